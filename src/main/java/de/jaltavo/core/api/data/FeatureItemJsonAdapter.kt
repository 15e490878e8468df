/*
 * Converts between a JSON object and a FeatureItem whose only field, textValue, must be a non-null
 * string. fromJson walks every name in the object, keeps the last textValue seen and drops any
 * other key with its value, then builds the item only after the object is closed; toJson writes
 * the single field back under the same name.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureItemJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureItem>() {
    private val options = JsonReader.Options.of("textValue")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "textValue")

    override fun fromJson(reader: JsonReader): FeatureItem {
        reader.beginObject()

        var textValue: String? = null
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 without consuming an unmatched
            // name, which is why the -1 branch must skip the name before its value.
            when (reader.selectName(options)) {
                0 -> {
                    textValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "textValue", "textValue", reader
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
        return FeatureItem(
            textValue = textValue ?: throw Util.missingProperty("textValue", "textValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FeatureItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("textValue")
        stringAdapter.toJson(writer, value.textValue)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FeatureItem").append(')')
    }
}
