/*
 * Converts EntitlementConsentDisplay to and from a JSON object with Moshi. The options table maps
 * the seven JSON keys to indexes that fromJson's branches switch on, and the per-type delegate
 * adapters are looked up once at construction and reused on every call. fromJson gathers values
 * into nullable locals and checks the required ones only after the whole object is read. toJson
 * writes the seven names in fixed order, passing the optional ones through adapters that accept
 * null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [EntitlementConsentDisplay]
 */
class EntitlementConsentDisplayJsonAdapter(moshi: Moshi) : JsonAdapter<EntitlementConsentDisplay>() {
    /**
     * Each name's position here is the branch number selectName returns in fromJson, so reordering
     * or adding keys means changing those branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entitlementShortName", "entitlementDisplayName", "entitlementDescription",
        "entitlementConsentStatus", "entitlementVersion", "entitlementGroup", "partner"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "entitlementShortName")
    /**
     * javaPrimitiveType asks Moshi for the int adapter, while the next field uses javaObjectType,
     * the boxed Integer, which is the one typed to yield null for an absent version.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "entitlementConsentStatus")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "entitlementVersion")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "entitlementGroup")
    private val nullablePartnerNameTypeAdapter: JsonAdapter<PartnerNameType?> =
        moshi.adapter(PartnerNameType::class.java, emptySet(), "partner")

    override fun toString(): String = "GeneratedJsonAdapter(EntitlementConsentDisplay)"

    /**
     * Example: for
     * {"entitlementShortName":"a","entitlementDisplayName":"b","entitlementDescription":"c","entitlementConsentStatus":1,"x":true}
     * the key x is skipped and version, group and partner stay null; if a key repeats, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): EntitlementConsentDisplay {
        // Every local starts as null, so after the loop null means the key never appeared or, for
        // the optional fields, held JSON null.
        var entitlementShortName: String? = null
        var entitlementDisplayName: String? = null
        var entitlementDescription: String? = null
        var entitlementConsentStatus: Int? = null
        var entitlementVersion: Int? = null
        var entitlementGroup: String? = null
        var partner: PartnerNameType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value must be skipped, otherwise the
                    // next hasNext or selectName would land on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required key holding explicit JSON null fails here at once, while a key
                    // that is absent is only caught after endObject.
                    entitlementShortName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entitlementShortName", "entitlementShortName", reader)
                }
                1 -> {
                    entitlementDisplayName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entitlementDisplayName", "entitlementDisplayName", reader)
                }
                2 -> {
                    entitlementDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entitlementDescription", "entitlementDescription", reader)
                }
                3 -> {
                    entitlementConsentStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entitlementConsentStatus", "entitlementConsentStatus", reader)
                }
                4 -> {
                    // Optional fields take whatever the adapter returns, null included, with no
                    // check.
                    entitlementVersion = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    entitlementGroup = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    partner = nullablePartnerNameTypeAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object before the
        // result is built.
        reader.endObject()
        // Any required field still null here was never present in the object, so missingProperty
        // names it.
        return EntitlementConsentDisplay(
            entitlementShortName ?: throw Util.missingProperty("entitlementShortName", "entitlementShortName", reader),
            entitlementDisplayName ?: throw Util.missingProperty("entitlementDisplayName", "entitlementDisplayName", reader),
            entitlementDescription ?: throw Util.missingProperty("entitlementDescription", "entitlementDescription", reader),
            entitlementConsentStatus ?: throw Util.missingProperty("entitlementConsentStatus", "entitlementConsentStatus", reader),
            entitlementVersion,
            entitlementGroup,
            partner
        )
    }

    override fun toJson(writer: JsonWriter, value: EntitlementConsentDisplay?) {
        if (value == null) {
            // Null is rejected here; callers that must write null go through the nullSafe wrapper
            // the message names.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entitlementShortName")
        stringAdapter.toJson(writer, value.entitlementShortName)
        writer.name("entitlementDisplayName")
        stringAdapter.toJson(writer, value.entitlementDisplayName)
        writer.name("entitlementDescription")
        stringAdapter.toJson(writer, value.entitlementDescription)
        writer.name("entitlementConsentStatus")
        intAdapter.toJson(writer, value.entitlementConsentStatus)
        writer.name("entitlementVersion")
        nullableIntAdapter.toJson(writer, value.entitlementVersion)
        writer.name("entitlementGroup")
        nullableStringAdapter.toJson(writer, value.entitlementGroup)
        writer.name("partner")
        nullablePartnerNameTypeAdapter.toJson(writer, value.partner)
        writer.endObject()
    }
}
