package de.jaltavo.app

import de.jaltavo.app.ad.di.AdProviders
import de.jaltavo.app.ad.interactor.GetAdvertisementsInteractor
import de.jaltavo.app.ad.interactor.IsAdEnabledInteractor
import de.jaltavo.app.coupon.CouponConfig
import de.jaltavo.app.coupon.di.CouponProviders
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.di.OnlineShoppingProviders
import de.jaltavo.app.proximity.ProximityConfig
import de.jaltavo.app.proximity.di.ProximityProviders
import de.jaltavo.app.storelocator.StoreLocatorConfig
import de.jaltavo.app.storelocator.di.StoreLocatorProviders
import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor
import de.jaltavo.app.trusteddevices.TrustedDevicesConfig
import de.jaltavo.app.trusteddevices.di.TrustedDevicesProviders
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
import de.jaltavo.app.trusteddevices.interactor.SecureAuthenticateInteractor
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor
import de.jaltavo.core.biometrics.interactor.EncipherValueInteractor
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.common.internal.util.DateConverter
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.interactor.GetBranchesInteractor
import de.jaltavo.core.interactor.GetEntitlementsInteractor
import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import de.jaltavo.core.interactor.UpdateEntitlementConsentInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramStreamInteractor
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.user.LogoutUserInteractor
import de.jaltavo.core.util.notification.NotificationHelper
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.url.UrlTargetFactory
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.coupon.CouponManager
import de.jaltavo.coupon.di.CouponLegacyProviders
import de.jaltavo.service.ServiceConfig
import de.jaltavo.service.di.ServiceProviders
import java.util.Objects
import javax.inject.Provider

// Provider wrappers that each hand out one dependency taken from the component's
// provider interfaces.
class DaggerAppComponent : AppComponent {

  /**
   * Each wrapper keeps only the providers interface and reads the property inside get(), so
   * nothing is fetched when the wrapper is built. Every get() sees whatever the interface returns
   * at that moment. The class name spells out the source interface's package, its name and the
   * getter, which keeps wrappers for different sources apart.
   */
  class de_jaltavo_core_di_CoreProviders_getNotificationHelper(
      val coreProviders: CoreProviders
  ) : Provider<NotificationHelper> {
    /**
     * Objects.requireNonNull throws NullPointerException with this message when the getter yields
     * null, so a missing dependency fails at this get() call rather than later inside a consumer.
     * Nothing is cached here, and each call goes back to the interface.
     */
    override fun get(): NotificationHelper {
      return Objects.requireNonNull(coreProviders.notificationHelper, 
          "Cannot return null from a non-@Nullable component method")
    }
  }


