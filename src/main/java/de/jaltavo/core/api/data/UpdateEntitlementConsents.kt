/*
 * Holds the request for an entitlement-consent update, with three required non-null properties,
 * along with a Result object that has no members.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object UpdateEntitlementConsents {
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val entitlementConsentListItem: List<EntitlementConsent>
    )

    object Result
}
