/*
 * Maps ExternalCode to and from a one-field JSON object via Moshi. fromJson scans the object,
 * stores the code when its key appears, and skips every other key. toJson writes just that key and
 * its string value.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExternalCode>() {
  /**
   * Only one name is known, so every other key goes to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("externalCodeNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalCodeNumber")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("ExternalCode").append(')') }

  override fun fromJson(reader: JsonReader): ExternalCode {
    var externalCodeNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Both an explicit JSON null here and an absent key at the end reject the object; there is
        // no default.
        0 -> externalCodeNumber =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalCodeNumber",
            "externalCodeNumber", reader)
      }
    }
    reader.endObject()
    return ExternalCode(
        externalCodeNumber = externalCodeNumber ?: throw
            Util.missingProperty("externalCodeNumber", "externalCodeNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ExternalCode?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalCodeNumber")
    stringAdapter.toJson(writer, value.externalCodeNumber)
    writer.endObject()
  }
}
