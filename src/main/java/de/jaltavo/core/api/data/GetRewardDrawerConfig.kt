/*
 * Holds the reward drawer config response shapes and builds the cache key for that data.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetRewardDrawerConfig {

    @JsonClass(generateAdapter = true)
    data class Response(
        val configurationItems: ConfigurationItems
    )

    data class Result(
        val response: Response
    )

    /**
     * The key pairs a fixed name with the getRewardDrawerConfig value from CacheConfig.
     */
    fun cacheKey(cacheConfig: CacheConfig) = CacheKey("getrewarddrawerconfig", cacheConfig.getRewardDrawerConfig)
}
