/*
 * Converts ForceUpdateDialog objects to and from JSON objects with the keys headline, message and
 * buttons, and hands each value to an adapter obtained from the Moshi instance passed in. fromJson
 * collects the three values in any order and skips unknown keys. It builds the object only after
 * the closing brace, so a null value or an absent key fails the whole read. toJson writes the keys
 * in a fixed order and rejects a null value.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForceUpdateDialogJsonAdapter(moshi: Moshi) : JsonAdapter<ForceUpdateDialog>() {
  /**
   * The position of each name here is the index selectName returns, so the branches 0, 1 and 2 in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "message",
      "buttons")

  /**
   * Shared by headline and message, which are both string-to-string maps.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "headline")

  private val listOfForceUpdateButtonAdapter: JsonAdapter<List<ForceUpdateButton>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ForceUpdateButton::class.java),
      emptySet(), "buttons")

  override fun toString(): String = "GeneratedJsonAdapter(ForceUpdateDialog)"

  override fun fromJson(reader: JsonReader): ForceUpdateDialog {
    var headline: Map<String, String>? = null
    var message: Map<String, String>? = null
    var buttons: List<ForceUpdateButton>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headline = mapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("headline", "headline", reader)

        1 -> message = mapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)

        2 -> buttons = listOfForceUpdateButtonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buttons", "buttons", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a body holding headline and message but no buttons fails
    // here on buttons.
    return ForceUpdateDialog(
        headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        buttons = buttons ?: throw Util.missingProperty("buttons", "buttons", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForceUpdateDialog?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    mapOfStringStringAdapter.toJson(writer, value.headline)
    writer.name("message")
    mapOfStringStringAdapter.toJson(writer, value.message)
    writer.name("buttons")
    listOfForceUpdateButtonAdapter.toJson(writer, value.buttons)
    writer.endObject()
  }
}
