/*
 * Wraps a GetRewardDrawerConfig response in its Result; fetchRewardDrawerConfig hands this object
 * to mapToResult.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetRewardDrawerConfig

object RewardDrawerConfigResultMapper : (GetRewardDrawerConfig.Response) -> GetRewardDrawerConfig.Result {
  override fun invoke(response: GetRewardDrawerConfig.Response) = GetRewardDrawerConfig.Result(response)
}
