package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

/**
 * Request member advertisements.
 */
object GetAdvertisements {

    /**
     * The key has no request fields, so every request maps to the same key. Its setting comes from
     * cacheConfig.getAdvertisements.
     */
    fun cacheKey(cacheConfig: CacheConfig) = CacheKey("getadvertisements", cacheConfig.getAdvertisements)

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication
    )

    data class Result(
        val response: Response
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val advertisementListItem: List<AdvertisementInformationType>,
        val resultSize: Int
    )
}
