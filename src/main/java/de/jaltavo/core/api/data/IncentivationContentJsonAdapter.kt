/*
 * Reads and writes IncentivationContent as a JSON object in which incentivationHeadline must be a
 * non-null string and incentivationSubline may be null or absent. fromJson collects both keys in
 * any order and skips unknown ones. It checks the headline only after the object is closed. toJson
 * always passes both fields to the writer.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IncentivationContentJsonAdapter(moshi: Moshi) : JsonAdapter<IncentivationContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("incentivationHeadline",
      "incentivationSubline")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "incentivationHeadline")

  /**
   * This adapter is built from the same String type as stringAdapter, but it is typed nullable, so
   * a JSON null is kept instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "incentivationSubline")

  override fun toString(): String = "GeneratedJsonAdapter(IncentivationContent)"

  override fun fromJson(reader: JsonReader): IncentivationContent {
    reader.beginObject()
    var incentivationHeadline: String? = null
    var incentivationSubline: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> incentivationHeadline = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("incentivationHeadline", "incentivationHeadline", reader)
        // A missing subline and a null subline both end as null, and no later check applies to
        // this field.
        1 -> incentivationSubline = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (incentivationHeadline == null) {
      throw Util.missingProperty("incentivationHeadline", "incentivationHeadline", reader)
    }
    return IncentivationContent(
        incentivationHeadline = incentivationHeadline,
        incentivationSubline = incentivationSubline
    )
  }

  override fun toJson(writer: JsonWriter, value: IncentivationContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("incentivationHeadline")
    stringAdapter.toJson(writer, value.incentivationHeadline)
    writer.name("incentivationSubline")
    // A null subline is written as a name with a null value, which Moshi's writer drops unless
    // serializeNulls is on.
    nullableStringAdapter.toJson(writer, value.incentivationSubline)
    writer.endObject()
  }
}
