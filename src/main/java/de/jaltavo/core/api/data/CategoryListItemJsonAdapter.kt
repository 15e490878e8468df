/*
 * Converts CategoryListItem to and from JSON, passing the nested category object to a Category
 * adapter resolved from Moshi and both integers to one Int adapter. All three keys are mandatory:
 * a JSON null fails as soon as it is read, and an absent key fails after the object closes.
 * Unknown keys are skipped.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CategoryListItemJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryListItem>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("category", "rank", "inNavigation")

    private val categoryAdapter: JsonAdapter<Category> = moshi.adapter(Category::class.java, emptySet(),
        "category")

    /**
     * Shared by rank and inNavigation; a non-integer number such as 1.5 makes the read fail rather
     * than being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

    override fun toString(): String = "GeneratedJsonAdapter(CategoryListItem)"

    override fun fromJson(reader: JsonReader): CategoryListItem {
        var result0: Category? = null
        var result1: Int? = null
        var result2: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result0 = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                    "category", reader)
                1 -> result1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
                2 -> result2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inNavigation",
                    "inNavigation", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"category":{...},"rank":3} the loop ends with inNavigation still null, so
        // construction throws missingProperty for inNavigation.
        return CategoryListItem(
            category = result0 ?: throw Util.missingProperty("category", "category", reader),
            rank = result1 ?: throw Util.missingProperty("rank", "rank", reader),
            inNavigation = result2 ?: throw Util.missingProperty("inNavigation", "inNavigation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryListItem?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order, whatever order fromJson saw them in.
        writer.beginObject()
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("inNavigation")
        intAdapter.toJson(writer, value_.inNavigation)
        writer.endObject()
    }
}
