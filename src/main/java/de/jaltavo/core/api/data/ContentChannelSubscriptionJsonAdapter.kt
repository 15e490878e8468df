/*
 * Converts between a JSON object of two integers and ContentChannelSubscription, reading the keys
 * in any order and writing them back in a fixed order. fromJson collects each field into a
 * nullable local and builds the object only after the closing brace, so a missing or null field
 * throws an exception instead of getting a default value.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentChannelSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentChannelSubscription>() {
  /**
   * The index order here must match the when branches in fromJson: "contentChannel" is 0 and
   * "subscriptionStatus" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentChannel",
      "subscriptionStatus")

  /**
   * This one Int adapter serves both fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "contentChannel")

  public override fun toString(): String = "GeneratedJsonAdapter(ContentChannelSubscription)"

  public override fun fromJson(reader: JsonReader): ContentChannelSubscription {
    var contentChannel: Int? = null
    var subscriptionStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for an unknown key, and a repeated key overwrites the value read
      // before it.
      when (reader.selectName(options)) {
        0 -> contentChannel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentChannel",
            "contentChannel", reader)
        1 -> subscriptionStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionStatus",
            "subscriptionStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentChannelSubscription(
        contentChannel = contentChannel ?: throw Util.missingProperty("contentChannel", "contentChannel", reader),
        subscriptionStatus = subscriptionStatus ?: throw Util.missingProperty("subscriptionStatus",
            "subscriptionStatus", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContentChannelSubscription?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentChannel")
    intAdapter.toJson(writer, value_.contentChannel)
    writer.name("subscriptionStatus")
    intAdapter.toJson(writer, value_.subscriptionStatus)
    writer.endObject()
  }
}
