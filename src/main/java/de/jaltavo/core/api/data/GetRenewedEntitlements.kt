/*
 * Groups the renewed-entitlements request and response shapes. Request and Response get generated
 * Moshi adapters, while Result only wraps a Response and has no adapter annotation.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object GetRenewedEntitlements {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val entitlementGroupListItem: List<String>,
        val requestingPartnerShortName: String?
    )

    data class Result(
        val response: Response
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val entitlementListItem: List<EntitlementDisplayGroup>
    )
}
