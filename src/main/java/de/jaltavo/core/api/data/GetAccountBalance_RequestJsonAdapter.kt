/*
 * Converts GetAccountBalance.Request to and from JSON with two required nested objects,
 * consumerIdentification and authentication, each handled by an adapter obtained from Moshi when
 * this adapter is built. Parsing accepts keys in any order and ignores unknown ones, collecting
 * values into nullable locals. The Request is constructed only after endObject, and at that point
 * any absent key raises missingProperty. Writing emits both keys in a fixed order. Here
 * authentication uses MemberTokenAuthentication rather than the MemberAliasAuthentication used by
 * the forgot-password request.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetAccountBalance_RequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAccountBalance.Request>() {

  /**
   * Index 0 maps to consumerIdentification and index 1 to authentication, and this must match the
   * when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("consumerIdentification", "authentication")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

  override fun toString(): String = "GeneratedJsonAdapter(GetAccountBalance.Request)"

  override fun fromJson(reader: JsonReader): GetAccountBalance.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be skipped, otherwise the reader would be left inside
          // an unread value.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for either key fails at once with unexpectedNull, which differs from a
        // key that is absent.
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authentication", "authentication", reader)
      }
    }
    reader.endObject()
    // For example, {"consumerIdentification":{...}} with no authentication key reaches this point
    // and throws missingProperty for authentication.
    return GetAccountBalance.Request(
        consumerIdentification = consumerIdentification ?: throw Util.missingProperty("consumerIdentification",
            "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication", "authentication",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetAccountBalance.Request?) {
    // Writing a null Request requires wrapping this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.endObject()
  }
}
