/*
 * Converts PublicKey values to and from a JSON object holding an integer "encoding" and a string
 * "encodedKey". fromJson reads the fields in any order into nullable locals and skips unknown
 * names. It builds the PublicKey only after the closing brace, so a missing or null field fails
 * with a Moshi error that names it. toJson writes both fields in a fixed order and refuses a null
 * value.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublicKeyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublicKey>() {
    /**
     * The position of each name here is the index selectName returns, so any reordering must be
     * matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("encoding",
        "encodedKey")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "encoding")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "encodedKey")

    override fun toString(): String = "GeneratedJsonAdapter(PublicKey)"

    override fun fromJson(reader: JsonReader): PublicKey {
        var encoding: Int? = null
        var encodedKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> encoding = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encoding",
                    "encoding", reader)
                1 -> encodedKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encodedKey",
                    "encodedKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"encoding":1,"encodedKey":"abc","x":0} gives PublicKey(1, "abc"); {} throws
        // for encoding first; a repeated key keeps its last value.
        return PublicKey(
                encoding = encoding ?: throw Util.missingProperty("encoding", "encoding", reader),
                encodedKey = encodedKey ?: throw Util.missingProperty("encodedKey", "encodedKey",
                        reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: PublicKey?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("encoding")
        intAdapter.toJson(writer, value.encoding)
        writer.name("encodedKey")
        stringAdapter.toJson(writer, value.encodedKey)
        writer.endObject()
    }
}
