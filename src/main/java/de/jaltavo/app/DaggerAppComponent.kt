package de.jaltavo.app

import android.app.Application
import de.jaltavo.app.account.AccountConfig
import de.jaltavo.app.account.di.AccountProviders
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.app.accountbalance.di.AccountBalanceProviders
import de.jaltavo.app.ad.AdConfig
import de.jaltavo.app.ad.di.AdProviders
import de.jaltavo.app.ad.interactor.GetAdvertisementsInteractor
import de.jaltavo.app.ad.interactor.IsAdEnabledInteractor
import de.jaltavo.app.adition.AditionWrapper
import de.jaltavo.app.cardselection.CardSelectionConfig
import de.jaltavo.app.cardselection.di.CardSelectionProviders
import de.jaltavo.app.coupon.CouponConfig
import de.jaltavo.app.coupon.di.CouponProviders
import de.jaltavo.app.data.abtesting.AbTestingManager
import de.jaltavo.app.data.feed.FeedLoader
import de.jaltavo.app.data.feed.FeedManager
import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.data.network.api.RestApiGeneral
import de.jaltavo.app.data.network.api.interfaces.GeneralRestInterface
import de.jaltavo.app.data.permission.entitlement.EntitlementPermissionsManager
import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor
import de.jaltavo.app.data.teaser.TeaserManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.database.AppDatabase
import de.jaltavo.app.debug.di.DebugProviders
import de.jaltavo.app.deeplinks.matcher.FeedMatcher
import de.jaltavo.app.di.CountryContributorModule_ContributesContactFormActivityInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesContactFormFragmentInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesCouponDetailActivityInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesForgotSecretFragmentInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesMyAccountPermissionFragmentInjector
import de.jaltavo.app.entitlement.EntitlementSetting
import de.jaltavo.app.entitlement.interactor.GetEntitlementsLegalTextsInteractor
import de.jaltavo.app.entitlement.interactor.GetNewsLetterPermissionInteractor
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionAndEmailInteractor
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionInteractor
import de.jaltavo.app.inappbrowser.di.InAppBrowserProviders
import de.jaltavo.app.initializer.AppShortcutsInitializer
import de.jaltavo.app.initializer.CrashReportInitializer
import de.jaltavo.app.initializer.DexProtectorInitializer
import de.jaltavo.app.initializer.EmojiInitializer
import de.jaltavo.app.initializer.EncryptionInitializer
import de.jaltavo.app.initializer.EntitlementInitializer
import de.jaltavo.app.initializer.FirebaseInitializer
import de.jaltavo.app.initializer.InitializerCountrySpecific
import de.jaltavo.app.initializer.LifecycleInitializer
import de.jaltavo.app.initializer.LoggingInitializer
import de.jaltavo.app.initializer.PushInitializer
import de.jaltavo.app.initializer.ReceiversInitializer
import de.jaltavo.app.initializer.RemoteConfigInitializer
import de.jaltavo.app.initializer.StrictModeInitializer
import de.jaltavo.app.initializer.ThemeInitializer
import de.jaltavo.app.initializer.TrackingInitializer
import de.jaltavo.app.interactor.GetPercentileInteractor
import de.jaltavo.app.loyaltyprogram.LoyaltyProgramUpdater
import de.jaltavo.app.main.ui.MainViewModel
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.di.OnlineShoppingProviders
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.proximity.ProximityConfig
import de.jaltavo.app.proximity.di.ProximityProviders
import de.jaltavo.app.push.messagehandling.PushMessageManager
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.push.topics.FirebaseTopicManager
import de.jaltavo.app.reward.di.RewardProviders
import de.jaltavo.app.rewardshop.RewardShopConfig
import de.jaltavo.app.service.FeedService
import de.jaltavo.app.service.RewardShopService
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabase
import de.jaltavo.app.shoppinglist.di.ShoppingListProviders
import de.jaltavo.app.shortcuts.AppShortcutManager
import de.jaltavo.app.storelocator.StoreLocatorConfig
import de.jaltavo.app.storelocator.di.StoreLocatorProviders
import de.jaltavo.app.tracking.omniture.OmnitureTracker
import de.jaltavo.app.tracking.partner.PartnerAppsTracker
import de.jaltavo.app.tracking.realtime.RealTimeTrackingDelegator
import de.jaltavo.app.tracking.tile.PercentileDataCoordinator
import de.jaltavo.app.tracking.tile.TileVisibilityTrackingHelper
import de.jaltavo.app.trusteddevices.TrustedDevicesConfig
import de.jaltavo.app.trusteddevices.di.TrustedDevicesProviders
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModel
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerConfig
import de.jaltavo.app.ui.feed.greeting.GreetingHelper
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.login.LoginSetting
import de.jaltavo.app.ui.login.utils.LoginUtils
import de.jaltavo.app.ui.login.utils.SmartLockManager
import de.jaltavo.app.ui.permissionflow.PermissionFlowViewModel
import de.jaltavo.app.util.LogoutManager
import de.jaltavo.app.util.WebViewHelper
import de.jaltavo.app.worker.PaybackWorkManager
import de.jaltavo.app.worker.WorkManagerInitializer
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.assetswebcontent.AssetsWebContentConfigRepository
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.captcha.CaptchaUrlBuilder
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.DeviceConfig
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.interactor.GetEntitlementsInteractor
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramStreamInteractor
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.adjust.AdjustTracker
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker
import de.jaltavo.core.tracking.omniture.OmnitureEnvironment
import de.jaltavo.core.ui.animation.AnimationUtil
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.AppDataRecoverManager
import de.jaltavo.core.util.ForegroundBackgroundHelper
import de.jaltavo.core.util.PartnerShortNameHelper
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.UrlDispatcher
import de.jaltavo.core.util.url.UrlTargetFactory
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.coupon.CouponManager
import de.jaltavo.coupon.di.CouponLegacyProviders
import de.jaltavo.service.ServiceConfig
import de.jaltavo.service.di.ServiceProviders
import javax.inject.Provider
import retrofit2.Retrofit

