package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetRewardDrawerConfig
import io.reactivex.Single

fun RestApiClient.fetchRewardDrawerConfig(
  context: String,
  list: List<*>
): Single<RestApiClient.Result<GetRewardDrawerConfig.Result>> {
  // The key depends only on config.rewardDrawerCacheSettings, so it does not vary with context.
  val cacheKey = GetRewardDrawerConfig.cacheKey(config.rewardDrawerCacheSettings)
  val rewardDrawerConfig = getRestGenericService()
    .getRewardDrawerConfig(config.endpoints.feed.rewardDrawerPath(context))
  // Rejects response types a List could be assigned to; list fetches belong in fetchList.
  if (GetRewardDrawerConfig.Response::class.java.isAssignableFrom(List::class.java)) {
    throw IllegalArgumentException("To fetch a List, please use `fetchList` instead")
  }
  return wrapRequest(
    mapResponse(
      networkCache.fetch(rewardDrawerConfig, cacheKey, list, GetRewardDrawerConfig.Response::class.java),
      RewardDrawerConfigResultMapper
    )
  )
}
