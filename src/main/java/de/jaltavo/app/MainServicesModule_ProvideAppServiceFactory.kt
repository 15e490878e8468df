/*
 * Builds an AppService by taking one value from each injected provider and passing them all to the
 * AppService constructor. Feature settings arrive wrapped in RuntimeConfig, while managers,
 * interactors and helpers arrive as plain instances. The module reference is stored but never read
 * in get. Nothing is cached here, so every call constructs a new AppService, and any sharing
 * depends on how the caller scopes this factory.
 */
package de.jaltavo.app

import dagger.internal.Factory
import de.jaltavo.app.account.AccountConfig
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.app.ad.AdConfig
import de.jaltavo.app.cardselection.CardSelectionConfig
import de.jaltavo.app.coupon.CouponConfig
import de.jaltavo.app.loyaltyprogram.LoyaltyProgramUpdater
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.proximity.ProximityConfig
import de.jaltavo.app.storelocator.StoreLocatorConfig
import de.jaltavo.app.trusteddevices.TrustedDevicesConfig
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerConfig
import de.jaltavo.app.util.LogoutManager
import de.jaltavo.app.worker.PaybackWorkManager
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramStreamInteractor
import de.jaltavo.core.util.url.UrlTargetFactory
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.coupon.CouponManager
import de.jaltavo.service.ServiceConfig
import javax.inject.Provider

/**
 * Each Provider property matches one AppService constructor argument. None is read until get runs,
 * so constructing the factory resolves no dependencies.
 */
class MainServicesModule_ProvideAppServiceFactory(
  val module: MainServicesModule,
  val accountConfigProvider: Provider<RuntimeConfig<AccountConfig>>,
  val accountBalanceConfigProvider: Provider<RuntimeConfig<AccountBalanceConfig>>,
  val adConfigProvider: Provider<RuntimeConfig<AdConfig>>,
  val cardSelectionConfigProvider: Provider<RuntimeConfig<CardSelectionConfig>>,
  val coreConfigProvider: Provider<RuntimeConfig<CoreConfig>>,
  val couponConfigProvider: Provider<RuntimeConfig<CouponConfig>>,
  val couponLegacyConfigProvider: Provider<RuntimeConfig<CouponLegacyConfig>>,
  val couponManagerProvider: Provider<CouponManager>,
  val getLoyaltyProgramStreamInteractorProvider: Provider<GetLoyaltyProgramStreamInteractor>,
  val getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor>,
  val logoutManagerProvider: Provider<LogoutManager>,
  val loyaltyProgramUpdaterProvider: Provider<LoyaltyProgramUpdater>,
  val onlineShoppingConfigProvider: Provider<RuntimeConfig<OnlineShoppingConfig>>,
  val proximityConfigProvider: Provider<RuntimeConfig<ProximityConfig>>,
  val serviceConfigProvider: Provider<RuntimeConfig<ServiceConfig>>,
  val storeLocatorConfigProvider: Provider<RuntimeConfig<StoreLocatorConfig>>,
  val resourceHelperProvider: Provider<ResourceHelper>,
  val remoteConfigManagerProvider: Provider<RemoteConfigManager>,
  val urlTargetFactoryProvider: Provider<UrlTargetFactory>,
  val paybackWorkManagerProvider: Provider<PaybackWorkManager>,
  val trustedDevicesConfigProvider: Provider<RuntimeConfig<TrustedDevicesConfig>>,
  val isFeatureEnabledInteractorProvider: Provider<IsFeatureEnabledInteractor>,
  val goUnlimitedPartnerConfigProvider: Provider<RuntimeConfig<GoUnlimitedPartnerConfig>>,
) : Factory<AppService> {

  // Resolves each of the 23 providers once per call. If any provider throws, the exception
  // propagates and no AppService is built.
  override fun get(): AppService {
    // Providers are queried in declaration order before the service is built
    val accountConfig = accountConfigProvider.get()
    val accountBalanceConfig = accountBalanceConfigProvider.get()
    val adConfig = adConfigProvider.get()
    val cardSelectionConfig = cardSelectionConfigProvider.get()
    // coreConfig is fetched fifth here but passed fourteenth to AppService, right after
    // proximityConfig. When adding or moving a dependency, align the constructor call with
    // AppService's parameter list, not with this fetch sequence.
    val coreConfig = coreConfigProvider.get()
    val couponConfig = couponConfigProvider.get()
    val couponLegacyConfig = couponLegacyConfigProvider.get()
    val couponManager = couponManagerProvider.get()
    val getLoyaltyProgramStreamInteractor = getLoyaltyProgramStreamInteractorProvider.get()
    val getLoyaltyProgramInteractor = getLoyaltyProgramInteractorProvider.get()
    val logoutManager = logoutManagerProvider.get()
    val loyaltyProgramUpdater = loyaltyProgramUpdaterProvider.get()
    val onlineShoppingConfig = onlineShoppingConfigProvider.get()
    val proximityConfig = proximityConfigProvider.get()
    val serviceConfig = serviceConfigProvider.get()
    val storeLocatorConfig = storeLocatorConfigProvider.get()
    val resourceHelper = resourceHelperProvider.get()
    val remoteConfigManager = remoteConfigManagerProvider.get()
    val urlTargetFactory = urlTargetFactoryProvider.get()
    val paybackWorkManager = paybackWorkManagerProvider.get()
    val trustedDevicesConfig = trustedDevicesConfigProvider.get()
    val isFeatureEnabledInteractor = isFeatureEnabledInteractorProvider.get()
    val goUnlimitedPartnerConfig = goUnlimitedPartnerConfigProvider.get()
    // Arguments are positional and follow AppService's own parameter order, which is not the fetch
    // order above. For example, cardSelectionConfig is followed directly by couponConfig, and
    // coreConfig is placed between proximityConfig and serviceConfig.
    return AppService(accountConfig, accountBalanceConfig, adConfig, cardSelectionConfig, couponConfig, couponLegacyConfig, couponManager, getLoyaltyProgramStreamInteractor, getLoyaltyProgramInteractor, logoutManager, loyaltyProgramUpdater, onlineShoppingConfig, proximityConfig, coreConfig, serviceConfig, storeLocatorConfig, resourceHelper, remoteConfigManager, urlTargetFactory, paybackWorkManager, trustedDevicesConfig, isFeatureEnabledInteractor, goUnlimitedPartnerConfig)
  }
}
