/*
 * Builds the feed color config call for the endpoint derived from value, reads it through
 * networkCache with the given key and strategies, maps the response with
 * FeedColorConfigResultMapper and returns what wrapCall gives back.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetFeedColorConfig
import de.jaltavo.core.cache.CacheKey
import de.jaltavo.core.cache.NetworkCache
import io.reactivex.Single

fun RestApiClient.fetchFeedColorConfig(
  value: String,
  cacheKey: CacheKey,
  list: List<NetworkCache.Strategy>
): Single<RestApiClient.Result<GetFeedColorConfig.Result>> {
  val feedColorConfig = restGenericService
    .getFeedColorConfig(config.environmentConfig.genericEndpoints.feedColorConfig(value))
  // Throws straight to the caller, not through the Single, when a List is assignable to Response.
  if (GetFeedColorConfig.Response::class.java.isAssignableFrom(List::class.java)) {
    throw IllegalArgumentException("To fetch a List, please use `fetchList` instead")
  }
  return wrapCall(
    mapToResult(
      networkCache.fetch(feedColorConfig, cacheKey, list, GetFeedColorConfig.Response::class.java),
      FeedColorConfigResultMapper
    )
  )
}
