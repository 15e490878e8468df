/*
 * Converts ContentSubscriptionDisplay to and from a JSON object that holds a string and a list of
 * ContentChannelSubscription objects. Each list element is handled by the Moshi adapter found for
 * ContentChannelSubscription. fromJson gathers both members in any order, ignores other keys, and
 * rejects a member that is missing or null. toJson writes both members back in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ContentSubscriptionDisplayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentSubscriptionDisplay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentShortName",
      "channelSubscriptionListItem")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentShortName")

  /**
   * The parameterized List type keeps the element type, so each array entry is parsed as a
   * ContentChannelSubscription.
   */
  private val listOfContentChannelSubscriptionAdapter:
      JsonAdapter<List<ContentChannelSubscription>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentChannelSubscription::class.java),
      emptySet(), "channelSubscriptionListItem")

  public override fun toString(): String = "GeneratedJsonAdapter(ContentSubscriptionDisplay)"

  public override fun fromJson(reader: JsonReader): ContentSubscriptionDisplay {
    var contentShortName: String? = null
    var channelSubscriptionListItem: List<ContentChannelSubscription>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentShortName",
            "contentShortName", reader)
        // An empty JSON array is accepted and gives an empty list; the read fails only when the
        // member is null or absent.
        1 -> channelSubscriptionListItem =
            listOfContentChannelSubscriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("channelSubscriptionListItem", "channelSubscriptionListItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run after endObject, so a missing member is reported only once the whole object
    // has been read.
    return ContentSubscriptionDisplay(
        contentShortName = contentShortName ?: throw Util.missingProperty("contentShortName", "contentShortName",
            reader),
        channelSubscriptionListItem = channelSubscriptionListItem ?:
            throw Util.missingProperty("channelSubscriptionListItem", "channelSubscriptionListItem", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContentSubscriptionDisplay?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentShortName")
    stringAdapter.toJson(writer, value_.contentShortName)
    writer.name("channelSubscriptionListItem")
    listOfContentChannelSubscriptionAdapter.toJson(writer, value_.channelSubscriptionListItem)
    writer.endObject()
  }
}
