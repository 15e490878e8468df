/*
 * Converts IncentiveInformation to and from a JSON object with a required integer incentiveType
 * and a required number incentiveValue. fromJson fills nullable Int and Double holders in any key
 * order and skips unknown keys. After endObject it rejects the object if either holder is still
 * null. toJson writes both keys in that order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IncentiveInformationJsonAdapter(moshi: Moshi) : JsonAdapter<IncentiveInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("incentiveType",
      "incentiveValue")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "incentiveType")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "incentiveValue")

  override fun toString(): String = "GeneratedJsonAdapter(IncentiveInformation)"

  override fun fromJson(reader: JsonReader): IncentiveInformation {
    reader.beginObject()
    // The holders start as null so that a missing key can be told apart from a real 0 or 0.0.
    var incentiveType: Int? = null
    var incentiveValue: Double? = null
    while (reader.hasNext()) {
      // For {"incentiveType":2,"incentiveValue":0.5,"note":"x"}, index 0 sets 2 and index 1 sets
      // 0.5, while note hits -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> incentiveType = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("incentiveType", "incentiveType", reader)
        1 -> incentiveValue = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("incentiveValue", "incentiveValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (incentiveType == null) {
      throw Util.missingProperty("incentiveType", "incentiveType", reader)
    }
    if (incentiveValue == null) {
      throw Util.missingProperty("incentiveValue", "incentiveValue", reader)
    }
    return IncentiveInformation(
        incentiveType = incentiveType,
        incentiveValue = incentiveValue
    )
  }

  override fun toJson(writer: JsonWriter, value: IncentiveInformation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("incentiveType")
    intAdapter.toJson(writer, value.incentiveType)
    writer.name("incentiveValue")
    doubleAdapter.toJson(writer, value.incentiveValue)
    writer.endObject()
  }
}
