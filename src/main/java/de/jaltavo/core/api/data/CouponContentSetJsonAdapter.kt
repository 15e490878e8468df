/*
 * Converts CouponContentSet to and from a JSON object with the keys imageItem and textItem. Each
 * list is handled by an adapter that Moshi resolves for its element type. Reading collects both
 * lists, skips unknown keys, and fails if either list is null or absent. Writing emits both keys
 * in a fixed order and rejects a null value.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CouponContentSetJsonAdapter(moshi: Moshi) : JsonAdapter<CouponContentSet>() {
  /**
   * Positions in this list are the indices selectName returns, so 0 means imageItem and 1 means
   * textItem.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageItem", "textItem")

  private val listOfImageItemAdapter: JsonAdapter<List<ImageItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageItem::class.java),
      emptySet(), "imageItem")

  private val listOfTextItemAdapter: JsonAdapter<List<TextItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TextItem::class.java), emptySet(),
      "textItem")

  public override fun toString(): String = "GeneratedJsonAdapter(CouponContentSet)"

  public override fun fromJson(reader: JsonReader): CouponContentSet {
    var imageItem: List<ImageItem>? = null
    var textItem: List<TextItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageItem = listOfImageItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageItem", "imageItem", reader)
        1 -> textItem = listOfTextItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("textItem", "textItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run only after the whole object is consumed, so an empty object {} fails here
    // with a missing-property error for imageItem.
    return CouponContentSet(
        imageItem = imageItem ?: throw Util.missingProperty("imageItem", "imageItem", reader),
        textItem = textItem ?: throw Util.missingProperty("textItem", "textItem", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CouponContentSet?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageItem")
    listOfImageItemAdapter.toJson(writer, value.imageItem)
    writer.name("textItem")
    listOfTextItemAdapter.toJson(writer, value.textItem)
    writer.endObject()
  }
}
