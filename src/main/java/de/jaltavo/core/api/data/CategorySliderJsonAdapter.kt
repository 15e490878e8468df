/*
 * Converts CategorySlider to and from a JSON object through Moshi. The headline goes through a
 * String adapter, and the items go through a list adapter built for List<CategorySliderItem>,
 * which handles each element. fromJson gathers both fields into nullable locals and constructs the
 * slider only after the object closes. toJson writes the headline first and then the items.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategorySliderJsonAdapter(moshi: Moshi) : JsonAdapter<CategorySlider>() {
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "headline")

    private val listOfCategorySliderItemAdapter: JsonAdapter<List<CategorySliderItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategorySliderItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): CategorySlider {
        var headline: String? = null
        var items: List<CategorySliderItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is headline and 1 is items, following options. Unknown keys are skipped
            // together with their values, so extra fields in the payload are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
                    "headline", reader)
                1 -> items = listOfCategorySliderItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)
            }
        }
        reader.endObject()
        // An empty items array passes. Only a missing key or a JSON null for either field makes
        // reading fail.
        return CategorySlider(
            headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategorySlider?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value.headline)
        writer.name("items")
        listOfCategorySliderItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CategorySlider").append(')')
    }
}
