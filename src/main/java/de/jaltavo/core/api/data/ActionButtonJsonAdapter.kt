/*
 * Reads and writes ActionButton as a JSON object through Moshi, with one String adapter serving
 * both label and targetUrl. Keys may arrive in any order and unknown ones are skipped. Both fields
 * are required, so a JSON null or an absent key raises an error.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActionButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActionButton>() {
    /**
     * Index 0 is label and index 1 is targetUrl, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "targetUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ActionButton").append(')') }

    override fun fromJson(reader: JsonReader): ActionButton {
        var label: String? = null
        var targetUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                1 -> {
                    targetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "targetUrl", "targetUrl", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required here; for example {"label":"Open"} gets through the loop but
        // fails with a missingProperty error for targetUrl.
        return ActionButton(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            targetUrl = targetUrl ?: throw Util.missingProperty("targetUrl", "targetUrl", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null, and the output always puts label before
     * targetUrl.
     */
    override fun toJson(writer: JsonWriter, value_: ActionButton?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("targetUrl")
        stringAdapter.toJson(writer, value_.targetUrl)
        writer.endObject()
    }
}
