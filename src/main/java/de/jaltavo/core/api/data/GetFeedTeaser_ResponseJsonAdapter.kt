/*
 * Reads and writes GetFeedTeaser.Response as a JSON object whose only recognised key,
 * teaserListItem, holds an array of TeaserItem. The list adapter is resolved once from Moshi for
 * List<TeaserItem>, so decoding each element is left to Moshi's TeaserItem adapter. Any other keys
 * are skipped.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Generated adapter for [de.jaltavo.core.api.data.GetFeedTeaser.Response] */
class GetFeedTeaser_ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFeedTeaser.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("teaserListItem")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
   * through erasure.
   */
  private val listOfTeaserItemAdapter: JsonAdapter<List<TeaserItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, TeaserItem::class.java), emptySet(), "teaserListItem")

  override fun toString(): String = "GeneratedJsonAdapter(GetFeedTeaser.Response)"

  override fun fromJson(reader: JsonReader): GetFeedTeaser.Response {
    var teaserListItem: List<TeaserItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list. Only JSON null is rejected here.
        0 -> teaserListItem = listOfTeaserItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teaserListItem", "teaserListItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {}, or an object holding only unknown keys, fails here because teaserListItem
    // is required.
    return GetFeedTeaser.Response(
        teaserListItem = teaserListItem ?: throw Util.missingProperty("teaserListItem", "teaserListItem", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetFeedTeaser.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teaserListItem")
    listOfTeaserItemAdapter.toJson(writer, value.teaserListItem)
    writer.endObject()
  }
}
