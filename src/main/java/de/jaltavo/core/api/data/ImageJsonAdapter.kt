/*
 * Converts Image values to and from JSON objects with the keys animationDirection,
 * animationDuration and imageUrl, all of them required. fromJson reads the keys in any order into
 * local holders and skips unknown keys. Only after the closing brace does it check that each
 * holder was filled, and then it builds the Image. toJson writes the three keys in a fixed order
 * through the same value adapters the reader uses.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
  /**
   * The key order here fixes the indexes 0, 1 and 2 that selectName returns and that the when
   * branches match, so reordering one without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("animationDirection",
      "animationDuration", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "animationDirection")

  /**
   * Both value adapters come from the Moshi instance passed in, and the last argument names the
   * property in lookup error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "animationDuration")

  override fun toString(): String = "GeneratedJsonAdapter(Image)"

  override fun fromJson(reader: JsonReader): Image {
    reader.beginObject()
    var animationDirection: String? = null
    var animationDuration: Long? = null
    var imageUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null becomes an error naming the property, while a repeated key simply overwrites
        // the earlier value.
        0 -> animationDirection = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("animationDirection", "animationDirection", reader)
        1 -> animationDuration = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("animationDuration", "animationDuration", reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageUrl", "imageUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run after endObject, so {"imageUrl":"a","animationDuration":300} fails on
    // animationDirection only once the whole object has been read.
    if (animationDirection == null) {
      throw Util.missingProperty("animationDirection", "animationDirection", reader)
    }
    if (animationDuration == null) {
      throw Util.missingProperty("animationDuration", "animationDuration", reader)
    }
    if (imageUrl == null) {
      throw Util.missingProperty("imageUrl", "imageUrl", reader)
    }
    return Image(
        animationDirection = animationDirection,
        animationDuration = animationDuration,
        imageUrl = imageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: Image?) {
    // Only non-null values are handled here, and nullSafe() wraps the adapter for nullable Image
    // fields.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("animationDirection")
    stringAdapter.toJson(writer, value.animationDirection)
    writer.name("animationDuration")
    longAdapter.toJson(writer, value.animationDuration)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
