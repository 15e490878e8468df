/*
 * Reads and writes GetCategories.Request as a JSON object with two required fields. Each field is
 * handled by an adapter fetched from Moshi once, at construction. fromJson collects the fields in
 * nullable locals while it loops over names, and builds the request only after endObject, so the
 * order of fields in the input does not matter. toJson writes consumerIdentification first, then
 * authentication.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCategories_RequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCategories.Request>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetCategories.Request").append(')') }

  /**
   * Option indices match the when branches below: 0 is consumerIdentification and 1 is
   * authentication. Unknown names give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authentication")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter<ConsumerIdentification>(ConsumerIdentification::class.java, emptySet(),
      "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter<MemberTokenAuthentication>(MemberTokenAuthentication::class.java, emptySet(),
      "authentication")

  public override fun fromJson(reader: JsonReader): GetCategories.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        // A key given as JSON null throws at once, while a repeated key simply overwrites the
        // earlier value.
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
    // This is reached only after the whole object has been consumed. An absent field throws here,
    // and consumerIdentification is checked first.
    return GetCategories.Request(
        consumerIdentification = consumerIdentification ?: throw
            Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication ?: throw
            Util.missingProperty("authentication", "authentication", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetCategories.Request?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in a fixed order, however the input was ordered.
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.endObject()
  }
}
