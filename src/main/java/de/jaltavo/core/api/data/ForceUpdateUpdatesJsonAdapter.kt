/*
 * Maps ForceUpdateUpdates to and from a JSON object whose only recognised key is android, which
 * holds a list handled by a list adapter from Moshi. Every other key is skipped, and a missing or
 * null android value makes fromJson fail.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForceUpdateUpdatesJsonAdapter(moshi: Moshi) : JsonAdapter<ForceUpdateUpdates>() {
  /**
   * With a single name, selectName yields 0 for android and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("android")

  private val listOfForceUpdateAndroidAdapter: JsonAdapter<List<ForceUpdateAndroid>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ForceUpdateAndroid::class.java),
      emptySet(), "android")

  override fun toString(): String = "GeneratedJsonAdapter(ForceUpdateUpdates)"

  override fun fromJson(reader: JsonReader): ForceUpdateUpdates {
    var android: List<ForceUpdateAndroid>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> android = listOfForceUpdateAndroidAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("android", "android", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} passes through the loop unchanged and fails here because android was
    // never set.
    return ForceUpdateUpdates(
        android = android ?: throw Util.missingProperty("android", "android", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForceUpdateUpdates?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android")
    listOfForceUpdateAndroidAdapter.toJson(writer, value.android)
    writer.endObject()
  }
}
