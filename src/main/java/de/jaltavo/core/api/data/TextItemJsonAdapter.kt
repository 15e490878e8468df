/*
 * Maps a TextItem to and from a JSON object with the keys textKey and textValue, handing each
 * value to an int or string adapter taken from the given Moshi instance. Reading walks the
 * object's names and skips any it does not know, then builds the item only once the whole object
 * has been consumed. Writing emits both keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextItemJsonAdapter(moshi: Moshi) : JsonAdapter<TextItem>() {
    private val options = JsonReader.Options.of("textKey", "textValue")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "textKey")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "textValue")

    override fun fromJson(reader: JsonReader): TextItem {
        var textKey: Int? = null
        var textValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for any other name; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> textKey = intAdapter?.fromJson(reader) ?: throw Util.unexpectedNull("textKey", "textKey", reader)
                1 -> textValue = stringAdapter?.fromJson(reader) ?: throw Util.unexpectedNull("textValue", "textValue", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object fails here, after endObject, whereas a key present with an
        // explicit null already failed inside the loop.
        return TextItem(
                textKey = textKey ?: throw Util.missingProperty("textKey", "textKey", reader),
                textValue = textValue ?: throw Util.missingProperty("textValue", "textValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TextItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("textKey")
        intAdapter?.toJson(writer, value.textKey)
        writer.name("textValue")
        stringAdapter?.toJson(writer, value.textValue)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TextItem)"
    }
}
