/*
 * Converts PartnerDisplayName to and from a JSON object with a single partnerDisplayName key. It
 * reads through one string adapter taken from Moshi at construction and writes the same key back.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PartnerDisplayNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerDisplayName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partnerDisplayName")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "partnerDisplayName")

    public override fun fromJson(reader: JsonReader): PartnerDisplayName {
        reader.beginObject()
        var partnerDisplayName: String? = null
        while (reader.hasNext()) {
            // Keys other than partnerDisplayName are skipped along with their values, so
            // {"partnerDisplayName":"A","x":1} still yields PartnerDisplayName("A").
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    partnerDisplayName = this.stringAdapter.fromJson(reader)
                    // The string adapter yields null for an explicit JSON null, and this required
                    // field rejects it at once.
                    if (partnerDisplayName == null) {
                        throw Util.unexpectedNull("partnerDisplayName", "partnerDisplayName", reader)
                    }
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared; an empty object {} fails here instead of producing
        // a value.
        if (partnerDisplayName == null) {
            throw Util.missingProperty("partnerDisplayName", "partnerDisplayName", reader)
        }
        return PartnerDisplayName(partnerDisplayName)
    }

    public override fun toJson(writer: JsonWriter, value_: PartnerDisplayName?) {
        // A null value is refused rather than written as JSON null; callers that need JSON null
        // must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerDisplayName")
        this.stringAdapter.toJson(writer, value_.partnerDisplayName)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(PartnerDisplayName)")
    }
}
