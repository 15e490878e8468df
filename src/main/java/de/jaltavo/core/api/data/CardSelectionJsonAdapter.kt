/*
 * Converts CardSelection values to and from a JSON object with a single configurationItems key,
 * using Moshi. Parsing walks the object once, matching each name against a prebuilt options table
 * and passing the nested value to an adapter taken from Moshi at construction. Writing emits the
 * same key in the same shape.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardSelectionJsonAdapter(moshi: Moshi) : JsonAdapter<CardSelection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("configurationItems")

    private val nullableConfigurationItemsAdapter: JsonAdapter<ConfigurationItems?> =
        moshi.adapter(ConfigurationItems::class.java, emptySet(), "configurationItems")

    override fun toString(): String = "GeneratedJsonAdapter(CardSelection)"

    override fun fromJson(reader: JsonReader): CardSelection {
        var result0: ConfigurationItems? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (only 0 here) or -1 for an unknown
            // key; an unknown key has its name and value skipped, so extra input fields are
            // ignored.
            when (reader.selectName(options)) {
                0 -> result0 = nullableConfigurationItemsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardSelection(
            configurationItems = result0
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardSelection?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configurationItems")
        nullableConfigurationItemsAdapter.toJson(writer, value_.configurationItems)
        writer.endObject()
    }
}
