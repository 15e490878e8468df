/*
 * Maps RequestConfirmationCode.RequestWithAuthorizationCode to and from JSON through Moshi, with a
 * String authorization code in place of member-token authentication. Nested adapters come from the
 * Moshi instance given to the constructor. fromJson accepts keys in any order and ignores unknown
 * ones. It fails if any of the three fields is null or absent. toJson writes the fields in
 * declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestConfirmationCode_RequestWithAuthorizationCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestConfirmationCode.RequestWithAuthorizationCode>() {
  /**
   * The when in fromJson relies on this order: 0 is consumerIdentification, 1 is
   * authorizationRequestCode and 2 is correspondenceChannel.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authorizationRequestCode", "correspondenceChannel")

  private val consumerIdentificationAdapter:
      JsonAdapter<ConsumerIdentification> =
      moshi.adapter<ConsumerIdentification>(ConsumerIdentification::class.java, emptySet(),
      "consumerIdentification")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "authorizationRequestCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "correspondenceChannel")

  /**
   * 74 matches the output length exactly: 21 prefix characters, 52 for the qualified class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("RequestConfirmationCode.RequestWithAuthorizationCode").append(')') }

  override fun fromJson(reader: JsonReader):
      RequestConfirmationCode.RequestWithAuthorizationCode {
    var consumerIdentification: ConsumerIdentification? = null
    var authorizationRequestCode: String? = null
    var correspondenceChannel: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        // A null result is turned into an error naming the field rather than stored.
        1 -> authorizationRequestCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authorizationRequestCode", "authorizationRequestCode",
                reader)
        2 -> correspondenceChannel = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("correspondenceChannel", "correspondenceChannel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps names and values aligned for the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys surface only after endObject, and the first absent field in constructor order
    // is the one reported.
    return RequestConfirmationCode.RequestWithAuthorizationCode(
        consumerIdentification = consumerIdentification ?: throw
            Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authorizationRequestCode = authorizationRequestCode ?: throw
            Util.missingProperty("authorizationRequestCode", "authorizationRequestCode", reader),
        correspondenceChannel = correspondenceChannel ?: throw
            Util.missingProperty("correspondenceChannel", "correspondenceChannel", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value: RequestConfirmationCode.RequestWithAuthorizationCode?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order of the output is fixed, whatever order the keys were read in.
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authorizationRequestCode")
    stringAdapter.toJson(writer, value.authorizationRequestCode)
    writer.name("correspondenceChannel")
    intAdapter.toJson(writer, value.correspondenceChannel)
    writer.endObject()
  }
}
