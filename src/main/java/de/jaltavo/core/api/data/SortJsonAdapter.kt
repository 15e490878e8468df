/*
 * Converts a Sort to and from a JSON object with the keys criteria and direction. The constructor
 * fetches the string and int adapters from Moshi once. fromJson fills nullable locals while
 * reading keys in any order and builds the Sort after endObject. toJson always writes both keys,
 * criteria first.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SortJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sort>() {
    /**
     * In fromJson's when, index 0 maps to criteria and 1 to direction, while -1 means an unmatched
     * name.
     */
    private val options = JsonReader.Options.of(
        "criteria",
        "direction"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "criteria"
    )

    /**
     * This adapter is backed by the primitive int type, so a number such as 2.5 fails when read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "direction"
    )

    override fun fromJson(reader: JsonReader): Sort {
        var criteria: String? = null
        var direction: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> criteria = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "criteria", "criteria", reader
                )
                1 -> direction = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "direction", "direction", reader
                )
            }
        }
        reader.endObject()

		// If either key is absent, for example in {"criteria":"name"}, the elvis throws the
		// missing-property exception instead of building a Sort.
		@Suppress("CAST_NEVER_SUCCEEDS") return Sort(
        criteria = criteria ?: throw Util.missingProperty("criteria", "criteria", reader) as Throwable,
        direction = direction ?: throw Util.missingProperty("direction", "direction", reader) as Throwable
    )
    }

    override fun toJson(writer: JsonWriter, value: Sort?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("criteria")
        stringAdapter.toJson(writer, value.criteria)
        writer.name("direction")
        intAdapter.toJson(writer, value.direction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Sort)"
}
