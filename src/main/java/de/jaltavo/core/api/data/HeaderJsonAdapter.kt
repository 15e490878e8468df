/*
 * Converts Header objects to and from JSON objects with the keys headline and subline. Reading
 * matches each key against a prebuilt options table and decodes values through one shared String
 * adapter. Unknown keys are skipped, and the Header is built only after the closing brace, failing
 * if either key was absent or null. Writing emits both keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<Header>() {
  /**
   * selectName returns the index of a name in this list, so 0 means headline and 1 means subline
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "subline")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "headline")

  override fun toString(): String = "GeneratedJsonAdapter(Header)"

  override fun fromJson(reader: JsonReader): Header {
    var headline: String? = null
    var subline: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
            "headline", reader)
        1 -> subline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subline",
            "subline", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value. A missing key throws here, after the whole object has
    // already been consumed.
    return Header(
        headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
        subline = subline ?: throw Util.missingProperty("subline", "subline", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Header?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    stringAdapter.toJson(writer, value.headline)
    writer.name("subline")
    stringAdapter.toJson(writer, value.subline)
    writer.endObject()
  }
}