// Dagger component of the app. Holds the per-module provider groups and the providers
// and activity, fragment and dialog subcomponent factories that the component wires together.
class DaggerAppComponent : AppComponent {
  companion object {
    @JvmField
    val componentRevision: Int
  }

  @JvmField
  val coreProviders: CoreProviders

  @JvmField
  val adProviders: AdProviders

  @JvmField
  val couponLegacyProviders: CouponLegacyProviders

  @JvmField
  val trustedDevicesProviders: TrustedDevicesProviders

  @JvmField
  val accountBalanceProviders: AccountBalanceProviders

  @JvmField
  val serviceProviders: ServiceProviders

  @JvmField
  val couponProviders: CouponProviders

  @JvmField
  val inAppBrowserProviders: InAppBrowserProviders

  @JvmField
  val accountProviders: AccountProviders

  @JvmField
  val rewardProviders: RewardProviders

  @JvmField
  val onlineShoppingProviders: OnlineShoppingProviders

  @JvmField
  val shoppingListProviders: ShoppingListProviders

  @JvmField
  val storeLocatorProviders: StoreLocatorProviders

  @JvmField
  val debugProviders: DebugProviders

  @JvmField
  val cardSelectionProviders: CardSelectionProviders

  /**
   * This is the last of the provider groups. Everything below is a single lateinit binding rather
   * than a group.
   */
  @JvmField
  val proximityProviders: ProximityProviders

  /**
   * Every binding from here on is lateinit, so none is set when the object is built. Reading one
   * before it is assigned throws UninitializedPropertyAccessException instead of returning null.
   * Because each field holds a Provider<T> and not a T, assigning the field does not create its
   * target. The target is only obtained when get() is called.
   */
  lateinit var environmentProvider: Provider<Environment>

  lateinit var urlDispatcherProvider: Provider<UrlDispatcher>

  /**
   * Each field is a var, so assigning it again replaces the earlier Provider for every later
   * reader. A reader that already called get() keeps whatever it received before.
   */
  lateinit var applicationProvider: Provider<Application>

  lateinit var remoteConfigManagerProvider: Provider<RemoteConfigManager>

  lateinit var resourceHelperProvider: Provider<ResourceHelper>

  lateinit var getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor>

  lateinit var loginUtilsProvider: Provider<LoginUtils>

  lateinit var errorCommandProvider: Provider<ErrorCommand>

  lateinit var feedTileManagerProvider: Provider<FeedTileManager>

  /**
   * FeedConfig is bound bare here, not wrapped in RuntimeConfig like the config fields further
   * down. Reading it does not go through a RuntimeConfig.
   */
  lateinit var feedConfigProvider: Provider<FeedConfig>

  lateinit var sharedPrefManagerProvider: Provider<SharedPrefManager>

