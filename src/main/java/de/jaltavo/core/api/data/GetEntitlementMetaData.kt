/*
 * Groups the request and response shapes for an entitlement metadata call, and builds that call's
 * cache key from the requested group names and a configured setting.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetEntitlementMetaData {
    data class Result(
        val response: Response
    )

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val entitlementShortNameListItem: List<String>
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val entitlementListItem: List<EntitlementDisplayGroup>
    )

    /**
     * The key embeds the list's toString, so ["a", "b"] yields "getentitlementmetadata/[a, b]",
     * and the same names in another order give a separate cache entry.
     */
    fun cacheKey(entitlementConsentGroups: List<String>, cacheConfig: CacheConfig) =
        CacheKey("getentitlementmetadata/$entitlementConsentGroups", cacheConfig.getEntitlementMetaData)
}
