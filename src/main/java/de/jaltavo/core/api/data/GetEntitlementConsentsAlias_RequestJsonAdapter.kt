/*
 * Converts GetEntitlementConsentsAlias.Request to and from JSON with Moshi, handing each field to
 * an adapter obtained once from the Moshi instance at construction. fromJson reads object keys in
 * any order into local variables and builds the Request only after the object closes, so
 * required-field checks run at the end. toJson writes all three names in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetEntitlementConsentsAlias_RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEntitlementConsentsAlias.Request>() {
    /**
     * The order of names here fixes the indices 0, 1 and 2 that selectName returns and that the
     * when branches below match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
            "authentication", "entitlementFilter")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
            moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberAliasAuthenticationAdapter:
            JsonAdapter<MemberAliasAuthentication> = moshi.adapter(MemberAliasAuthentication::class.java,
            emptySet(), "authentication")

    private val nullableEntitlementConsentFilterAdapter:
            JsonAdapter<EntitlementConsentFilter?> = moshi.adapter(EntitlementConsentFilter::class.java,
            emptySet(), "entitlementFilter")

    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("GetEntitlementConsentsAlias.Request").append(')')
            }

    /**
     * An explicit JSON null for a required field is rejected at once, but an absent one is
     * reported only after endObject; if a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): GetEntitlementConsentsAlias.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberAliasAuthentication? = null
        var entitlementFilter: EntitlementConsentFilter? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
                1 -> authentication = memberAliasAuthenticationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authentication", "authentication", reader)
                // There is no null check here, so a missing key and a JSON null both leave
                // entitlementFilter null.
                2 -> entitlementFilter = nullableEntitlementConsentFilterAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object holding only an authentication entry reaches this point with
        // consumerIdentification still null and throws missingProperty for it.
        return GetEntitlementConsentsAlias.Request(
                consumerIdentification = consumerIdentification ?: throw
                        Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
                authentication = authentication ?: throw Util.missingProperty("authentication", "authentication",
                        reader),
                entitlementFilter = entitlementFilter
                )
        }

    /**
     * A null Request throws instead of producing JSON null; callers that need null output must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(`writer`: JsonWriter, `value`: GetEntitlementConsentsAlias.Request?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, `value`.consumerIdentification)
        writer.name("authentication")
        memberAliasAuthenticationAdapter.toJson(writer, `value`.authentication)
        writer.name("entitlementFilter")
        nullableEntitlementConsentFilterAdapter.toJson(writer, `value`.entitlementFilter)
        writer.endObject()
        }
}
