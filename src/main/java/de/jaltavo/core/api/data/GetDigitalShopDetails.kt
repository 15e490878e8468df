/*
 * Groups the request and response shapes for fetching one partner's digital shop, plus its
 * per-partner cache key. Request and Response are mapped to JSON through Moshi adapters.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetDigitalShopDetails {
    /**
     * Each partner short name gets its own cache entry, e.g. "getdigitalshopdetails/abc". Cache
     * settings come from cacheConfig.getDigitalShopDetails.
     */
    fun cacheKey(cacheConfig: CacheConfig, partnerShortName: String) = 
        CacheKey("getdigitalshopdetails/$partnerShortName", cacheConfig.getDigitalShopDetails)

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val partnerFilter: PartnerFilter
    )

    data class Result(
        val response: Response
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val digitalShop: DigitalShop
    )
}
