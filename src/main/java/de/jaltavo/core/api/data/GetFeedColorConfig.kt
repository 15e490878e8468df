package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

public object GetFeedColorConfig {

    @JsonClass(generateAdapter = true)
    public data class Response(val dateTrigger: List<DateTrigger>)

    public data class Result(val response: Response)

    /**
     * The name is fixed, so this key varies only with cacheConfig.getFeedColorConfig.
     */
    public fun cacheKey(cacheConfig: CacheConfig): CacheKey = CacheKey("getfeedcolorconfig", cacheConfig.getFeedColorConfig)
}
