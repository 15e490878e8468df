/*
 * Exposes the reward drawer configuration as one Single, built when the repository is created. The
 * request lists the strategies cache, network and cache(true) in that order, and the call is
 * wrapped with shareRun.
 */
package de.jaltavo.app.reward.data.repository

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetRewardDrawerConfig
import de.jaltavo.core.cache.NetworkCache
import io.reactivex.Single

class RewardRepository(val restApiClient: RestApiClient) {

  val drawerConfig: Single<RestApiClient.Result<GetRewardDrawerConfig.Result>> =
      MediaSessionCompat.shareRun(restApiClient.getRewardDrawerConfig(listOf(NetworkCache.Strategy.Cache(), NetworkCache.Strategy.Network(), NetworkCache.Strategy.Cache(true))))

}
