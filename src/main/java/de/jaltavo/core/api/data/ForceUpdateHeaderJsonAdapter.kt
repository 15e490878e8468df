/*
 * Reads and writes ForceUpdateHeader as a JSON object with the keys format, version and updated,
 * matched in any order by index. fromJson keeps each value in a nullable local until the object
 * closes, then requires all three. toJson writes them back in declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForceUpdateHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ForceUpdateHeader>() {
  private val options: JsonReader.Options = JsonReader.Options.of("format", "version",
      "updated")

  /**
   * One Int adapter serves both format and version.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "format")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "updated")

  override fun toString(): String = "GeneratedJsonAdapter(ForceUpdateHeader)"

  override fun fromJson(reader: JsonReader): ForceUpdateHeader {
    var format: Int? = null
    var version: Int? = null
    var updated: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A value that decodes to null is rejected at once rather than treated as absent.
        0 -> format = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
            reader)

        1 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
            reader)

        2 -> updated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated",
            "updated", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned, so
          // {"format":1,"version":2,"updated":"x","extra":{}} still parses with extra ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ForceUpdateHeader(
        format = format ?: throw Util.missingProperty("format", "format", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        updated = updated ?: throw Util.missingProperty("updated", "updated", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForceUpdateHeader?) {
    // Callers that may pass null need the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    intAdapter.toJson(writer, value.format)
    writer.name("version")
    intAdapter.toJson(writer, value.version)
    writer.name("updated")
    stringAdapter.toJson(writer, value.updated)
    writer.endObject()
  }
}
