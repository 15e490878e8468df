/*
 * Converts GetContentSubscriptions.Response to and from a JSON object whose single required member
 * holds a list of ContentSubscriptionDisplay values. The list itself is read and written by a
 * parameterized adapter from Moshi.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetContentSubscriptions_ResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetContentSubscriptions.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentSubscriptionListItem")

  /**
   * Types.newParameterizedType builds the List<ContentSubscriptionDisplay> type, because a class
   * literal cannot carry the element type at runtime.
   */
  private val listOfContentSubscriptionDisplayAdapter:
      JsonAdapter<List<ContentSubscriptionDisplay>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ContentSubscriptionDisplay::class.java), emptySet(), "contentSubscriptionListItem")

  /**
   * The capacity of 54 is the exact length: 21 for the prefix, 32 for
   * "GetContentSubscriptions.Response" and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetContentSubscriptions.Response").append(')')
      }

  override fun fromJson(reader: JsonReader): GetContentSubscriptions.Response {
    var contentSubscriptionListItem: List<ContentSubscriptionDisplay>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentSubscriptionListItem =
            listOfContentSubscriptionDisplayAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentSubscriptionListItem", "contentSubscriptionListItem", reader)
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // skipValue discards the whole value, including nested arrays or objects, so the loop
        // continues at the next name.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // An empty array is accepted and gives an empty list. Only an absent name or an explicit null
    // causes an error.
    return GetContentSubscriptions.Response(
        contentSubscriptionListItem = contentSubscriptionListItem ?: throw
            Util.missingProperty("contentSubscriptionListItem", "contentSubscriptionListItem",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetContentSubscriptions.Response?) {
    // Null is rejected instead of being written as JSON null. Wrapping this adapter with
    // nullSafe() handles null values before this method is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentSubscriptionListItem")
    listOfContentSubscriptionDisplayAdapter.toJson(writer, value.contentSubscriptionListItem)
    writer.endObject()
  }
}
