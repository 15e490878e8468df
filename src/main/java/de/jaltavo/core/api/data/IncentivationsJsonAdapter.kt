/*
 * Maps Incentivations to a JSON object whose single key incentiveInformation holds an array, and
 * hands each element to the adapter Moshi supplies for IncentiveInformation. fromJson ignores
 * other keys and fails if the array key is missing or null. toJson writes only that key.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IncentivationsJsonAdapter(moshi: Moshi) : JsonAdapter<Incentivations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("incentiveInformation")

  /**
   * The parameterized List<IncentiveInformation> type makes Moshi return a list adapter that
   * applies the element adapter to each array entry.
   */
  private val listOfIncentiveInformationAdapter: JsonAdapter<List<IncentiveInformation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IncentiveInformation::class.java), emptySet(), "incentiveInformation")

  override fun toString(): String = "GeneratedJsonAdapter(Incentivations)"

  override fun fromJson(reader: JsonReader): Incentivations {
    reader.beginObject()
    var incentiveInformation: List<IncentiveInformation>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array [] passes and gives an empty list; only a missing key or a null is
        // rejected.
        0 -> incentiveInformation = listOfIncentiveInformationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("incentiveInformation", "incentiveInformation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (incentiveInformation == null) {
      throw Util.missingProperty("incentiveInformation", "incentiveInformation", reader)
    }
    return Incentivations(
        incentiveInformation = incentiveInformation
    )
  }

  override fun toJson(writer: JsonWriter, value: Incentivations?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("incentiveInformation")
    listOfIncentiveInformationAdapter.toJson(writer, value.incentiveInformation)
    writer.endObject()
  }
}
