/*
 * Converts AdvertisementInformationType to and from a JSON object in which advertisementID is
 * required and the two integer keys are optional. fromJson gathers the keys into nullable locals
 * in any order, then enforces only the required ID before building the value. A string adapter and
 * a boxed-integer adapter, fetched once at construction, handle all reading and writing.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class AdvertisementInformationTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdvertisementInformationType>() {
  /**
   * This order sets the indices matched in fromJson, so reordering the names requires changing the
   * branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("advertisementID",
      "advertisementType", "distributionChannel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "advertisementID")

  /**
   * Shared by advertisementType and distributionChannel; the boxed Integer lets both hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "advertisementType")

  override fun toString(): String = "GeneratedJsonAdapter(AdvertisementInformationType)"

  override fun fromJson(reader: JsonReader): AdvertisementInformationType {
    reader.beginObject()
    var advertisementID: String? = null
    var advertisementType: Int? = null
    var distributionChannel: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Null is refused for the ID but accepted for the integer keys below, so
        // {"advertisementID":null} fails here, while {"advertisementType":null} just leaves that
        // field null.
        0 -> advertisementID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("advertisementID", "advertisementID", reader)
        1 -> advertisementType = nullableIntAdapter.fromJson(reader)
        2 -> distributionChannel = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Only the ID is checked: {"advertisementType":3} throws missingProperty, whereas
    // {"advertisementID":"x"} succeeds with both integers null.
    var result = if (advertisementID == null) {
      throw Util.missingProperty("advertisementID", "advertisementID", reader)
    } else {
      AdvertisementInformationType(
                advertisementID = advertisementID,
                advertisementType = advertisementType,
                distributionChannel = distributionChannel)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: AdvertisementInformationType?) {
    if (value == null) {
      throw
          NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the three keys in a fixed order; a null integer is passed to the delegate as a JSON
    // null, subject to the writer's settings.
    writer.beginObject()
    writer.name("advertisementID")
    stringAdapter.toJson(writer, value.advertisementID)
    writer.name("advertisementType")
    nullableIntAdapter.toJson(writer, value.advertisementType)
    writer.name("distributionChannel")
    nullableIntAdapter.toJson(writer, value.distributionChannel)
    writer.endObject()
  }
}
