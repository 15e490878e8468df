/*
 * Maps CollectEventItemDisplay to and from a one-key JSON object, {"description": ...}, using
 * Moshi's String adapter for the value. Other keys are skipped while reading. A missing or null
 * description makes fromJson throw.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectEventItemDisplayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectEventItemDisplay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  override fun toString(): String {
    // 45 is the exact result length: 21 for the prefix, 23 for "CollectEventItemDisplay" and 1 for
    // the parenthesis.
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("CollectEventItemDisplay").append(')') }
  }

  override fun fromJson(reader: JsonReader): CollectEventItemDisplay {
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A duplicate description key overwrites the earlier value, because each match reassigns
          // the local variable.
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no description key, such as {}, reaches this point with a null local and
    // throws missingProperty.
    return CollectEventItemDisplay(
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CollectEventItemDisplay?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
