/*
 * Converts a BranchDisplayContext to and from a JSON object with six string keys. fromJson gathers
 * values into local variables while it scans the object and ignores unknown keys. After the
 * closing brace it checks that both non-null short names were seen, then builds the result. The
 * two required names get explicit null checks, while the four optional names accept JSON null or a
 * missing key alike. toJson writes all six names in declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BranchDisplayContextJsonAdapter(moshi: Moshi) : JsonAdapter<BranchDisplayContext>() {

    /**
     * The positions in this list are the indices 0 to 5 that fromJson handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerShortName", "partnerDisplayName", "branchShortName", "branchDisplayName", "businessUnitShortName", "businessUnitDisplayName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "partnerShortName")

    /**
     * This uses the same String lookup as stringAdapter, but its Kotlin type allows null, so no
     * check follows its reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "partnerDisplayName")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BranchDisplayContext)"
    }

    override fun fromJson(reader: JsonReader): BranchDisplayContext {
        reader.beginObject()
        var partnerShortName: String? = null
        var partnerDisplayName: String? = null
        var branchShortName: String? = null
        var branchDisplayName: String? = null
        var businessUnitShortName: String? = null
        var businessUnitDisplayName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so skipName has to come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    partnerShortName = stringAdapter.fromJson(reader)
                    // The String adapter passes JSON null through, so a key that is present with a
                    // null value fails here at once rather than at the end.
                    if (partnerShortName == null) {
                        throw Util.unexpectedNull("partnerShortName", "partnerShortName", reader)
                    }
                }

                // For optional fields, an explicit null and a missing key both end up as null, so
                // the result cannot tell them apart.
                1 -> partnerDisplayName = nullableStringAdapter.fromJson(reader)
                2 -> {
                    branchShortName = stringAdapter.fromJson(reader)
                    if (branchShortName == null) {
                        throw Util.unexpectedNull("branchShortName", "branchShortName", reader)
                    }
                }

                3 -> branchDisplayName = nullableStringAdapter.fromJson(reader)
                4 -> businessUnitShortName = nullableStringAdapter.fromJson(reader)
                5 -> businessUnitDisplayName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"branchShortName":"b1"} gets this far and fails on partnerShortName; when
        // both short names are present, the other four fields are left null.
        if (partnerShortName == null) {
            throw Util.missingProperty("partnerShortName", "partnerShortName", reader)
        }
        if (branchShortName == null) {
            throw Util.missingProperty("branchShortName", "branchShortName", reader)
        }
        return BranchDisplayContext(partnerShortName, partnerDisplayName, branchShortName, branchDisplayName, businessUnitShortName, businessUnitDisplayName)
    }

    override fun toJson(writer: JsonWriter, value: BranchDisplayContext?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerShortName")
        stringAdapter.toJson(writer, value.partnerShortName)
        writer.name("partnerDisplayName")
        // Unless the writer is set to serialize nulls, a null display name leaves this key out of
        // the output.
        nullableStringAdapter.toJson(writer, value.partnerDisplayName)
        writer.name("branchShortName")
        stringAdapter.toJson(writer, value.branchShortName)
        writer.name("branchDisplayName")
        nullableStringAdapter.toJson(writer, value.branchDisplayName)
        writer.name("businessUnitShortName")
        nullableStringAdapter.toJson(writer, value.businessUnitShortName)
        writer.name("businessUnitDisplayName")
        nullableStringAdapter.toJson(writer, value.businessUnitDisplayName)
        writer.endObject()
    }
}
