/*
 * Reads and writes FeedFilter as a JSON object with one required string key, userContextShortName.
 * fromJson stores the matching value and discards unknown keys with their values; after endObject
 * it throws if the key never appeared, so {} fails while {"other":1,"userContextShortName":"x"}
 * yields FeedFilter("x").
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedFilterJsonAdapter(moshi: Moshi) : JsonAdapter<FeedFilter>() {
    private val options = JsonReader.Options.of("userContextShortName")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userContextShortName")

    override fun fromJson(reader: JsonReader): FeedFilter {
        reader.beginObject()

        var userContextShortName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here instead of being left to the
                    // missing-key check, so the error names a null value rather than an absent
                    // key; a repeated key overwrites the earlier value.
                    userContextShortName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userContextShortName",
                            "userContextShortName",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedFilter(
            userContextShortName = userContextShortName
                ?: throw Util.missingProperty("userContextShortName", "userContextShortName", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedFilter?) {
        // Writing null requires the caller to wrap this adapter with nullSafe(), which emits JSON
        // null itself.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userContextShortName")
        stringAdapter.toJson(writer, value.userContextShortName)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FeedFilter").append(')')
    }
}