  lateinit var networkUtilsProvider: Provider<NetworkUtils>

  lateinit var placeProviderProvider: Provider<PlaceProvider>

  lateinit var partnerShortNameHelperProvider: Provider<PartnerShortNameHelper>

  lateinit var partnerContextCoordinatorProvider: Provider<PartnerContextCoordinator>

  lateinit var userContextManagerProvider: Provider<UserContextManager>

  lateinit var loginSettingProvider: Provider<LoginSetting>

  lateinit var userManagerProvider: Provider<UserManager>

  lateinit var trackerDelegateProvider: Provider<TrackerDelegate>

  lateinit var appShortcutManagerProvider: Provider<AppShortcutManager>

  lateinit var appShortcutsInitializerProvider: Provider<AppShortcutsInitializer>

  lateinit var crashReportInitializerProvider: Provider<CrashReportInitializer>

  lateinit var encryptionProvider: Provider<Encryption>

  lateinit var storageProvider: Provider<Storage>

  lateinit var appDataRecoverManagerProvider: Provider<AppDataRecoverManager>

  lateinit var encryptionInitializerProvider: Provider<EncryptionInitializer>

  lateinit var buildVersionProvider: Provider<BuildVersion>

  lateinit var deviceConfigProvider: Provider<DeviceConfig>

  lateinit var percentileDataCoordinatorProvider: Provider<PercentileDataCoordinator>

  lateinit var tileVisibilityTrackingHelperProvider: Provider<TileVisibilityTrackingHelper>

  lateinit var restApiCoreProvider: Provider<RestApiCore>

  lateinit var transformersProvider: Provider<Transformers>

  lateinit var realTimeTrackingDelegatorProvider: Provider<RealTimeTrackingDelegator>

  /**
   * Generic arguments are erased at runtime. This field and every other
   * Provider<RuntimeConfig<...>> field share the raw type Provider. Only the declared type keeps
   * them apart, so an unchecked cast can assign one config's provider to another's field. That
   * assignment would not fail until the value is used as the wrong config.
   */
  lateinit var omnitureEnvironmentConfigProvider: Provider<RuntimeConfig<OmnitureEnvironment>>

  lateinit var omnitureTrackerProvider: Provider<OmnitureTracker>

  lateinit var campaignTrackingHelperProvider: Provider<CampaignTrackingHelper>

  lateinit var biometricFeatureEnabledInteractorProvider: Provider<IsBiometricFeatureEnabledInteractor>

  lateinit var abTestingManagerProvider: Provider<AbTestingManager>

  lateinit var logoutSubjectProvider: Provider<LogoutSubject>

  lateinit var partnerAppsTrackerProvider: Provider<PartnerAppsTracker>

  lateinit var adjustTrackerProvider: Provider<AdjustTracker>

  lateinit var firebaseAnalyticsTrackerProvider: Provider<FirebaseAnalyticsTracker>

  lateinit var trackingInitializerProvider: Provider<TrackingInitializer>

  lateinit var assetsWebContentConfigRepositoryProvider: Provider<AssetsWebContentConfigRepository>

  lateinit var countrySpecificInitializerProvider: Provider<InitializerCountrySpecific>

  lateinit var dexProtectorInitializerProvider: Provider<DexProtectorInitializer>

  lateinit var emojiInitializerProvider: Provider<EmojiInitializer>

  lateinit var entitlementPermissionSubjectProvider: Provider<EntitlementPermissionSubject>

  lateinit var entitlementPermissionsManagerProvider: Provider<EntitlementPermissionsManager>

  lateinit var entitlementInitializerProvider: Provider<EntitlementInitializer>

  lateinit var firebaseInitializerProvider: Provider<FirebaseInitializer>

  lateinit var foregroundBackgroundHelperProvider: Provider<ForegroundBackgroundHelper>

  lateinit var restApiClientProvider: Provider<RestApiClient>

  lateinit var restApiErrorHandlerProvider: Provider<RestApiErrorHandler>

  lateinit var forceUpdateManagerProvider: Provider<ForceUpdateManager>

  lateinit var lifecycleInitializerProvider: Provider<LifecycleInitializer>

  /**
   * StorageManager is bound twice, here and in storageManagerAltProvider. They are separate
   * fields, so assigning one leaves the other unset. Reading the other still throws if it was
   * never assigned.
   */
  lateinit var storageManagerProvider: Provider<StorageManager>

