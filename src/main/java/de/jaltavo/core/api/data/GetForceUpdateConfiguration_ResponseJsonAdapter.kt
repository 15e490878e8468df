/*
 * Maps GetForceUpdateConfiguration.Response to and from a JSON object with two required keys,
 * header and updates. Each key is handled by a nested adapter fetched from Moshi at construction.
 * fromJson accepts the keys in any order, skips unknown ones, and builds the response only after
 * the object closes. toJson always writes header before updates.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated adapter for [de.jaltavo.core.api.data.GetForceUpdateConfiguration.Response] */
class GetForceUpdateConfiguration_ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetForceUpdateConfiguration.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "updates")

  private val forceUpdateHeaderAdapter: JsonAdapter<ForceUpdateHeader> = moshi.adapter(ForceUpdateHeader::class.java, emptySet(), "header")

  private val forceUpdateUpdatesAdapter: JsonAdapter<ForceUpdateUpdates> = moshi.adapter(ForceUpdateUpdates::class.java, emptySet(), "updates")

  /**
   * The capacity of 58 equals the exact length of the result, so the builder never has to grow.
   * That is 21 characters for the prefix, 36 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("GetForceUpdateConfiguration.Response")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetForceUpdateConfiguration.Response {
    var header: ForceUpdateHeader? = null
    var updates: ForceUpdateUpdates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is header and index 1 is updates, matching the order given to
        // JsonReader.Options.of.
        0 -> header = forceUpdateHeaderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header", reader)
        1 -> updates = forceUpdateUpdatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updates", "updates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields must have been seen with non-null values. If both are absent, the error names
    // header, because it is checked first.
    return GetForceUpdateConfiguration.Response(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        updates = updates ?: throw Util.missingProperty("updates", "updates", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetForceUpdateConfiguration.Response?) {
    // Null is refused instead of being written as JSON null. Wrap the adapter with nullSafe() for
    // nullable use.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    forceUpdateHeaderAdapter.toJson(writer, value.header)
    writer.name("updates")
    forceUpdateUpdatesAdapter.toJson(writer, value.updates)
    writer.endObject()
  }
}
