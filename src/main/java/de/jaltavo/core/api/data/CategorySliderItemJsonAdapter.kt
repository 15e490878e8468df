/*
 * Reads and writes CategorySliderItem as a JSON object through Moshi. fromJson walks the object's
 * names, matches each against a fixed option table and keeps the values in nullable locals. Once
 * the object closes it builds the item, and it fails if any of the four fields never appeared.
 * toJson writes the fields in a fixed order through the shared String and Int adapters.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategorySliderItemJsonAdapter(moshi: Moshi) : JsonAdapter<CategorySliderItem>() {
  /**
   * The position of each name here is the index that selectName returns, so 0 to 3 in the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "targetUrl", "label",
      "rank")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  override fun fromJson(reader: JsonReader): CategorySliderItem {
    var imageUrl: String? = null
    var targetUrl: String? = null
    var label: String? = null
    var rank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null throws at once, while a
      // key that never appears throws only after endObject, when the constructor arguments are
      // checked.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl",
            reader)
        1 -> targetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUrl", "targetUrl",
            reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        3 -> rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
      }
    }
    reader.endObject()
    return CategorySliderItem(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        targetUrl = targetUrl ?: throw Util.missingProperty("targetUrl", "targetUrl", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CategorySliderItem?) {
    // Null is rejected instead of written, so a caller must wrap the adapter with nullSafe before
    // it can handle nullable values.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("targetUrl")
    stringAdapter.toJson(writer, value.targetUrl)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.endObject()
  }

  /**
   * The 40 only sets the builder's starting capacity, and the result is the fixed adapter
   * description.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CategorySliderItem").append(')')
  }
}
