/*
 * Converts HeroCarousselItem objects to and from JSON objects with the keys imageUrl, targetUrl
 * and rank. Reading walks the object key by key, sending both URLs through a shared String adapter
 * and rank through an Int adapter. It skips unknown keys and builds the item only once the object
 * is closed. Writing emits all three keys in that order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeroCarousselItemJsonAdapter(moshi: Moshi) : JsonAdapter<HeroCarousselItem>() {
  /**
   * Positions 0, 1 and 2 match the when branches in fromJson, so reordering the names here means
   * reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "targetUrl", "rank")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  override fun toString(): String = "GeneratedJsonAdapter(HeroCarousselItem)"

  override fun fromJson(reader: JsonReader): HeroCarousselItem {
    var imageUrl: String? = null
    var targetUrl: String? = null
    var rank: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        1 -> targetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUrl",
            "targetUrl", reader)
        // For example, {"rank": null} throws here instead of becoming 0.
        2 -> rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required-field check runs after endObject, so for example {"imageUrl":"a","rank":1}
    // fails on targetUrl only after the whole object has been read.
    return HeroCarousselItem(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        targetUrl = targetUrl ?: throw Util.missingProperty("targetUrl", "targetUrl", reader),
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HeroCarousselItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("targetUrl")
    stringAdapter.toJson(writer, value.targetUrl)
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.endObject()
  }
}
