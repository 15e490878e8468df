/*
 * Describes the categories call: a request that carries consumer identification and member-token
 * authentication, a response that holds the category list, and a cache key named after the call.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetCategories {

    data class Result(val response: Response)

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
    )

    @JsonClass(generateAdapter = true)
    data class Response(val categoryListItem: List<CategoryListItem>)

    fun cacheKey(cacheConfig: CacheConfig) = CacheKey("getcategories", cacheConfig.getCategories)
}
