/*
 * Converts RequestConfirmationCode.Request to and from a JSON object with Moshi. Each field is
 * handed to an adapter that is fetched once from the Moshi instance at construction. Reading
 * gathers the fields into nullable locals in whatever key order they arrive, and builds the object
 * only after the closing brace. Writing emits the three keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestConfirmationCode_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestConfirmationCode.Request>() {
  /**
   * The index of each name here is the number matched in the when of fromJson, so reordering the
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authentication",
      "correspondenceChannel")

  private val consumerIdentificationAdapter:
      JsonAdapter<ConsumerIdentification> =
      moshi.adapter<ConsumerIdentification>(ConsumerIdentification::class.java, emptySet(),
      "consumerIdentification")

  private val memberTokenAuthenticationAdapter:
      JsonAdapter<MemberTokenAuthentication> = moshi.adapter<MemberTokenAuthentication>(MemberTokenAuthentication::class.java,
      emptySet(), "authentication")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "correspondenceChannel")

  /**
   * Capacity 53 is the exact length of the result: 21 characters for the prefix, 31 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RequestConfirmationCode.Request").append(')') }

  override fun fromJson(reader: JsonReader): RequestConfirmationCode.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var correspondenceChannel: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once. A repeated key simply overwrites the earlier
        // value, so the last one wins.
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authentication", "authentication", reader)
        2 -> correspondenceChannel = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("correspondenceChannel", "correspondenceChannel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping the value as well keeps the reader at the next name, so extra keys are
          // tolerated rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, in declaration order: an object missing both
    // consumerIdentification and authentication reports consumerIdentification.
    return RequestConfirmationCode.Request(
        consumerIdentification = consumerIdentification ?: throw
            Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication",
            "authentication", reader),
        correspondenceChannel = correspondenceChannel ?: throw
            Util.missingProperty("correspondenceChannel", "correspondenceChannel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestConfirmationCode.Request?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.name("correspondenceChannel")
    intAdapter.toJson(writer, value.correspondenceChannel)
    writer.endObject()
  }
}