  class de_jaltavo_core_di_CoreProviders_getReloginHelper(
      val coreProviders: CoreProviders
  ) : Provider<ReloginHelper> {
    /**
     * An expression-bodied get() takes its return type from requireNonNull, which is the
     * property's own type. That type must stay a subtype of ReloginHelper, or this no longer
     * overrides Provider.get().
     */
    override fun get() = Objects.requireNonNull(coreProviders.reloginHelper, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getPlaceholderHelper(
      val coreProviders: CoreProviders
  ) : Provider<PlaceholderHelper> {
    override fun get() = Objects.requireNonNull(coreProviders.placeholderHelper, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getDateConverter(
      val coreProviders: CoreProviders
  ) : Provider<DateConverter> {
    override fun get() = Objects.requireNonNull(coreProviders.dateConverter, 
        "Cannot return null from a non-@Nullable component method")
  }


  /**
   * The constructor takes a non-null TrustedDevicesProviders, so this wrapper cannot be built
   * without that interface, even though most wrappers here read from CoreProviders.
   */
  class de_jaltavo_app_trusteddevices_di_TrustedDevicesProviders_getGetSecureAccessTokenInteractor(
      val trustedDevicesProviders: TrustedDevicesProviders
  ) : Provider<GetSecureAccessTokenInteractor> {
    override fun get() = Objects.requireNonNull(trustedDevicesProviders.getSecureAccessTokenInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getLogoutUserInteractor(
      val coreProviders: CoreProviders
  ) : Provider<LogoutUserInteractor> {
    override fun get() = Objects.requireNonNull(coreProviders.logoutUserInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_app_trusteddevices_di_TrustedDevicesProviders_getSecureAuthenticateInteractor(
      val trustedDevicesProviders: TrustedDevicesProviders
  ) : Provider<SecureAuthenticateInteractor> {
    override fun get() = Objects.requireNonNull(trustedDevicesProviders.secureAuthenticateInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getEncipherValueInteractor(
      val coreProviders: CoreProviders
  ) : Provider<EncipherValueInteractor> {
    override fun get() = Objects.requireNonNull(coreProviders.encipherValueInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getCanUseBiometricsInteractor(
      val coreProviders: CoreProviders
  ) : Provider<CanUseBiometricsInteractor> {
    override fun get() = Objects.requireNonNull(coreProviders.canUseBiometricsInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getGetExternalReferencesIdInteractor(
      val coreProviders: CoreProviders
  ) : Provider<GetExternalReferencesIdInteractor> {
    override fun get() = Objects.requireNonNull(coreProviders.getExternalReferencesIdInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getUpdateEntitlementConsentInteractor(
      val coreProviders: CoreProviders
  ) : Provider<UpdateEntitlementConsentInteractor> {
    override fun get() = Objects.requireNonNull(coreProviders.updateEntitlementConsentInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_app_storelocator_di_StoreLocatorProviders_getGetStoreItemInteractor(
      val storeLocatorProviders: StoreLocatorProviders
  ) : Provider<GetStoreItemInteractor> {
    override fun get() = Objects.requireNonNull(storeLocatorProviders.getStoreItemInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getGetBranchesInteractor(
      val coreProviders: CoreProviders
  ) : Provider<GetBranchesInteractor> {
    override fun get() = Objects.requireNonNull(coreProviders.getBranchesInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getRequestGenerator(
      val coreProviders: CoreProviders
  ) : Provider<RequestGenerator> {
    /**
     * Unlike most wrappers, this one has an explicit return type, so a change to the property's
     * type shows up as an error here instead of at the override check.
     */
    override fun get(): RequestGenerator {
      return Objects.requireNonNull(coreProviders.requestGenerator, 
          "Cannot return null from a non-@Nullable component method")
    }
  }


  class de_jaltavo_core_di_CoreProviders_getGetEntitlementsInteractor(
      val coreProviders: CoreProviders
  ) : Provider<GetEntitlementsInteractor> {
    override fun get() = Objects.requireNonNull(coreProviders.getEntitlementsInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getSnackbarManager(
      val coreProviders: CoreProviders
  ) : Provider<SnackbarManager> {
    override fun get() = Objects.requireNonNull(coreProviders.snackbarManager, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getCheckPermissionInteractor(
      val coreProviders: CoreProviders
  ) : Provider<CheckPermissionInteractor> {
    override fun get() = Objects.requireNonNull(coreProviders.checkPermissionInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  /**
   * The getter has no get prefix, so the class name ends in isAdEnabledInteractor; the name
   * follows the getter, not the type.
   */
  class de_jaltavo_app_ad_di_AdProviders_isAdEnabledInteractor(
      val adProviders: AdProviders
  ) : Provider<IsAdEnabledInteractor> {
    override fun get() = Objects.requireNonNull(adProviders.isAdEnabledInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_app_ad_di_AdProviders_getGetAdvertisementsInteractor(
      val adProviders: AdProviders
  ) : Provider<GetAdvertisementsInteractor> {
    override fun get() = Objects.requireNonNull(adProviders.getAdvertisementsInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getNavigator(
      val coreProviders: CoreProviders
  ) : Provider<Navigator> {
    override fun get() = Objects.requireNonNull(coreProviders.navigator, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor(
      val coreProviders: CoreProviders
  ) : Provider<IsFeatureEnabledInteractor> {
    override fun get() = Objects.requireNonNull(coreProviders.isFeatureEnabledInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  /**
   * Hands out the RuntimeConfig holder itself, not a TrustedDevicesConfig value, so consumers read
   * the config through the holder.
   */
  class de_jaltavo_app_trusteddevices_di_TrustedDevicesProviders_getTrustedDevicesConfig(
      val trustedDevicesProviders: TrustedDevicesProviders
  ) : Provider<RuntimeConfig<TrustedDevicesConfig>> {
    override fun get() = Objects.requireNonNull(trustedDevicesProviders.trustedDevicesConfig, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getUrlTargetFactory(
      val coreProviders: CoreProviders
  ) : Provider<UrlTargetFactory> {
    override fun get() = Objects.requireNonNull(coreProviders.urlTargetFactory, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_app_storelocator_di_StoreLocatorProviders_getStoreLocatorConfig(
      val storeLocatorProviders: StoreLocatorProviders
  ) : Provider<RuntimeConfig<StoreLocatorConfig>> {
    override fun get() = Objects.requireNonNull(storeLocatorProviders.storeLocatorConfig, 
        "Cannot return null from a non-@Nullable component method")
  }


  /**
   * ServiceConfig comes from de.jaltavo.service, outside de.jaltavo.app, through its own
   * ServiceProviders interface.
   */
  class de_jaltavo_service_di_ServiceProviders_getServiceConfig(
      val serviceProviders: ServiceProviders
  ) : Provider<RuntimeConfig<ServiceConfig>> {
    override fun get() = Objects.requireNonNull(serviceProviders.serviceConfig, 
        "Cannot return null from a non-@Nullable component method")
  }


  /**
   * The class name follows the getter proximityRuntimeConfig, while the provided type is
   * RuntimeConfig of ProximityConfig.
   */
  class de_jaltavo_app_proximity_di_ProximityProviders_getProximityRuntimeConfig(
      val proximityProviders: ProximityProviders
  ) : Provider<RuntimeConfig<ProximityConfig>> {
    override fun get() = Objects.requireNonNull(proximityProviders.proximityRuntimeConfig, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_app_onlineshopping_di_OnlineShoppingProviders_getOnlineShoppingConfig(
      val onlineShoppingProviders: OnlineShoppingProviders
  ) : Provider<RuntimeConfig<OnlineShoppingConfig>> {
    override fun get() = Objects.requireNonNull(onlineShoppingProviders.onlineShoppingConfig, 
        "Cannot return null from a non-@Nullable component method")
  }


  /**
   * The Provider is typed as the general StorageManager even though the getter is
   * appStorageManager.
   */
  class de_jaltavo_core_di_CoreProviders_getAppStorageManager(
      val coreProviders: CoreProviders
  ) : Provider<StorageManager> {
    override fun get(): StorageManager {
      return Objects.requireNonNull(coreProviders.appStorageManager, 
          "Cannot return null from a non-@Nullable component method")
    }
  }


  class de_jaltavo_core_di_CoreProviders_getPaybackServiceManager(
      val coreProviders: CoreProviders
  ) : Provider<PaybackServiceManager> {
    override fun get(): PaybackServiceManager {
      return Objects.requireNonNull(coreProviders.paybackServiceManager, 
          "Cannot return null from a non-@Nullable component method")
    }
  }


  class de_jaltavo_core_di_CoreProviders_getDeleteBiometricsDataInteractor(
      val coreProviders: CoreProviders
  ) : Provider<DeleteBiometricsDataInteractor> {
    override fun get() = Objects.requireNonNull(coreProviders.deleteBiometricsDataInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getGetLoyaltyProgramStreamInteractor(
      val coreProviders: CoreProviders
  ) : Provider<GetLoyaltyProgramStreamInteractor> {
    override fun get() = Objects.requireNonNull(coreProviders.getLoyaltyProgramStreamInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }


  /**
   * CouponManager comes from de.jaltavo.coupon through CouponLegacyProviders, a separate package
   * from de.jaltavo.app.coupon used by the CouponConfig wrapper below.
   */
  class de_jaltavo_coupon_di_CouponLegacyProviders_getCouponManager(
      val couponLegacyProviders: CouponLegacyProviders
  ) : Provider<CouponManager> {
    override fun get() = Objects.requireNonNull(couponLegacyProviders.couponManager, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_coupon_di_CouponLegacyProviders_getCouponLegacyConfig(
      val couponLegacyProviders: CouponLegacyProviders
  ) : Provider<RuntimeConfig<CouponLegacyConfig>> {
    override fun get() = Objects.requireNonNull(couponLegacyProviders.couponLegacyConfig, 
        "Cannot return null from a non-@Nullable component method")
  }


  /**
   * CouponConfig and CouponLegacyConfig sit in different packages and come from different
   * providers interfaces, and each wrapper reads only its own. Mixing up the two constructor
   * arguments is caught by their distinct types.
   */
  class de_jaltavo_app_coupon_di_CouponProviders_getCouponConfig(
      val couponProviders: CouponProviders
  ) : Provider<RuntimeConfig<CouponConfig>> {
    override fun get() = Objects.requireNonNull(couponProviders.couponConfig, 
        "Cannot return null from a non-@Nullable component method")
  }


  class de_jaltavo_core_di_CoreProviders_getCoreConfig(
      val coreProviders: CoreProviders
  )

}