  lateinit var firebaseTopicManagerProvider: Provider<FirebaseTopicManager>

  lateinit var pushTokenManagerProvider: Provider<PushTokenManager>

  lateinit var pushInitializerProvider: Provider<PushInitializer>

  lateinit var remoteConfigInitializerProvider: Provider<RemoteConfigInitializer>

  lateinit var receiversInitializerProvider: Provider<ReceiversInitializer>

  lateinit var loggingInitializerProvider: Provider<LoggingInitializer>

  lateinit var strictModeInitializerProvider: Provider<StrictModeInitializer>

  /**
   * From here to loginFragmentFactoryProvider, each field holds the Factory that builds the
   * subcomponent for one activity, fragment or dialog. The MainContributorModule_ and
   * GlobalContributorModule_ holder types carry no import, so they resolve from this package. Only
   * the CountryContributorModule_ ones are imported from de.jaltavo.app.di.
   */
  lateinit var starterActivityFactoryProvider: Provider<MainContributorModule_ContributeStarterActivityInjector.StarterActivitySubcomponent.Factory>

  lateinit var mainActivityFactoryProvider: Provider<MainContributorModule_ContributesMainActivityInjector.MainActivitySubcomponent.Factory>

  lateinit var entitlementMissingActivityFactoryProvider: Provider<MainContributorModule_ContributesEntitlementMissingActivityInjector.EntitlementMissingActivitySubcomponent.Factory>

  lateinit var accountBalanceListActivityFactoryProvider: Provider<MainContributorModule_ContributesAccountBalanceActivityInjector.AccountBalanceListActivitySubcomponent.Factory>

  lateinit var newsletterPermissionActivityFactoryProvider: Provider<MainContributorModule_ContributesNewsletterPermissionActivityInjector.NewsletterPermissionActivitySubcomponent.Factory>

  lateinit var renewedPermissionActivityFactoryProvider: Provider<MainContributorModule_ContributesRenewedPermissionActivityInjector.RenewedPermissionActivitySubcomponent.Factory>

  /**
   * The holder's name is not always derived from the screen's class name.
   * AssetsWebContentLegacyActivity is contributed by ContributesWebViewActivityInjector, so search
   * by the factory's nested type, not by the holder name.
   */
  lateinit var assetsWebContentLegacyActivityFactoryProvider: Provider<MainContributorModule_ContributesWebViewActivityInjector.AssetsWebContentLegacyActivitySubcomponent.Factory>

  lateinit var changeSecretActivityFactoryProvider: Provider<MainContributorModule_ContributesChangeSecretActivityInjector.ChangeSecretActivitySubcomponent.Factory>

  /**
   * The holder says GenericLoginWebViewActivity, but the subcomponent is
   * GenericLoginWebViewLegacyActivitySubcomponent. Several fields below follow the same pattern,
   * where only the nested type carries "Legacy".
   */
  lateinit var genericLoginWebViewActivityFactoryProvider: Provider<MainContributorModule_ContributesGenericLoginWebViewActivityInjector.GenericLoginWebViewLegacyActivitySubcomponent.Factory>

  lateinit var forgotSecretActivityFactoryProvider: Provider<MainContributorModule_ContributesForgotSecretActivityInjector.ForgotSecretLegacyActivitySubcomponent.Factory>

  lateinit var forceUpdateActivityFactoryProvider: Provider<MainContributorModule_ContributesForceUpdateActivityInjector.ForceUpdateActivitySubcomponent.Factory>

  lateinit var coreLoginActivityFactoryProvider: Provider<MainContributorModule_ContributesCoreLoginActivityInjector.CoreLoginLegacyActivitySubcomponent.Factory>

  lateinit var couponFilterActivityFactoryProvider: Provider<MainContributorModule_ContributesCouponFilterActivityInjector.CouponFilterLegacyActivitySubcomponent.Factory>

  lateinit var reLoginInfoPageActivityFactoryProvider: Provider<MainContributorModule_ContributesReLoginInfoPageActivityInjector.ReLoginInfoPageLegacyActivitySubcomponent.Factory>

  lateinit var intermediateActivityFactoryProvider: Provider<MainContributorModule_ContributesIntermediateActivityInjector.IntermediateLegacyActivitySubcomponent.Factory>

  lateinit var goPartnerContextSplashActivityFactoryProvider: Provider<MainContributorModule_ContributesPartnerContextSplashActivityInjector.GoPartnerContextSplashActivitySubcomponent.Factory>

