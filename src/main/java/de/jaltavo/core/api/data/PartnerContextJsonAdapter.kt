/*
 * Converts PartnerContext to and from a one-field JSON object. fromJson requires partnerShortName
 * to be present and non-null and skips every other key. toJson writes only that field.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PartnerContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartnerContext>() {
  private val options: JsonReader.Options = JsonReader.Options.of("partnerShortName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "partnerShortName")

  public override fun toString(): String = "GeneratedJsonAdapter(PartnerContext)"

  public override fun fromJson(reader: JsonReader): PartnerContext {
    var partnerShortName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once; if the key repeats, the later value overwrites the
        // earlier one.
        0 -> partnerShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "partnerShortName", "partnerShortName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} skips other and then throws missingProperty for partnerShortName.
    return PartnerContext(
        partnerShortName = partnerShortName ?: throw Util.missingProperty("partnerShortName",
            "partnerShortName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PartnerContext?) {
    if (value == null) {
      // Null input is rejected; a nullSafe() wrapper handles null before this method is reached.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnerShortName")
    stringAdapter.toJson(writer, value.partnerShortName)
    writer.endObject()
  }
}
