/*
 * Requests the reward drawer config from the endpoint built from context, reads it through
 * networkCache with the given strategies, maps the response with RewardDrawerConfigResultMapper
 * and returns the wrapCall result.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetRewardDrawerConfig
import de.jaltavo.core.cache.NetworkCache
import io.reactivex.Single

fun RestApiClient.fetchRewardDrawerConfig(
  context: String,
  list: List<NetworkCache.Strategy>
): Single<RestApiClient.Result<GetRewardDrawerConfig.Result>> {
  // The key depends only on config.cacheConfig, so it does not vary with context.
  val cacheKey = GetRewardDrawerConfig.cacheKey(config.cacheConfig)
  val rewardDrawerConfig = restGenericService
    .getRewardDrawerConfig(config.environmentConfig.genericEndpoints.rewardDrawerConfig(context))
  // Fails fast with IllegalArgumentException when a List is assignable to Response, thrown
  // directly rather than inside the Single.
  if (GetRewardDrawerConfig.Response::class.java.isAssignableFrom(List::class.java)) {
    throw IllegalArgumentException("To fetch a List, please use `fetchList` instead")
  }
  return wrapCall(
    mapToResult(
      networkCache.fetch(rewardDrawerConfig, cacheKey, list, GetRewardDrawerConfig.Response::class.java),
      RewardDrawerConfigResultMapper
    )
  )
}