  lateinit var goUnlimitedOverviewActivityFactoryProvider: Provider<MainContributorModule_ContributesGoUnlimitedOverviewActivityInjector.GoUnlimitedOverviewActivitySubcomponent.Factory>

  lateinit var newsletterPermissionFragmentFactoryProvider: Provider<MainContributorModule_ContributesNewsletterPermissionFragmentInjector.NewsletterPermissionFragmentSubcomponent.Factory>

  lateinit var renewedPermissionFragmentFactoryProvider: Provider<MainContributorModule_ContributesRenewedPermissionFragmentInjector.RenewedPermissionFragmentSubcomponent.Factory>

  lateinit var feedFragmentFactoryProvider: Provider<MainContributorModule_ContributesFeedFragmentInjector.FeedLegacyFragmentSubcomponent.Factory>

  lateinit var debugScreenFragmentFactoryProvider: Provider<MainContributorModule_ContributesDebugScreenFragmentInjector.DebugScreenLegacyFragmentSubcomponent.Factory>

  lateinit var debugScreenGenericPopupDialogFragmentFactoryProvider: Provider<MainContributorModule_ContributesDebugScreenGenericPopupDialogFragmentInjector.DebugScreenGenericPopupDialogFragmentSubcomponent.Factory>

  /**
   * This holder ends in Fragment, not FragmentInjector like its neighbours. Its nested type is
   * still a SubcomponentFactory.
   */
  lateinit var addonInfoHelpPopupDialogFactoryProvider: Provider<MainContributorModule_ContributesAddonInfoHelpPopupDialogFragment.AddonInfoHelpPopupDialogFragmentSubcomponent.Factory>

  lateinit var fingerprintEnableDialogFactoryProvider: Provider<MainContributorModule_ContributesFingerprintEnableDialogFragmentInjector.FingerprintEnableDialogFragmentSubcomponent.Factory>

  lateinit var requestLocationPermissionDialogFactoryProvider: Provider<MainContributorModule_ContributesRequestLocationPermissionDialogInjector.RequestLocationPermissionDialogSubcomponent.Factory>

  /**
   * The holder type is spelled ContributesRemoveEntitlemenConsentDialogInjector, while the field
   * and nested type spell Entitlement in full. A text search for one spelling will not find the
   * other.
   */
  lateinit var removeEntitlementConsentDialogFactoryProvider: Provider<MainContributorModule_ContributesRemoveEntitlemenConsentDialogInjector.RemoveEntitlementConsentDialogSubcomponent.Factory>

  lateinit var primingLocationPermissionDialogFactoryProvider: Provider<MainContributorModule_ContributesPrimingLocationPermissionDialogInjector.PrimingLocationPermissionDialogSubcomponent.Factory>

  /**
   * These five come from CountryContributorModule, the only contributor module imported here. Each
   * nested type keeps its own exact name, including the Legacy suffix.
   */
  lateinit var couponDetailActivityFactoryProvider: Provider<CountryContributorModule_ContributesCouponDetailActivityInjector.CouponDetailLegacyActivitySubcomponent.Factory>

  lateinit var contactFormActivityFactoryProvider: Provider<CountryContributorModule_ContributesContactFormActivityInjector.ContactFormLegacyActivitySubcomponent.Factory>

  /**
   * There is a forgot-secret fragment factory here and a separate forgot-secret activity factory
   * under MainContributorModule. They are distinct types and distinct fields.
   */
  lateinit var forgotSecretFragmentFactoryProvider: Provider<CountryContributorModule_ContributesForgotSecretFragmentInjector.ForgotSecretLegacyFragmentSubcomponent.Factory>

  /**
   * The fragment factory lives under CountryContributorModule, but the matching activity factory,
   * myAccountPermissionActivityFactoryProvider, lives under GlobalContributorModule.
   */
  lateinit var myAccountPermissionFragmentFactoryProvider: Provider<CountryContributorModule_ContributesMyAccountPermissionFragmentInjector.MyAccountPermissionLegacyFragmentSubcomponent.Factory>

  lateinit var contactFormFragmentFactoryProvider: Provider<CountryContributorModule_ContributesContactFormFragmentInjector.ContactFormLegacyFragmentSubcomponent.Factory>

