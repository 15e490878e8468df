/*
 * Groups the request, response and result types of the account-transactions call and builds the
 * cache key for one page of it. Moshi adapters are requested for Request and Response; Result only
 * wraps a Response.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetAccountTransactions {

  const val CACHE_KEY_PREFIX = "getaccounttransactions"

  /**
   * For page 2 and pageSize 20 the key is getaccounttransactions/2/20, so each page and size pair
   * is cached separately.
   */
  fun cacheKey(
    cacheConfig: CacheConfig,
    page: Int,
    pageSize: Int,
  ): CacheKey = CacheKey("$CACHE_KEY_PREFIX/$page/$pageSize", cacheConfig.getAccountBalanceTransactionsList)

  @JsonClass(generateAdapter = true)
  data class Request(
    val consumerIdentification: ConsumerIdentification,
    val authentication: MemberTokenAuthentication,
    val pagination: Pagination?,
    val beginOfIntervalOfInterest: String?,
    val endOfIntervalOfInterest: String?,
  )

  @JsonClass(generateAdapter = true)
  data class Response(
    val accountTransactionEvent: List<AccountEventDetail>,
    val totalResultSize: Int,
  )

  data class Result(
    val response: Response,
  )
}
