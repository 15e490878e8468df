/*
 * Converts PartnerFilter to and from a JSON object with platform and partnerShortName keys.
 * Reading collects both values in nullable locals in any key order, then checks that each was
 * present before building the filter. Writing emits the two keys in declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PartnerFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("platform", "partnerShortName")
    /**
     * Uses the primitive int type, so a JSON number such as 3 reads as 3, while a fractional value
     * like 3.5 is rejected by the adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "platform")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "partnerShortName")

    public override fun fromJson(reader: JsonReader): PartnerFilter {
        reader.beginObject()
        // Both locals start as null, so after the loop a null means the key never appeared.
        var platform: Int? = null
        var partnerShortName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    platform = this.intAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                }
                1 -> {
                    partnerShortName = this.stringAdapter.fromJson(reader)
                    if (partnerShortName == null) {
                        throw Util.unexpectedNull("partnerShortName", "partnerShortName", reader)
                    }
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Each required key is checked on its own, so {"platform": 1} fails on partnerShortName,
        // while {} fails on platform first.
        if (platform == null) {
            throw Util.missingProperty("platform", "platform", reader)
        }
        if (partnerShortName == null) {
            throw Util.missingProperty("partnerShortName", "partnerShortName", reader)
        }
        return PartnerFilter(platform, partnerShortName)
    }

    public override fun toJson(writer: JsonWriter, value_: PartnerFilter?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both values are non-null by type, so the written object carries both keys and reads back
        // through fromJson unchanged.
        writer.beginObject()
        writer.name("platform")
        this.intAdapter.toJson(writer, value_.platform)
        writer.name("partnerShortName")
        this.stringAdapter.toJson(writer, value_.partnerShortName)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(PartnerFilter)")
    }
}