  /**
   * This is the GlobalContributorModule group. loginActivityFactoryProvider builds
   * LoginActivitySubcomponent, which is a different type from coreLoginActivityFactoryProvider's
   * CoreLoginLegacyActivitySubcomponent.
   */
  lateinit var loginActivityFactoryProvider: Provider<GlobalContributorModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.Factory>

  lateinit var myAccountPermissionActivityFactoryProvider: Provider<GlobalContributorModule_ContributesMyAccountPermissionLegacyActivityInjector.MyAccountPermissionLegacyActivitySubcomponent.Factory>

  lateinit var permissionFlowActivityFactoryProvider: Provider<GlobalContributorModule_ContributesPermissionFlowActivityInjector.PermissionFlowActivitySubcomponent.Factory>

  /**
   * This holder ends in LegacyFragment with no Injector suffix. It is the last subcomponent
   * factory field; the fields below bind plain types again.
   */
  lateinit var loginFragmentFactoryProvider: Provider<GlobalContributorModule_ContributesLoginLegacyFragment.LoginLegacyFragmentSubcomponent.Factory>

  lateinit var themeInitializerProvider: Provider<ThemeInitializer>

  lateinit var workManagerInitializerProvider: Provider<WorkManagerInitializer>

  /**
   * Retrofit is bound directly, and GeneralRestInterface and RestApiGeneral follow as separate
   * bindings. Replacing the Retrofit provider does not reassign the two fields after it.
   */
  lateinit var retrofitProvider: Provider<Retrofit>

  lateinit var generalRestInterfaceProvider: Provider<GeneralRestInterface>

  lateinit var restApiGeneralProvider: Provider<RestApiGeneral>

  lateinit var feedLoaderProvider: Provider<FeedLoader>

  /**
   * ShoppingListDatabase and AppDatabase are two separate database bindings, each with its own
   * field. Assigning one leaves the other unset.
   */
  lateinit var shoppingListDatabaseProvider: Provider<ShoppingListDatabase>

  lateinit var appDatabaseProvider: Provider<AppDatabase>

  lateinit var connectivityInteractorProvider: Provider<GetConnectivityInteractor>

  lateinit var feedManagerProvider: Provider<FeedManager>

  lateinit var animationUtilProvider: Provider<AnimationUtil>

  lateinit var greetingHelperProvider: Provider<GreetingHelper>

  lateinit var captchaUrlBuilderProvider: Provider<CaptchaUrlBuilder>

  lateinit var pushMessageManagerProvider: Provider<PushMessageManager>

  lateinit var teaserManagerProvider: Provider<TeaserManager>

  /**
   * From here the *ConfigProvider fields are typed Provider<RuntimeConfig<X>>, so get() returns
   * the RuntimeConfig wrapper, not X itself.
   */
  lateinit var accountConfigProvider: Provider<RuntimeConfig<AccountConfig>>

  lateinit var accountBalanceConfigProvider: Provider<RuntimeConfig<AccountBalanceConfig>>

  lateinit var adConfigProvider: Provider<RuntimeConfig<AdConfig>>

  lateinit var cardSelectionConfigProvider: Provider<RuntimeConfig<CardSelectionConfig>>

  lateinit var coreConfigProvider: Provider<RuntimeConfig<CoreConfig>>

  lateinit var couponConfigProvider: Provider<RuntimeConfig<CouponConfig>>

  lateinit var couponLegacyConfigProvider: Provider<RuntimeConfig<CouponLegacyConfig>>

  /**
   * The coupon bindings are spread out. couponConfigProvider and couponLegacyConfigProvider hold
   * distinct RuntimeConfig types, and couponManagerProvider binds the manager type from
   * de.jaltavo.coupon.
   */
  lateinit var couponManagerProvider: Provider<CouponManager>

  lateinit var loyaltyProgramStreamInteractorProvider: Provider<GetLoyaltyProgramStreamInteractor>

  lateinit var invalidateCacheInteractorProvider: Provider<InvalidateCacheInteractor>

  lateinit var deleteBiometricsDataInteractorProvider: Provider<DeleteBiometricsDataInteractor>

  lateinit var paybackServiceManagerProvider: Provider<PaybackServiceManager>

  /**
   * This is the second binding of StorageManager in this class. It has the same declared type as
   * storageManagerProvider, so the compiler cannot catch the two being swapped.
   */
  lateinit var storageManagerAltProvider: Provider<StorageManager>

  lateinit var smartLockManagerProvider: Provider<SmartLockManager>

  lateinit var logoutManagerProvider: Provider<LogoutManager>

