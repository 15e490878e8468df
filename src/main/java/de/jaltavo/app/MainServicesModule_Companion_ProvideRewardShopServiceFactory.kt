/*
 * Each get asks both providers for values and passes them to
 * MainServicesModule.provideRewardShopService. Kotlin evaluates arguments left to right, so
 * ResourceHelper is fetched before RewardShopConfig.
 */
package de.jaltavo.app

import dagger.internal.Factory

import de.jaltavo.app.rewardshop.RewardShopConfig
import de.jaltavo.app.service.RewardShopService
import de.jaltavo.core.common.internal.util.ResourceHelper

import javax.inject.Provider

class MainServicesModule_Companion_ProvideRewardShopServiceFactory(
    val resourceHelperProvider: Provider<ResourceHelper>,
    val rewardShopConfigProvider: Provider<RewardShopConfig>
) : Factory<RewardShopService> {

  override fun get(): RewardShopService {
    return MainServicesModule.provideRewardShopService(resourceHelperProvider.get(), rewardShopConfigProvider.get())
  }
}
