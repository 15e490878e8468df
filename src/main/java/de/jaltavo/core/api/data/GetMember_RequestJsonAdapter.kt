/*
 * Reads and writes a GetMember.Request as a JSON object with two required properties,
 * consumerIdentification and authentication, and hands each one to the adapter Moshi returns for
 * its type. fromJson collects both values in locals while scanning keys in any order, then checks
 * after endObject that each was seen. toJson writes them in a fixed order, so the output always
 * lists consumerIdentification first.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMember_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMember.Request>() {
  /**
   * selectName returns a name's position in this list, so this order must match the 0 and 1
   * branches below; reordering one without the other would store values in the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authentication")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetMember.Request").append(')') }

  override fun fromJson(reader: JsonReader): GetMember.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authentication", "authentication", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetMember.Request(
        consumerIdentification = consumerIdentification ?: throw
            Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication",
            "authentication", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GetMember.Request?) {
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
