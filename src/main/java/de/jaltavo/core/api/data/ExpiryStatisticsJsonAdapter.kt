/*
 * Reads and writes ExpiryStatistics as a JSON object through Moshi. fromJson matches each key
 * against the options table and keeps recognised values in local nullables. It skips anything
 * else, then constructs the result and throws if the amount is missing. toJson emits the amount
 * followed by the date. It reuses the double and nullable string adapters resolved from Moshi at
 * construction, so a null date becomes a JSON null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpiryStatisticsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpiryStatistics>() {
  /**
   * Positions here map to the when branches below: 0 for the amount, 1 for the date.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expiredPointsAmount",
      "expiredSinceDate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "expiredPointsAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "expiredSinceDate")

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("ExpiryStatistics").append(')') }

  override fun fromJson(reader: JsonReader): ExpiryStatistics {
    // Stays null until the key is read. A duplicate key overwrites the earlier value.
    var expiredPointsAmount: Double? = null
    var expiredSinceDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for the amount is rejected immediately rather than treated as
        // absent.
        0 -> expiredPointsAmount =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiredPointsAmount",
            "expiredPointsAmount", reader)
        1 -> expiredSinceDate = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ExpiryStatistics(
        expiredPointsAmount = expiredPointsAmount ?: throw
            Util.missingProperty("expiredPointsAmount", "expiredPointsAmount", reader),
        expiredSinceDate = expiredSinceDate
    )
  }

  override fun toJson(writer: JsonWriter, value: ExpiryStatistics?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiredPointsAmount")
    doubleAdapter.toJson(writer, value.expiredPointsAmount)
    writer.name("expiredSinceDate")
    nullableStringAdapter.toJson(writer, value.expiredSinceDate)
    writer.endObject()
  }
}
