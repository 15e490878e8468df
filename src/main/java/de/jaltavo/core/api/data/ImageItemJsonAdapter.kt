/*
 * Converts ImageItem objects to and from JSON objects keyed imageKey and imageURL. fromJson
 * accepts the keys in any order, decoding imageKey with an Int adapter and imageURL with a String
 * adapter, and ignores other keys. Both keys must be present and non-null before the item is
 * built. toJson writes imageKey first, then imageURL.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageItemJsonAdapter(moshi: Moshi) : JsonAdapter<ImageItem>() {
  /**
   * Key matching is exact, so a JSON key spelled imageUrl counts as unknown and is skipped, which
   * leaves imageURL missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageKey", "imageURL")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "imageKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageURL")

  override fun toString(): String = "GeneratedJsonAdapter(ImageItem)"

  override fun fromJson(reader: JsonReader): ImageItem {
    var imageKey: Int? = null
    var imageURL: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageKey = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageKey",
            "imageKey", reader)
        1 -> imageURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageURL",
            "imageURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws here if, for example, only imageKey arrived; by this point the reader has already
    // consumed the whole object.
    return ImageItem(
        imageKey = imageKey ?: throw Util.missingProperty("imageKey", "imageKey", reader),
        imageURL = imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageKey")
    intAdapter.toJson(writer, value.imageKey)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value.imageURL)
    writer.endObject()
  }
}
