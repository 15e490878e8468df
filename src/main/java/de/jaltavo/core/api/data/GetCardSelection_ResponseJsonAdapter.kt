/*
 * Converts GetCardSelection.Response to and from JSON with Moshi. The single configurationItems
 * field is handed to a ConfigurationItems adapter, which is fetched from the Moshi instance once,
 * at construction. fromJson checks object names against a one-entry option table and throws if the
 * field is missing or null. toJson writes that same single name.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCardSelection_ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCardSelection.Response>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetCardSelection.Response").append(')')
  }

  /**
   * selectName returns 0 for this name and -1 for any other, so the when branches below must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("configurationItems")

  private val configurationItemsAdapter: JsonAdapter<ConfigurationItems> =
      moshi.adapter<ConfigurationItems>(ConfigurationItems::class.java, emptySet(),
      "configurationItems")

  public override fun fromJson(reader: JsonReader): GetCardSelection.Response {
    var configurationItems: ConfigurationItems? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the later value wins. An explicit JSON null throws instead of
        // being stored.
        0 -> configurationItems = configurationItemsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("configurationItems", "configurationItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCardSelection.Response(
        configurationItems = configurationItems ?: throw
            Util.missingProperty("configurationItems", "configurationItems", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetCardSelection.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configurationItems")
    configurationItemsAdapter.toJson(writer, value.configurationItems)
    writer.endObject()
  }
}
