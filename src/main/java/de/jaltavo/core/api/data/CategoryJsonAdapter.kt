/*
 * Maps Category to and from JSON with Moshi, requiring the two name fields to be present and
 * non-null while the vanity name may be absent or null. fromJson gathers values by key index, then
 * checks the required slots once the object ends. toJson writes all three keys in declaration
 * order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categoryShortName",
	"categoryDisplayName", "categoryVanityName")

    /**
     * A single non-null String adapter is shared by both required names.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "categoryShortName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryVanityName")

    override fun toString(): String = "GeneratedJsonAdapter(Category)"

    override fun fromJson(reader: JsonReader): Category {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either required name fails at once with
                // unexpectedNull, before the rest of the object is read.
                0 -> result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryShortName",
                    "categoryShortName", reader)
                1 -> result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryDisplayName", "categoryDisplayName", reader)
                2 -> result2 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its slot null and is reported with
        // missingProperty; for example {"categoryDisplayName":"X"} fails on categoryShortName.
        return Category(
	    categoryShortName = result0 ?: throw Util.missingProperty("categoryShortName", "categoryShortName",
		reader),
	    categoryDisplayName = result1 ?: throw Util.missingProperty("categoryDisplayName",
		"categoryDisplayName", reader),
	    categoryVanityName = result2
        )
    }

    override fun toJson(writer: JsonWriter, value_: Category?)
    {
        // A null value throws here, so callers holding a nullable Category must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryShortName")
        stringAdapter.toJson(writer, value_.categoryShortName)
        writer.name("categoryDisplayName")
        stringAdapter.toJson(writer, value_.categoryDisplayName)
        writer.name("categoryVanityName")
        nullableStringAdapter.toJson(writer, value_.categoryVanityName)
        writer.endObject()
    }
}
