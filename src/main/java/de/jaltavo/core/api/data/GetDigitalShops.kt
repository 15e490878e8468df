/*
 * Defines the request and response shapes for listing digital shops.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetDigitalShops {
    /**
     * The key string is fixed, so every listing shares one cache entry, unlike the per-partner
     * details key.
     */
    fun cacheKey(cacheConfig: CacheConfig) =
        CacheKey("getdigitalshops", cacheConfig.getDigitalShops)

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val partnerFilter: PartnerFilterPlatform
    )

    data class Result(
        val response: Response
    )
  
    @JsonClass(generateAdapter = true)
    data class Response(
        val digitalShopListItem: List<DigitalShopListItem>,
        val totalResultSize: Int?
    )
}
