/*
 * Converts EntitlementConsentFilter to and from a JSON object with the single key
 * entitlementGroupFilter, delegating the nested value to the adapter Moshi supplies for
 * EntitlementGroupFilter. fromJson skips any other keys and fails if the key is missing or holds
 * null; toJson always writes exactly that one key.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [EntitlementConsentFilter]
 */
class EntitlementConsentFilterJsonAdapter(moshi: Moshi) : JsonAdapter<EntitlementConsentFilter>() {
    /**
     * Index 0 is the only branch fromJson handles besides -1 for unknown names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entitlementGroupFilter")

    private val entitlementGroupFilterAdapter: JsonAdapter<EntitlementGroupFilter> =
        moshi.adapter(EntitlementGroupFilter::class.java, emptySet(), "entitlementGroupFilter")

    override fun toString(): String = "GeneratedJsonAdapter(EntitlementConsentFilter)"

    override fun fromJson(reader: JsonReader): EntitlementConsentFilter {
        var entitlementGroupFilter: EntitlementGroupFilter? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping name and value together keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here, before the loop ends.
                    entitlementGroupFilter = entitlementGroupFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "entitlementGroupFilter",
                        "entitlementGroupFilter",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Reached with null only when the key never appeared, which missingProperty reports.
        return EntitlementConsentFilter(
            entitlementGroupFilter = entitlementGroupFilter ?: throw Util.missingProperty(
                "entitlementGroupFilter",
                "entitlementGroupFilter",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: EntitlementConsentFilter?) {
        if (value == null) {
            // Rejects null rather than writing it; nullSafe is the way to allow null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entitlementGroupFilter")
        entitlementGroupFilterAdapter.toJson(writer, value.entitlementGroupFilter)
        writer.endObject()
    }
}
