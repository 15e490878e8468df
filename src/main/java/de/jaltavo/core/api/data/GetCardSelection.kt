/*
 * Defines the response shape of the card selection call and builds its cache key from a fixed name
 * plus a CacheConfig value.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetCardSelection {

    data class Result(val response: Response)
    @JsonClass(generateAdapter = true)
    data class Response(val configurationItems: ConfigurationItems)

    fun cacheKey(cacheConfig: CacheConfig) = CacheKey("getcardselection", cacheConfig.getCardSelection)
}
