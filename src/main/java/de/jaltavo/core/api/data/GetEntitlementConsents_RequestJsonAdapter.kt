/*
 * Maps GetEntitlementConsents.Request to and from a JSON object with the keys
 * consumerIdentification, authentication and entitlementFilter, where authentication is read and
 * written as a MemberTokenAuthentication. Field adapters are looked up from Moshi once, when the
 * adapter is built, and reused for every call. fromJson collects values as keys arrive and
 * constructs the Request only after endObject, while toJson emits the three keys in declaration
 * order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetEntitlementConsents_RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEntitlementConsents.Request>() {
    /**
     * selectName returns a key's position in this list, so reordering these names requires
     * reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
            "authentication", "entitlementFilter")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
            moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
            moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    private val nullableEntitlementConsentFilterAdapter:
            JsonAdapter<EntitlementConsentFilter?> = moshi.adapter(EntitlementConsentFilter::class.java,
            emptySet(), "entitlementFilter")

    /**
     * The number is only the builder's starting capacity; the resulting text is the same at any
     * value.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("GetEntitlementConsents.Request").append(')')
            }

    override fun fromJson(reader: JsonReader): GetEntitlementConsents.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        var entitlementFilter: EntitlementConsentFilter? = null
        reader.beginObject()
        // Keys may arrive in any order; when one repeats, the last occurrence overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required value that is present but null fails here at once and names the
                // field, rather than waiting for the missing-property check.
                0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
                1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authentication", "authentication", reader)
                // After parsing, an absent filter and a null filter cannot be told apart.
                2 -> entitlementFilter = nullableEntitlementConsentFilterAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object holding consumerIdentification but no authentication key throws
        // missingProperty for authentication here.
        return GetEntitlementConsents.Request(
                consumerIdentification = consumerIdentification ?: throw
                        Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
                authentication = authentication ?: throw Util.missingProperty("authentication", "authentication",
                        reader),
                entitlementFilter = entitlementFilter
                )
        }

    /**
     * Null input throws; wrap the adapter with nullSafe() to emit JSON null.
     */
    override fun toJson(`writer`: JsonWriter, `value`: GetEntitlementConsents.Request?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, `value`.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, `value`.authentication)
        writer.name("entitlementFilter")
        nullableEntitlementConsentFilterAdapter.toJson(writer, `value`.entitlementFilter)
        writer.endObject()
        }
}
