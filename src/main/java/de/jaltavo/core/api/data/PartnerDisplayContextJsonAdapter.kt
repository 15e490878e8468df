/*
 * Converts PartnerDisplayContext to and from a JSON object whose keys match its six property
 * names. Reading walks the object once, matching each key against a fixed options table and
 * keeping values in local variables, so key order never matters. The data class is built only
 * after the object closes. Both directions share two string adapters taken from Moshi at
 * construction: one for the required short name and one for the five optional names.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PartnerDisplayContextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerDisplayContext>() {
    /**
     * The key order here fixes the indexes that selectName returns and that the when branches
     * below rely on; reordering it without updating those branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerShortName",
        "partnerDisplayName", "branchShortName", "branchDisplayName", "businessUnitShortName",
        "businessUnitDisplayName")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "partnerShortName")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "partnerDisplayName")

    public override fun fromJson(reader: JsonReader): PartnerDisplayContext {
        reader.beginObject()
        var partnerShortName: String? = null
        var partnerDisplayName: String? = null
        var branchShortName: String? = null
        var branchDisplayName: String? = null
        var businessUnitShortName: String? = null
        var businessUnitDisplayName: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key is skipped together
            // with its whole value, even a nested object, so unknown fields are tolerated. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    partnerShortName = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for the required name fails here, so
                    // {"partnerShortName": null} throws before the rest of the object is read.
                    if (partnerShortName == null) {
                        throw Util.unexpectedNull("partnerShortName", "partnerShortName", reader)
                    }
                }
                1 -> partnerDisplayName = this.nullableStringAdapter.fromJson(reader)
                2 -> branchShortName = this.nullableStringAdapter.fromJson(reader)
                3 -> branchDisplayName = this.nullableStringAdapter.fromJson(reader)
                4 -> businessUnitShortName = this.nullableStringAdapter.fromJson(reader)
                5 -> businessUnitDisplayName = this.nullableStringAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected after the object ends, so {} fails here, while absent
        // optional keys simply stay null.
        if (partnerShortName == null) {
            throw Util.missingProperty("partnerShortName", "partnerShortName", reader)
        }
        return PartnerDisplayContext(partnerShortName, partnerDisplayName, branchShortName,
                branchDisplayName, businessUnitShortName, businessUnitDisplayName)
    }

    public override fun toJson(writer: JsonWriter, value_: PartnerDisplayContext?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, the optional ones too; whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("partnerShortName")
        this.stringAdapter.toJson(writer, value_.partnerShortName)
        writer.name("partnerDisplayName")
        this.nullableStringAdapter.toJson(writer, value_.partnerDisplayName)
        writer.name("branchShortName")
        this.nullableStringAdapter.toJson(writer, value_.branchShortName)
        writer.name("branchDisplayName")
        this.nullableStringAdapter.toJson(writer, value_.branchDisplayName)
        writer.name("businessUnitShortName")
        this.nullableStringAdapter.toJson(writer, value_.businessUnitShortName)
        writer.name("businessUnitDisplayName")
        this.nullableStringAdapter.toJson(writer, value_.businessUnitDisplayName)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(PartnerDisplayContext)")
    }
}
