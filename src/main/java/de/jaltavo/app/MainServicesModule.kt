/*
 * Supplies RewardShopService and FeedService to the Dagger graph through companion @Provides
 * methods, which the matching factory classes call directly. With no scope annotation shown, each
 * call builds a new service from the injected dependencies.
 */
package de.jaltavo.app

import dagger.Module
import dagger.Provides

import de.jaltavo.app.deeplinks.matcher.FeedMatcher
import de.jaltavo.app.rewardshop.RewardShopConfig
import de.jaltavo.app.service.FeedService
import de.jaltavo.app.service.RewardShopService
import de.jaltavo.core.common.internal.util.ResourceHelper

@Module
open class MainServicesModule {

  companion object {
    @Provides
    fun provideRewardShopService(
        resourceHelper: ResourceHelper,
        rewardShopConfig: RewardShopConfig
    ): RewardShopService {
      return RewardShopService(resourceHelper, rewardShopConfig)
    }

    @Provides
    fun provideFeedService(
        feedMatcher: FeedMatcher
    ): FeedService {
      return FeedService(feedMatcher)
    }
  }
}
