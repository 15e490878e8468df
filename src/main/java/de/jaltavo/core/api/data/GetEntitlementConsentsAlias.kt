/*
 * Declares the JSON request and response shapes for reading entitlement consents under alias
 * authentication, a Result wrapping the response, and a cache key for stored results.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetEntitlementConsentsAlias {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberAliasAuthentication,
        val entitlementFilter: EntitlementConsentFilter?
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val entitlementConsentListItem: List<EntitlementConsentDisplay>
    )

    data class Result(
        val response: Response
    )

    /**
     * The key embeds the list's string form, so lists that render alike share one entry, and the
     * lifetime comes from cacheConfig.
     */
    fun cacheKey(entitlementConsentGroups: List<EntitlementConsentGroup>, cacheConfig: CacheConfig) = CacheKey(
        key = "getentitlementconsents/$entitlementConsentGroups",
        validFor = cacheConfig.getEntitlementConsents
    )
}
