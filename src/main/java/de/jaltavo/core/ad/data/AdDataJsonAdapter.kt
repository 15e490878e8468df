/*
 * Converts AdData to and from a JSON object by hand, using the same key names as the annotations
 * on AdData. Reading gathers each known key into a local, ignores other keys and builds the object
 * only after the closing brace, so key order does not matter. Writing emits all six keys in a
 * fixed order.
 */
package de.jaltavo.core.ad.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdData>() {
  /**
   * Each name's position here is the index that selectName returns, so the branches in fromJson
   * must keep this order.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "adType",
      "adHeadline",
      "adOSCategories",
      "adClickurl",
      "adCampaignID",
      "adMore",
    )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "headline")

  override fun fromJson(reader: JsonReader): AdData {
    var type: String? = null
    var headline: String? = null
    var categories: String? = null
    var clickUrl: String? = null
    var campaignId: String? = null
    var more: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence in the input wins.
      when (reader.selectName(options)) {
        // An explicit null for adType fails here, while a missing adType fails only after the
        // loop, with a different error.
        0 -> type =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "adType", reader)

        1 -> headline = nullableStringAdapter.fromJson(reader)
        2 -> categories = nullableStringAdapter.fromJson(reader)
        3 -> clickUrl = nullableStringAdapter.fromJson(reader)
        4 -> campaignId = nullableStringAdapter.fromJson(reader)
        5 -> more = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // When no option matches, selectName returns -1 without consuming the name, so the name
          // must be skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdData(
      type = type ?: throw Util.missingProperty("type", "adType", reader),
      headline = headline,
      categories = categories,
      clickUrl = clickUrl,
      campaignId = campaignId,
      more = more,
    )
  }

  override fun toJson(writer: JsonWriter,
      value: AdData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adType")
    stringAdapter.toJson(writer, value.type)
    writer.name("adHeadline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.name("adOSCategories")
    nullableStringAdapter.toJson(writer, value.categories)
    writer.name("adClickurl")
    nullableStringAdapter.toJson(writer, value.clickUrl)
    writer.name("adCampaignID")
    nullableStringAdapter.toJson(writer, value.campaignId)
    writer.name("adMore")
    nullableStringAdapter.toJson(writer, value.more)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdData)"
}
