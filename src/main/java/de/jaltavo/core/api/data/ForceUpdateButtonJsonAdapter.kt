/*
 * Converts ForceUpdateButton to and from a JSON object whose text key holds a string-to-string map
 * and whose target key holds a string. fromJson scans the keys and skips unknown ones. It throws
 * on an explicit null at once, and on either key being absent once the object ends. toJson writes
 * text, then target.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForceUpdateButtonJsonAdapter(moshi: Moshi) : JsonAdapter<ForceUpdateButton>() {

    private val options = JsonReader.Options.of("text", "target")

    /**
     * Types.newParameterizedType builds the Map<String, String> type, so Moshi supplies a map
     * adapter that reads each value as a String instead of a raw Map adapter.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "target")

    override fun toString(): String = "GeneratedJsonAdapter(ForceUpdateButton)"

    override fun fromJson(reader: JsonReader): ForceUpdateButton {
        var map: Map<String, String>? = null
        var s: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is text and 1 is target, following the order in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> map = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> s = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
            }
        }
        reader.endObject()
        return ForceUpdateButton(
            text = map ?: throw Util.missingProperty("text", "text", reader),
            target = s ?: throw Util.missingProperty("target", "target", reader))
    }

    /**
     * A null button throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, button: ForceUpdateButton?) {
        if (button == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        mapOfStringStringAdapter.toJson(writer, button.text)
        writer.name("target")
        stringAdapter.toJson(writer, button.target)
        writer.endObject()
    }
}
