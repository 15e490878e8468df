/*
 * Reads and writes GetEntitlementConsentsAlias.Response as a JSON object with one required array,
 * entitlementConsentListItem, whose elements go through a list adapter for
 * EntitlementConsentDisplay.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetEntitlementConsentsAlias_ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEntitlementConsentsAlias.Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entitlementConsentListItem")

    /**
     * Types.newParameterizedType describes List<EntitlementConsentDisplay>, which erasure would
     * otherwise lose, so Moshi can return a list adapter that knows the element type.
     */
    private val listOfEntitlementConsentDisplayAdapter: JsonAdapter<List<EntitlementConsentDisplay>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, EntitlementConsentDisplay::class.java), emptySet(),
        "entitlementConsentListItem")

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("GetEntitlementConsentsAlias.Response")
            append(')')
            }

    override fun fromJson(reader: JsonReader): GetEntitlementConsentsAlias.Response {
        var entitlementConsentListItem: List<EntitlementConsentDisplay>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array gives an empty list and passes; only JSON null throws here, and a
                // later duplicate key replaces an earlier list.
                0 -> entitlementConsentListItem = listOfEntitlementConsentDisplayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entitlementConsentListItem",
                        "entitlementConsentListItem", reader)
            }
        }
        reader.endObject()
        // Example: an empty object {} leaves the list null, so this throws missingProperty rather
        // than returning a Response with an empty list.
        return GetEntitlementConsentsAlias.Response(
                entitlementConsentListItem = entitlementConsentListItem ?: throw
                        Util.missingProperty("entitlementConsentListItem", "entitlementConsentListItem",
                        reader)
                )
        }

    /**
     * A null Response throws NullPointerException; a non-null one always becomes a one-key object.
     */
    override fun toJson(`writer`: JsonWriter,
            `value`: GetEntitlementConsentsAlias.Response?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("entitlementConsentListItem")
        listOfEntitlementConsentDisplayAdapter.toJson(writer, `value`.entitlementConsentListItem)
        writer.endObject()
        }
}
