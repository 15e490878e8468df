/*
 * Converts ExpiryAnnouncement to and from a JSON object with Moshi. fromJson steps through the
 * object's keys using the options table. Each known value goes into a local nullable, and unknown
 * keys are skipped. It then builds the instance and fails if the amount never arrived. toJson
 * writes both fields in fixed order. The nested double and nullable string adapters are fetched
 * once from the Moshi instance when the adapter is constructed.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpiryAnnouncementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpiryAnnouncement>() {
  /**
   * Index order must match the when branches in fromJson: 0 is the amount, 1 the date.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pointsToExpireAmount",
      "nextExpiryDate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "pointsToExpireAmount")

  /**
   * Nullable adapter, so a JSON null date is accepted on read and written back as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nextExpiryDate")

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("ExpiryAnnouncement").append(')') }

  override fun fromJson(reader: JsonReader): ExpiryAnnouncement {
    // Null means not yet seen; if a key repeats, the last value wins because each branch simply
    // reassigns.
    var pointsToExpireAmount: Double? = null
    var nextExpiryDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> pointsToExpireAmount =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsToExpireAmount",
            "pointsToExpireAmount", reader)
        1 -> nextExpiryDate = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A JSON null amount fails inside the loop, while a missing key only fails here after the
    // whole object is consumed.
    return ExpiryAnnouncement(
        pointsToExpireAmount = pointsToExpireAmount ?: throw
            Util.missingProperty("pointsToExpireAmount", "pointsToExpireAmount", reader),
        nextExpiryDate = nextExpiryDate
    )
  }

  override fun toJson(writer: JsonWriter, value: ExpiryAnnouncement?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pointsToExpireAmount")
    doubleAdapter.toJson(writer, value.pointsToExpireAmount)
    writer.name("nextExpiryDate")
    nullableStringAdapter.toJson(writer, value.nextExpiryDate)
    writer.endObject()
  }
}