  lateinit var loyaltyProgramUpdaterProvider: Provider<LoyaltyProgramUpdater>

  lateinit var onlineShoppingConfigProvider: Provider<RuntimeConfig<OnlineShoppingConfig>>

  lateinit var proximityConfigProvider: Provider<RuntimeConfig<ProximityConfig>>

  lateinit var serviceConfigProvider: Provider<RuntimeConfig<ServiceConfig>>

  lateinit var storeLocatorConfigProvider: Provider<RuntimeConfig<StoreLocatorConfig>>

  lateinit var urlTargetFactoryProvider: Provider<UrlTargetFactory>

  lateinit var paybackWorkManagerProvider: Provider<PaybackWorkManager>

  lateinit var trustedDevicesConfigProvider: Provider<RuntimeConfig<TrustedDevicesConfig>>

  lateinit var isFeatureEnabledInteractorProvider: Provider<IsFeatureEnabledInteractor>

  /**
   * GoUnlimitedPartnerConfig is wrapped in RuntimeConfig like the module configs above, even
   * though it comes from the feed UI package.
   */
  lateinit var goUnlimitedPartnerConfigProvider: Provider<RuntimeConfig<GoUnlimitedPartnerConfig>>

  lateinit var appServiceProvider: Provider<AppService>

  lateinit var navigatorProvider: Provider<Navigator>

  lateinit var feedMatcherProvider: Provider<FeedMatcher>

  lateinit var feedServiceProvider: Provider<FeedService>

  /**
   * RewardShopConfig is bound bare, not as RuntimeConfig<RewardShopConfig>, unlike the other
   * module *ConfigProvider fields. Code that expects a RuntimeConfig cannot read it from here.
   */
  lateinit var rewardShopConfigProvider: Provider<RewardShopConfig>

  lateinit var rewardShopServiceProvider: Provider<RewardShopService>

  lateinit var getPercentileInteractorProvider: Provider<GetPercentileInteractor>

  /**
   * A ViewModel is bound through a Provider like every other type here. Whether each get() creates
   * a new instance depends on how the Provider is built, not on this field.
   */
  lateinit var mainViewModelProvider: Provider<MainViewModel>

  lateinit var advertisementsInteractorProvider: Provider<GetAdvertisementsInteractor>

  lateinit var aditionWrapperProvider: Provider<AditionWrapper>

  lateinit var isAdEnabledInteractorProvider: Provider<IsAdEnabledInteractor>

  /**
   * AdvertisementAreaViewModel sits next to the ad bindings it is declared beside:
   * GetAdvertisementsInteractor, AditionWrapper and IsAdEnabledInteractor.
   */
  lateinit var advertisementAreaViewModelProvider: Provider<AdvertisementAreaViewModel>

  lateinit var checkPermissionInteractorProvider: Provider<CheckPermissionInteractor>

  lateinit var snackbarManagerProvider: Provider<SnackbarManager>

  /**
   * PermissionFlowViewModel is held here alongside permissionFlowActivityFactoryProvider above.
   * The ViewModel binding and the activity's subcomponent factory are separate fields that are
   * assigned separately.
   */
  lateinit var permissionFlowViewModelProvider: Provider<PermissionFlowViewModel>

  lateinit var webViewHelperProvider: Provider<WebViewHelper>

  lateinit var entitlementsLegalTextsInteractorProvider: Provider<GetEntitlementsLegalTextsInteractor>

  /**
   * GetEntitlementsInteractor comes from de.jaltavo.core, while the other entitlement interactors
   * around it come from de.jaltavo.app.entitlement. They are different types and cannot stand in
   * for one another.
   */
  lateinit var entitlementsInteractorProvider: Provider<GetEntitlementsInteractor>

  lateinit var entitlementSettingProvider: Provider<EntitlementSetting>

  lateinit var newsletterPermissionInteractorProvider: Provider<GetNewsLetterPermissionInteractor>

  lateinit var updateEntitlementsPermissionInteractorProvider: Provider<UpdateEntitlementsPermissionInteractor>

  /**
   * RequestGenerator sits between the two update-entitlements interactors in field order. Field
   * order here has no effect on when a binding is assigned.
   */
  lateinit var requestGeneratorProvider: Provider<RequestGenerator>

  lateinit var updateEntitlementsPermissionAndEmailInteractorProvider: Provider<UpdateEntitlementsPermissionAndEmailInteractor>

}
