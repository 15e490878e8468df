/*
 * Groups the cache key, result wrapper, request body and response body for the account-balance
 * call. Only Request and Response carry the JsonClass annotation that gives them Moshi adapters.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetAccountBalance {

    /**
     * Each call builds the key for the "getAccountBalance" operation. Its ttl comes from
     * cacheConfig.getAccountBalance.
     */
    fun cacheKey(cacheConfig: CacheConfig) = CacheKey(
        key = "getAccountBalance",
        validFor = cacheConfig.getAccountBalance
    )

    /**
     * Wraps the parsed Response and has no JsonClass annotation of its own.
     */
    data class Result(val response: Response)

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication
    )

    @JsonClass(generateAdapter = true)
    data class Response(val accountBalanceDetails: List<AccountBalanceDetail>)
}
