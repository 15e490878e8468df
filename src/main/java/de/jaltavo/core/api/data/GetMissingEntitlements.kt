/*
 * Holds the request and response shapes for the missing-entitlements call. Request and Response
 * are marked for Moshi adapters, while Result only wraps a Response.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object GetMissingEntitlements {
    data class Result(
        val response: Response
    )

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val serviceName: List<String>
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val entitlementListItem: List<EntitlementDisplayGroup>
    )
}
