package de.jaltavo.app

import android.app.Application
import dagger.internal.DoubleCheck
import de.jaltavo.app.account.di.AccountProviders
import de.jaltavo.app.accountbalance.di.AccountBalanceProviders
import de.jaltavo.app.ad.di.AdProviders
import de.jaltavo.app.adition.AdvertisementModule_ProvideAditionWrapperFactory
import de.jaltavo.app.cardselection.di.CardSelectionProviders
import de.jaltavo.app.coupon.di.CouponProviders
import de.jaltavo.app.data.abtesting.AbTestingManager
import de.jaltavo.app.data.abtesting.AbTestingModule_ProvideAbTestingManagerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideBackendPermissionHandlerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideDevicePermissionHandlerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideFeedConfigFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideFeedHelpingHandsManagerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideFeedLoaderFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideFeedManagerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideFeedTileManagerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvidePermissionManagerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideTeaserManagerFactory
import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.data.network.AppNetworkModule_ProvideCaptchaUrlBuilderFactory
import de.jaltavo.app.data.network.AppNetworkModule_ProvideForceUpdateManagerFactory
import de.jaltavo.app.data.network.AppNetworkModule_ProvideGeneralRestInterfaceFactory
import de.jaltavo.app.data.network.AppNetworkModule_ProvideRestApiGeneralFactory
import de.jaltavo.app.data.network.api.AppApiModule_ProvideRestApiRepositoryFactory
import de.jaltavo.app.data.permission.entitlement.EntitlementPermissionModule
import de.jaltavo.app.data.permission.entitlement.`EntitlementPermissionModule_ProvideEntitlementPermissionsManager$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.data.permission.entitlement.EntitlementPermissionsManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.debug.di.DebugProviders
import de.jaltavo.app.deeplinks.LoginWithDeeplinkInteractor_Factory
import de.jaltavo.app.deeplinks.matcher.FeedMatcher_Factory
import de.jaltavo.app.di.CountrySettingsModule_ProvideRewardShopConfigFactory
import de.jaltavo.app.di.`DataModule_ProvideInvalidateCacheInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`DataModule_ProvideLogoutManager$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.InitializerModule
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideAppShortcutsInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideCountrySpecificInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideCrashReportInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideDexProtectorInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideEmojiInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideEncryptionInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideEntitlementInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideLoggingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvidePushInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideReceiversInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideRemoteConfigInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideThemeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideWorkManagerInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_ProvideFirebaseInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_ProvideLifecycleInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_ProvideStrictModeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_ProvideTrackingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.entitlement.interactor.ClearEntitlementCacheInteractor_Factory
import de.jaltavo.app.entitlement.interactor.GetEntitlementsLegalTextsInteractor_Factory
import de.jaltavo.app.entitlement.interactor.GetNewsLetterPermissionInteractor_Factory
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionAndEmailInteractor_Factory
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionInteractor_Factory
import de.jaltavo.app.entitlement.ui.EntitlementMissingRepository_Factory
import de.jaltavo.app.entitlement.ui.EntitlementMissingTrackingHelper_Factory
import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModelObservable_Factory
import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel_Factory
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionViewModelObservable_Factory
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionViewModel_Factory
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionViewModelObservable_Factory
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionViewModel_Factory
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
import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor_Factory
import de.jaltavo.app.main.ui.MainViewModelObservable_Factory
import de.jaltavo.app.main.ui.MainViewModel_Factory
import de.jaltavo.app.onlineshopping.di.OnlineShoppingProviders
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.proximity.di.ProximityProviders
import de.jaltavo.app.push.PushModule
import de.jaltavo.app.push.PushModule_Companion_ProvideFirebaseTopicManagerFactory
import de.jaltavo.app.push.PushModule_ProvidePushMessageManagerFactory
import de.jaltavo.app.push.PushModule_ProvidePushTokenManagerFactory
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.push.topics.FirebaseTopicManager
import de.jaltavo.app.reward.di.RewardProviders
import de.jaltavo.app.shoppinglist.di.ShoppingListProviders
import de.jaltavo.app.shortcuts.AppShortcutManager
import de.jaltavo.app.storelocator.di.StoreLocatorProviders
import de.jaltavo.app.tracking.TrackingModule
import de.jaltavo.app.tracking.TrackingModule_ProvideAdjustTrackerFactory
import de.jaltavo.app.tracking.TrackingModule_ProvideGetPercentileInteractorFactory
import de.jaltavo.app.tracking.TrackingModule_ProvideOmnitureEnvironmentFactory
import de.jaltavo.app.tracking.TrackingModule_ProvideOmnitureTrackerFactory
import de.jaltavo.app.tracking.TrackingModule_ProvidePartnerAppsTrackerFactory
import de.jaltavo.app.tracking.TrackingModule_ProvidePercentileDataCoordinatorFactory
import de.jaltavo.app.tracking.TrackingModule_ProvideRealTimeTrackingDelegatorFactory
import de.jaltavo.app.tracking.TrackingModule_ProvideTileVisibilityTrackingHelperFactory
import de.jaltavo.app.tracking.omniture.OmnitureTracker
import de.jaltavo.app.tracking.partner.PartnerAppsTracker
import de.jaltavo.app.tracking.realtime.RealTimeTrackingDelegator
import de.jaltavo.app.tracking.tile.PercentileDataCoordinator
import de.jaltavo.app.tracking.tile.TileVisibilityTrackingHelper
import de.jaltavo.app.trusteddevices.di.TrustedDevicesProviders
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModelObservable_Factory
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModel_Factory
import de.jaltavo.app.ui.coupons.detail.MapSectionViewModelObservable_Factory
import de.jaltavo.app.ui.coupons.detail.MapSectionViewModel_Factory
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvideGetShouldRunAnimationGoUnlimitedInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvideGoUnlimitedDateRepository$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvidePartnerContextCoordinator$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvidePartnerContextHelpingHandCoordinator$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvidePartnerContextIntentHelper$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvideSetLastShownGoUnlimitedInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModelObservable_Factory
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModel_Factory
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModelObservable_Factory
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModel_Factory
import de.jaltavo.app.ui.feed.gounlimited.di.GoUnlimitedModule
import de.jaltavo.app.ui.feed.gounlimited.di.GoUnlimitedModule_ProvideGetGoUnlimitedPartnerInteractorFactory
import de.jaltavo.app.ui.feed.gounlimited.di.GoUnlimitedModule_ProvideGoUnlimitedPartnerConfigFactory
import de.jaltavo.app.ui.feed.greeting.GreetingHelper_Factory
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.login.LoginModuleCountrySpecific_ProvideLoginRequirementsFactory
import de.jaltavo.app.ui.login.LoginSetting
import de.jaltavo.app.ui.login.OauthLoginInteractor_Factory
import de.jaltavo.app.ui.login.di.LoginUtilsModule_ProvideLoginLegacyRepositoryFactory
import de.jaltavo.app.ui.login.di.LoginUtilsModule_ProvideLoginUtilsFactory
import de.jaltavo.app.ui.login.di.LoginUtilsModule_ProvideOAuthLoginRepositoryFactory
import de.jaltavo.app.ui.login.di.LoginUtilsModule_ProvideSmartLockManagerFactory
import de.jaltavo.app.ui.login.mvvm.LoginViewModelObservable_Factory
import de.jaltavo.app.ui.login.mvvm.LoginViewModel_Factory
import de.jaltavo.app.ui.login.utils.LoginUtils
import de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModelObservable_Factory
import de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModel_Factory
import de.jaltavo.app.ui.permissionflow.PermissionFlowViewModelObservable_Factory
import de.jaltavo.app.ui.permissionflow.PermissionFlowViewModel_Factory
import de.jaltavo.app.util.AppUtilsModule
import de.jaltavo.app.util.AppUtilsModule_Companion_ProvideAppShortcutManagerFactory
import de.jaltavo.app.util.AppUtilsModule_Companion_ProvideCouponMapWhiteListManagerFactory
import de.jaltavo.app.util.AppUtilsModule_Companion_ProvidePaybackWorkManagerFactory
import de.jaltavo.app.util.AppUtilsModule_ProvideAnimationUtilFactory
import de.jaltavo.app.util.AppUtilsModule_ProvideUserContextManagerFactory
import de.jaltavo.app.util.WebViewHelper_Factory
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.assetswebcontent.AssetsWebContentConfigRepository
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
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
import de.jaltavo.core.interactor.UpdateEntitlementConsentsInteractor_Factory
import de.jaltavo.core.legal.EntitlementConsentRepository_Factory
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.adjust.AdjustTracker
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker
import de.jaltavo.core.tracking.omniture.OmnitureEnvironment
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.AppDataRecoverManager
import de.jaltavo.core.util.ForegroundBackgroundHelper
import de.jaltavo.core.util.PartnerShortNameHelper
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.UrlDispatcher
import de.jaltavo.coupon.di.CouponLegacyProviders
import de.jaltavo.service.di.ServiceProviders
import javax.inject.Provider

/**
 * Root object graph of the app. The constructor parameters without val (the modules) can only be
 * reached while the properties and init blocks below run. Any binding that needs a module instance
 * takes it into its factory at that point. The *Providers values are kept as properties because
 * the bindings behind them are read through them.
 */
class DaggerAppComponent private constructor(
    appModule: AppModule,
    initializerModule: InitializerModule,
    mainServicesModule: MainServicesModule,
    entitlementPermissionModule: EntitlementPermissionModule,
    appUtilsModule: AppUtilsModule,
    trackingModule: TrackingModule,
    pushModule: PushModule,
    goUnlimitedModule: GoUnlimitedModule,
    val accountProviders: AccountProviders,
    val accountBalanceProviders: AccountBalanceProviders,
    val adProviders: AdProviders,
    val cardSelectionProviders: CardSelectionProviders,
    val coreProviders: CoreProviders,
    val couponProviders: CouponProviders,
    val couponLegacyProviders: CouponLegacyProviders,
    val debugProviders: DebugProviders,
    val inAppBrowserProviders: InAppBrowserProviders,
    val rewardProviders: RewardProviders,
    val onlineShoppingProviders: OnlineShoppingProviders,
    val proximityProviders: ProximityProviders,
    val serviceProviders: ServiceProviders,
    val shoppingListProviders: ShoppingListProviders,
    val storeLocatorProviders: StoreLocatorProviders,
    val trustedDevicesProviders: TrustedDevicesProviders
) : AppComponent {

    /**
     * Properties and the two init blocks run strictly top to bottom. A provider must therefore be
     * assigned before any later factory that takes it. Reading one that is not yet assigned would
     * pass null into that factory. Bindings read through coreProviders and the other *Providers
     * are not wrapped in DoubleCheck here, so those providers decide whether repeated get() calls
     * return one object.
     */
    var getEnvironmentProvider: Provider<Environment> =
        de_jaltavo_core_di_CoreProviders_getEnvironment(coreProviders)

    var getUrlDispatcherProvider: Provider<UrlDispatcher> =
        de_jaltavo_core_di_CoreProviders_getUrlDispatcher(coreProviders)

    var getApplicationProvider: Provider<Application> =
        de_jaltavo_core_di_CoreProviders_getApplication(coreProviders)

    var getRemoteConfigManagerProvider: Provider<RemoteConfigManager> =
        de_jaltavo_core_di_CoreProviders_getRemoteConfigManager(coreProviders)

    var getResourceHelperProvider: Provider<ResourceHelper> =
        de_jaltavo_core_di_CoreProviders_getResourceHelper(coreProviders)

    var provideGetLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor> =
        de_jaltavo_core_di_CoreProviders_getGetLoyaltyProgramInteractor(coreProviders)

    /**
     * This is the first scoped binding. DoubleCheck.provider stores the first successful get()
     * result for this component, using double-checked locking. If the factory throws, nothing is
     * stored and the next get() tries again. Only Provider references are passed, so none of the
     * six inputs is built until LoginUtils is first requested.
     */
    var provideLoginUtilsProvider: Provider<LoginUtils> =
        DoubleCheck.provider(
            LoginUtilsModule_ProvideLoginUtilsFactory(
                getEnvironmentProvider,
                getUrlDispatcherProvider,
                getApplicationProvider,
                getRemoteConfigManagerProvider,
                getResourceHelperProvider,
                provideGetLoyaltyProgramInteractorProvider
            )
        )

    var getErrorCommandProvider: Provider<ErrorCommand> =
        de_jaltavo_core_di_CoreProviders_getErrorCommand(coreProviders)

    /**
     * InstanceHolder.instance is one shared factory object. The DoubleCheck around it still gives
     * one FeedTileManager per component, not one per process.
     */
    var getFeedTileManagerProvider: Provider<FeedTileManager> =
        DoubleCheck.provider(FeedModule_ProvideFeedTileManagerFactory.InstanceHolder.instance)

    var getFeedConfigProvider: Provider<FeedConfig> =
        DoubleCheck.provider(FeedModule_ProvideFeedConfigFactory.InstanceHolder.instance)

    /**
     * The shared preferences manager is passed into a large share of the scoped bindings below,
     * including the app database, feed and teaser managers, greeting helper and logout manager. It
     * has to stay declared this early.
     */
    var getSharedPrefManagerProvider: Provider<SharedPrefManager> =
        de_jaltavo_core_di_CoreProviders_getSharedPrefManager(coreProviders)

    var getNetworkUtilsProvider: Provider<NetworkUtils> =
        de_jaltavo_core_di_CoreProviders_getNetworkUtils(coreProviders)

    var getPlaceProviderProvider: Provider<PlaceProvider> =
        de_jaltavo_app_proximity_di_ProximityProviders_getPlaceProvider(proximityProviders)

    var getPartnerShortNameHelperProvider: Provider<PartnerShortNameHelper> =
        de_jaltavo_core_di_CoreProviders_getPartnerShortNameHelper(coreProviders)

    /**
     * Scoped, so one coordinator is shared by the user context manager, tile visibility helper,
     * tracking and lifecycle initializers, logout manager, feed content view model and
     * helping-hand coordinator. Making it unscoped would split its state across those users.
     */
    var providePartnerContextCoordinatorProvider: Provider<PartnerContextCoordinator> =
        DoubleCheck.provider(
            `FeedContentModule_ProvidePartnerContextCoordinator$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                getSharedPrefManagerProvider,
                provideGetLoyaltyProgramInteractorProvider
            )
        )

    /**
     * Takes the appUtilsModule instance because this binding is a method on the module itself. The
     * AppUtilsModule Companion bindings further down need no module argument.
     */
    var provideUserContextManagerProvider: Provider<UserContextManager> =
        DoubleCheck.provider(
            AppUtilsModule_ProvideUserContextManagerFactory(
                appUtilsModule,
                getSharedPrefManagerProvider,
                getNetworkUtilsProvider,
                getPlaceProviderProvider,
                getPartnerShortNameHelperProvider,
                providePartnerContextCoordinatorProvider
            )
        )

    /**
     * A companion binding of AppModule with no inputs, so no appModule instance is needed. The
     * login view model and its observable receive this same LoginSetting.
     */
    var getLoginSettingProvider: Provider<LoginSetting> =
        DoubleCheck.provider(AppModule_Companion_ProvideLoginSettingFactory.InstanceHolder.instance)

    var getUserManagerProvider: Provider<UserManager> =
        de_jaltavo_core_di_CoreProviders_getUserManager(coreProviders)

    var getTrackerDelegateProvider: Provider<TrackerDelegate> =
        de_jaltavo_core_di_CoreProviders_getTrackerDelegate(coreProviders)

    /**
     * The shortcut manager is scoped, so the shortcuts initializer below wraps the same instance
     * any other user of this provider gets.
     */
    var provideAppShortcutManagerProvider: Provider<AppShortcutManager> =
        DoubleCheck.provider(
            AppUtilsModule_Companion_ProvideAppShortcutManagerFactory(
                getApplicationProvider,
                getUserManagerProvider,
                getTrackerDelegateProvider,
                getEnvironmentProvider
            )
        )

    var appShortcutsInitializerProvider: Provider<AppShortcutsInitializer> =
        DoubleCheck.provider(
            `InitializerModule_Companion_ProvideAppShortcutsInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                provideAppShortcutManagerProvider
            )
        )

    /**
     * Initializers without constructor inputs reuse the shared InstanceHolder factory. Because of
     * DoubleCheck, each still yields one initializer object per component.
     */
    var provideCrashReportInitializerProvider: Provider<CrashReportInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideCrashReportInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.instance)

    var getEncryptionProvider: Provider<Encryption> =
        de_jaltavo_core_di_CoreProviders_getEncryption(coreProviders)

    var getStorageProvider: Provider<Storage> =
        de_jaltavo_core_di_CoreProviders_getStorage(coreProviders)

    var getAppDataRecoverManagerProvider: Provider<AppDataRecoverManager> =
        de_jaltavo_core_di_CoreProviders_getAppDataRecoverManager(coreProviders)

    /**
     * Encryption, storage and data recovery come from coreProviders and are declared just above.
     * The initializer only holds their providers until it is first requested.
     */
    var provideEncryptionInitializerProvider: Provider<EncryptionInitializer> =
        DoubleCheck.provider(
            `InitializerModule_Companion_ProvideEncryptionInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                getEncryptionProvider,
                getStorageProvider,
                getAppDataRecoverManagerProvider
            )
        )

    var provideBuildVersionProvider: Provider<BuildVersion> =
        de_jaltavo_core_di_CoreProviders_getBuildVersion(coreProviders)

    var getDeviceConfigProvider: Provider<DeviceConfig> =
        de_jaltavo_core_di_CoreProviders_getDeviceConfig(coreProviders)

    /**
     * One coordinator instance is shared by the tile visibility helper here and the percentile
     * interactor in the second init block.
     */
    var providePercentileDataCoordinatorProvider: Provider<PercentileDataCoordinator> =
        DoubleCheck.provider(TrackingModule_ProvidePercentileDataCoordinatorFactory.InstanceHolder.instance)

    /**
     * Needs the user context manager and partner context coordinator, both declared above. That
     * placement is what keeps them non-null when this line runs.
     */
    var provideTileVisibilityTrackingHelperProvider: Provider<TileVisibilityTrackingHelper> =
        DoubleCheck.provider(
            TrackingModule_ProvideTileVisibilityTrackingHelperFactory(
                getApplicationProvider,
                getDeviceConfigProvider,
                provideUserContextManagerProvider,
                providePercentileDataCoordinatorProvider,
                providePartnerContextCoordinatorProvider
            )
        )

    var getRestApiCoreProvider: Provider<RestApiCore> =
        de_jaltavo_core_di_CoreProviders_getRestApiCore(coreProviders)

    var providesTransformersProvider: Provider<Transformers> =
        de_jaltavo_core_di_CoreProviders_getTransformers(coreProviders)

    var provideRealTimeTrackingDelegatorProvider: Provider<RealTimeTrackingDelegator> =
        DoubleCheck.provider(
            TrackingModule_ProvideRealTimeTrackingDelegatorFactory(
                getRestApiCoreProvider, providesTransformersProvider, getUserManagerProvider
            )
        )

    /**
     * Wraps the loyalty program interactor into a RuntimeConfig of OmnitureEnvironment. The
     * tracker below reads its environment through this scoped config.
     */
    var provideOmnitureEnvironmentProvider: Provider<RuntimeConfig<OmnitureEnvironment>> =
        DoubleCheck.provider(
            TrackingModule_ProvideOmnitureEnvironmentFactory(provideGetLoyaltyProgramInteractorProvider)
        )

    /**
     * Depends on the tile visibility helper, real-time delegator and environment config declared
     * just above. It takes the trackingModule instance because the binding is a module method.
     * Scoped, so provideAdjustTrackerProvider and the tracking initializer both get this same
     * tracker object.
     */
    var omnitureTrackerProvider: Provider<OmnitureTracker> =
        DoubleCheck.provider(
            TrackingModule_ProvideOmnitureTrackerFactory(
                trackingModule,
                getApplicationProvider,
                provideBuildVersionProvider,
                getEnvironmentProvider,
                getUserManagerProvider,
                provideTileVisibilityTrackingHelperProvider,
                provideRealTimeTrackingDelegatorProvider,
                provideOmnitureEnvironmentProvider
            )
        )

    var campaignTrackingHelperProvider: Provider<CampaignTrackingHelper> =
        de_jaltavo_core_di_CoreProviders_getCampaignTrackingHelper(coreProviders)

    var isBiometricFeatureEnabledInteractorProvider: Provider<IsBiometricFeatureEnabledInteractor> =
        de_jaltavo_core_di_CoreProviders_isBiometricFeatureEnabledInteractor(coreProviders)

    /**
     * Scoped. The tracking initializer and the feed content view model use one AbTestingManager
     * between them.
     */
    var abTestingManagerProvider: Provider<AbTestingManager> =
        DoubleCheck.provider(
            AbTestingModule_ProvideAbTestingManagerFactory(
                getApplicationProvider,
                getRemoteConfigManagerProvider
            )
        )

    var getLogoutSubjectProvider: Provider<LogoutSubject> =
        de_jaltavo_core_di_CoreProviders_getLogoutSubject(coreProviders)

    /**
     * The partner apps tracker is shared by the tracking initializer, the remote config
     * initializer and the login view model.
     */
    var providePartnerAppsTrackerProvider: Provider<PartnerAppsTracker> =
        DoubleCheck.provider(
            TrackingModule_ProvidePartnerAppsTrackerFactory(
                getApplicationProvider,
                getUserManagerProvider,
                getLogoutSubjectProvider,
                getRemoteConfigManagerProvider
            )
        )

    /**
     * Must come after omnitureTrackerProvider. It receives that scoped provider, so it works with
     * the same instance the tracking initializer gets.
     */
    var provideAdjustTrackerProvider: Provider<AdjustTracker> =
        DoubleCheck.provider(
            TrackingModule_ProvideAdjustTrackerFactory(
                trackingModule,
                getApplicationProvider,
                getEnvironmentProvider,
                omnitureTrackerProvider
            )
        )

    var getFirebaseAnalyticsTrackerProvider: Provider<FirebaseAnalyticsTracker> =
        de_jaltavo_core_di_CoreProviders_getFirebaseAnalyticsTracker(coreProviders)

    /**
     * Takes the module plus thirteen providers, all assigned above. A new dependency has to be
     * declared above this property, or the factory receives null.
     */
    var trackingInitializerProvider: Provider<TrackingInitializer> =
        DoubleCheck.provider(
            `InitializerModule_ProvideTrackingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                initializerModule,
                omnitureTrackerProvider,
                campaignTrackingHelperProvider,
                getDeviceConfigProvider,
                provideUserContextManagerProvider,
                getUserManagerProvider,
                isBiometricFeatureEnabledInteractorProvider,
                providePartnerContextCoordinatorProvider,
                abTestingManagerProvider,
                providePartnerAppsTrackerProvider,
                getTrackerDelegateProvider,
                provideAdjustTrackerProvider,
                getFirebaseAnalyticsTrackerProvider,
                provideGetLoyaltyProgramInteractorProvider
            )
        )

    var getAssetsWebContentConfigRepositoryProvider: Provider<AssetsWebContentConfigRepository> =
        de_jaltavo_core_di_CoreProviders_getAssetsWebContentConfigRepository(coreProviders)

    var countrySpecificInitializerProvider: Provider<InitializerCountrySpecific> =
        DoubleCheck.provider(
            `InitializerModule_Companion_ProvideCountrySpecificInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                getAssetsWebContentConfigRepositoryProvider
            )
        )

    var dexProtectorInitializerProvider: Provider<DexProtectorInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideDexProtectorInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.instance)

    var emojiInitializerProvider: Provider<EmojiInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideEmojiInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.instance)

    var getEntitlementPermissionSubjectProvider: Provider<EntitlementPermissionSubject> =
        de_jaltavo_core_di_CoreProviders_getEntitlementPermissionSubject(coreProviders)

    /**
     * Uses the entitlementPermissionModule instance passed to the constructor. The entitlement
     * initializer below reuses this scoped manager rather than building its own.
     */
    var provideEntitlementPermissionsManagerProvider: Provider<EntitlementPermissionsManager> =
        DoubleCheck.provider(
            `EntitlementPermissionModule_ProvideEntitlementPermissionsManager$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                entitlementPermissionModule,
                getApplicationProvider,
                getRestApiCoreProvider,
                getEntitlementPermissionSubjectProvider,
                getUserManagerProvider
            )
        )

    var entitlementInitializerProvider: Provider<EntitlementInitializer> =
        DoubleCheck.provider(
            `InitializerModule_Companion_ProvideEntitlementInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                provideEntitlementPermissionsManagerProvider
            )
        )

    var firebaseInitializerProvider: Provider<FirebaseInitializer> =
        DoubleCheck.provider(
            `InitializerModule_ProvideFirebaseInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                initializerModule, getEnvironmentProvider
            )
        )

    var getForegroundBackgroundHelperProvider: Provider<ForegroundBackgroundHelper> =
        de_jaltavo_core_di_CoreProviders_getForegroundBackgroundHelper(coreProviders)

    var getRestApiClientProvider: Provider<RestApiClient> =
        de_jaltavo_core_di_CoreProviders_getRestApiClient(coreProviders)

    var getRestApiErrorHandlerProvider: Provider<RestApiErrorHandler> =
        de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(coreProviders)

    /**
     * Declared before the lifecycle initializer, which is its only taker here.
     */
    var provideForceUpdateManagerProvider: Provider<ForceUpdateManager> =
        DoubleCheck.provider(
            AppNetworkModule_ProvideForceUpdateManagerFactory(
                getApplicationProvider,
                getRestApiClientProvider,
                getRestApiErrorHandlerProvider
            )
        )

    /**
     * Gets the same partner context coordinator as the feed and tracking bindings, plus the force
     * update manager declared just above.
     */
    var lifecycleInitializerProvider: Provider<LifecycleInitializer> =
        DoubleCheck.provider(
            `InitializerModule_ProvideLifecycleInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                initializerModule,
                getForegroundBackgroundHelperProvider,
                providePartnerContextCoordinatorProvider,
                provideForceUpdateManagerProvider
            )
        )

    /**
     * Bound to getUserStorageManager, not getAppStorageManager. The app-level storage manager is
     * read separately into getAppStorageManagerProvider for the smart lock manager. The push token
     * manager, go-unlimited date repository and feed helping-hands manager all read this one.
     */
    var getStorageManagerProvider: Provider<StorageManager> =
        de_jaltavo_core_di_CoreProviders_getUserStorageManager(coreProviders)

    /**
     * The topic manager is scoped and is only consumed by the push token manager below.
     */
    var getFirebaseTopicManagerProvider: Provider<FirebaseTopicManager> =
        DoubleCheck.provider(
            PushModule_Companion_ProvideFirebaseTopicManagerFactory(
                getEnvironmentProvider
            )
        )

    /**
     * Takes the pushModule instance. Scoped, so the push initializer, logout manager, legacy login
     * repository and OAuth login repository all share one push token manager.
     */
    var providePushTokenManagerProvider: Provider<PushTokenManager> =
        DoubleCheck.provider(
            PushModule_ProvidePushTokenManagerFactory(
                pushModule,
                getStorageManagerProvider,
                getUserManagerProvider,
                getRestApiClientProvider,
                getFirebaseTopicManagerProvider,
                getEnvironmentProvider
            )
        )

    var providePushInitializerProvider: Provider<PushInitializer> =
        DoubleCheck.provider(
            `InitializerModule_Companion_ProvidePushInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                providePushTokenManagerProvider
            )
        )

    /**
     * Uses the same remote config manager and partner apps tracker instances as the other bindings
     * above.
     */
    var provideRemoteConfigInitializerProvider: Provider<RemoteConfigInitializer> =
        DoubleCheck.provider(
            `InitializerModule_Companion_ProvideRemoteConfigInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                getRemoteConfigManagerProvider, providePartnerAppsTrackerProvider
            )
        )

    var provideReceiversInitializerProvider: Provider<ReceiversInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideReceiversInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.instance)

    var provideLoggingInitializerProvider: Provider<LoggingInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideLoggingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.instance)

    var provideStrictModeInitializerProvider: Provider<StrictModeInitializer> =
        DoubleCheck.provider(`InitializerModule_ProvideStrictModeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(initializerModule))

    /**
     * Activity subcomponent factory providers are not wrapped in DoubleCheck. Each property holds
     * the object constructed here.
     */
    var starterActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributeStarterActivityInjector.StarterActivitySubcomponent.Factory> =
        StarterActivitySubcomponentFactoryProvider()

    var mainActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesMainActivityInjector.MainActivitySubcomponent.Factory> =
        MainActivitySubcomponentFactoryProvider()

    var entitlementMissingActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesEntitlementMissingActivityInjector.EntitlementMissingActivitySubcomponent.Factory> =
        EntitlementMissingActivitySubcomponentFactoryProvider()

    var accountBalanceListActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesAccountBalanceActivityInjector.AccountBalanceListActivitySubcomponent.Factory> =
        AccountBalanceListActivitySubcomponentFactoryProvider()

    var newsletterPermissionActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesNewsletterPermissionActivityInjector.NewsletterPermissionActivitySubcomponent.Factory> =
        NewsletterPermissionActivitySubcomponentFactoryProvider()

    var renewedPermissionActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesRenewedPermissionActivityInjector.RenewedPermissionActivitySubcomponent.Factory> =
        RenewedPermissionActivitySubcomponentFactoryProvider()

    var assetsWebContentLegacyActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesWebViewActivityInjector.AssetsWebContentLegacyActivitySubcomponent.Factory> =
        AssetsWebContentLegacyActivitySubcomponentFactoryProvider()

    var changeSecretActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesChangeSecretActivityInjector.ChangeSecretActivitySubcomponent.Factory> =
        ChangeSecretActivitySubcomponentFactoryProvider()

    var genericLoginWebViewLegacyActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesGenericLoginWebViewActivityInjector.GenericLoginWebViewLegacyActivitySubcomponent.Factory> =
        GenericLoginWebViewLegacyActivitySubcomponentFactoryProvider()

    /**
     * Assigns 27 more subcomponent factory providers, numbered 10 through 36, after the nine named
     * ones above. This block runs after every property above it and before
     * provideThemeInitializerProvider.
     */
    init {
        subcomponentFactoryProvider10 = SubcomponentFactoryProvider10()
        subcomponentFactoryProvider11 = SubcomponentFactoryProvider11()
        subcomponentFactoryProvider12 = SubcomponentFactoryProvider12()
        subcomponentFactoryProvider13 = SubcomponentFactoryProvider13()
        subcomponentFactoryProvider14 = SubcomponentFactoryProvider14()
        subcomponentFactoryProvider15 = SubcomponentFactoryProvider15()
        subcomponentFactoryProvider16 = SubcomponentFactoryProvider16()
        subcomponentFactoryProvider17 = SubcomponentFactoryProvider17()
        subcomponentFactoryProvider18 = SubcomponentFactoryProvider18()
        subcomponentFactoryProvider19 = SubcomponentFactoryProvider19()
        subcomponentFactoryProvider20 = SubcomponentFactoryProvider20()
        subcomponentFactoryProvider21 = SubcomponentFactoryProvider21()
        subcomponentFactoryProvider22 = SubcomponentFactoryProvider22()
        subcomponentFactoryProvider23 = SubcomponentFactoryProvider23()
        subcomponentFactoryProvider24 = SubcomponentFactoryProvider24()
        subcomponentFactoryProvider25 = SubcomponentFactoryProvider25()
        subcomponentFactoryProvider26 = SubcomponentFactoryProvider26()
        subcomponentFactoryProvider27 = SubcomponentFactoryProvider27()
        subcomponentFactoryProvider28 = SubcomponentFactoryProvider28()
        subcomponentFactoryProvider29 = SubcomponentFactoryProvider29()
        subcomponentFactoryProvider30 = SubcomponentFactoryProvider30()
        subcomponentFactoryProvider31 = SubcomponentFactoryProvider31()
        subcomponentFactoryProvider32 = SubcomponentFactoryProvider32()
        subcomponentFactoryProvider33 = SubcomponentFactoryProvider33()
        subcomponentFactoryProvider34 = SubcomponentFactoryProvider34()
        subcomponentFactoryProvider35 = SubcomponentFactoryProvider35()
        subcomponentFactoryProvider36 = SubcomponentFactoryProvider36()
    }

    /**
     * Declared between the two init blocks. It is initialized after the first block and before the
     * second.
     */
    var provideThemeInitializerProvider: Provider<ThemeInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideThemeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.instance)

    /**
     * The rest of the graph is set up here in dependency order. One chain runs: retrofit, general
     * rest interface, general rest API, feed loader, feed and teaser managers, invalidate-cache
     * interactor, logout manager, app service. Swapping any two steps of that chain would pass a
     * null provider into the later one.
     */
    init {
        provideWorkManagerInitializerProvider =
            DoubleCheck.provider(`InitializerModule_Companion_ProvideWorkManagerInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.instance)

        // Not wrapped in DoubleCheck. Only the general rest interface built from it is scoped.
        getRetrofitProvider = de_jaltavo_core_di_CoreProviders_getRetrofit(coreProviders)

        generalRestInterfaceProvider =
            DoubleCheck.provider(
                AppNetworkModule_ProvideGeneralRestInterfaceFactory(getRetrofitProvider)
            )

        provideRestApiGeneralProvider =
            DoubleCheck.provider(
                AppNetworkModule_ProvideRestApiGeneralFactory(
                    generalRestInterfaceProvider,
                    getEnvironmentProvider,
                    provideGetLoyaltyProgramInteractorProvider
                )
            )

        provideFeedLoaderProvider =
            DoubleCheck.provider(FeedModule_ProvideFeedLoaderFactory(provideRestApiGeneralProvider))

        // Read before the app database, which takes it as an input.
        getShoppingListDatabaseProvider =
            de_jaltavo_app_shoppinglist_di_ShoppingListProviders_getShoppingListDatabase(
                shoppingListProviders
            )

        // Uses the appModule instance passed to the constructor. The scoped database is shared by
        // the feed manager, teaser manager, logout manager and device permission handler.
        provideAppDatabaseProvider =
            DoubleCheck.provider(
                AppModule_ProvideAppDatabaseFactory(
                    appModule,
                    getApplicationProvider,
                    getSharedPrefManagerProvider,
                    getShoppingListDatabaseProvider
                )
            )

        getConnectivityInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getGetConnectivityInteractor(coreProviders)

        // Shares the feed loader, database and user context manager instances with the teaser
        // manager below.
        provideFeedManagerProvider =
            DoubleCheck.provider(
                FeedModule_ProvideFeedManagerFactory(
                    provideFeedLoaderProvider,
                    provideAppDatabaseProvider,
                    getSharedPrefManagerProvider,
                    getResourceHelperProvider,
                    provideUserContextManagerProvider,
                    providesTransformersProvider,
                    getConnectivityInteractorProvider
                )
            )

        provideAnimationUtilProvider =
            DoubleCheck.provider(
                AppUtilsModule_ProvideAnimationUtilFactory(
                    appUtilsModule,
                    getApplicationProvider
                )
            )

        greetingHelperProvider =
            DoubleCheck.provider(
                GreetingHelper_Factory(
                    getUserManagerProvider,
                    getResourceHelperProvider,
                    getSharedPrefManagerProvider,
                    getRemoteConfigManagerProvider
                )
            )

        // No inputs, so the shared InstanceHolder factory is wrapped directly.
        provideCaptchaUrlBuilderProvider =
            DoubleCheck.provider(
                AppNetworkModule_ProvideCaptchaUrlBuilderFactory.InstanceHolder.instance
            )

        providePushMessageManagerProvider =
            DoubleCheck.provider(
                PushModule_ProvidePushMessageManagerFactory(
                    pushModule,
                    getApplicationProvider
                )
            )

        // Must be set before the invalidate-cache interactor, which takes it together with the
        // feed manager.
        provideTeaserManagerProvider =
            DoubleCheck.provider(
                FeedModule_ProvideTeaserManagerFactory(
                    provideFeedLoaderProvider,
                    provideAppDatabaseProvider,
                    getSharedPrefManagerProvider,
                    getResourceHelperProvider,
                    provideUserContextManagerProvider,
                    providesTransformersProvider
                )
            )

        getAccountConfigProvider =
            de_jaltavo_app_account_di_AccountProviders_getAccountConfig(accountProviders)

        getAccountBalanceConfigProvider =
            de_jaltavo_app_accountbalance_di_AccountBalanceProviders_getAccountBalanceConfig(
                accountBalanceProviders
            )

        getAdConfigProvider =
            de_jaltavo_app_ad_di_AdProviders_getAdConfig(adProviders)

        getCardSelectionConfigProvider =
            de_jaltavo_app_cardselection_di_CardSelectionProviders_getCardSelectionConfig(
                cardSelectionProviders
            )

        getCoreConfigProvider =
            de_jaltavo_core_di_CoreProviders_getCoreConfig(coreProviders)

        getCouponConfigProvider =
            de_jaltavo_app_coupon_di_CouponProviders_getCouponConfig(couponProviders)

        getCouponLegacyConfigProvider =
            de_jaltavo_coupon_di_CouponLegacyProviders_getCouponLegacyConfig(couponLegacyProviders)

        couponManagerProvider =
            de_jaltavo_coupon_di_CouponLegacyProviders_getCouponManager(couponLegacyProviders)

        provideGetLoyaltyProgramStreamInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getGetLoyaltyProgramStreamInteractor(coreProviders)

        // Needs the feed and teaser managers assigned above. Scoped, so the logout manager,
        // entitlement missing repository and OAuth login repository share one invalidate-cache
        // interactor.
        invalidateCacheInteractorProvider =
            DoubleCheck.provider(
                `DataModule_ProvideInvalidateCacheInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    getApplicationProvider,
                    getSharedPrefManagerProvider,
                    provideFeedManagerProvider,
                    provideTeaserManagerProvider
                )
            )

        deleteBiometricsDataInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getDeleteBiometricsDataInteractor(coreProviders)

        getPaybackServiceManagerProvider =
            de_jaltavo_core_di_CoreProviders_getPaybackServiceManager(coreProviders)

        getAppStorageManagerProvider =
            de_jaltavo_core_di_CoreProviders_getAppStorageManager(coreProviders)

        // Reads getAppStorageManagerProvider, the app-level storage manager, not the user storage
        // manager behind getStorageManagerProvider.
        provideSmartLockManagerProvider =
            DoubleCheck.provider(
                LoginUtilsModule_ProvideSmartLockManagerFactory(
                    getConnectivityInteractorProvider,
                    getAppStorageManagerProvider
                )
            )

        // Fifteen inputs. The push token manager, smart lock manager and invalidate-cache
        // interactor must all be assigned above this line.
        logoutManagerProvider =
            DoubleCheck.provider(
                `DataModule_ProvideLogoutManager$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    provideAppDatabaseProvider,
                    invalidateCacheInteractorProvider,
                    deleteBiometricsDataInteractorProvider,
                    providePartnerContextCoordinatorProvider,
                    getLogoutSubjectProvider,
                    getPaybackServiceManagerProvider,
                    getRestApiCoreProvider,
                    getUserManagerProvider,
                    getSharedPrefManagerProvider,
                    getApplicationProvider,
                    getErrorCommandProvider,
                    providePushTokenManagerProvider,
                    providesTransformersProvider,
                    provideSmartLockManagerProvider,
                    getTrackerDelegateProvider
                )
            )

        // No inputs; one updater per component, passed on to the app service.
        provideLoyaltyProgramUpdaterProvider =
            DoubleCheck.provider(AppModule_Companion_ProvideLoyaltyProgramUpdaterFactory.InstanceHolder.instance)

        getOnlineShoppingConfigProvider =
            de_jaltavo_app_onlineshopping_di_OnlineShoppingProviders_getOnlineShoppingConfig(
                onlineShoppingProviders
            )

        getProximityConfigProvider =
            de_jaltavo_app_proximity_di_ProximityProviders_getProximityRuntimeConfig(
                proximityProviders
            )

        provideServiceConfigProvider =
            de_jaltavo_service_di_ServiceProviders_getServiceConfig(serviceProviders)

        getStoreLocatorConfigProvider =
            de_jaltavo_app_storelocator_di_StoreLocatorProviders_getStoreLocatorConfig(
                storeLocatorProviders
            )

        getUrlTargetFactoryProvider =
            de_jaltavo_core_di_CoreProviders_getUrlTargetFactory(coreProviders)

        // Uses the core config read just above. The app service is its taker here.
        providePaybackWorkManagerProvider =
            DoubleCheck.provider(
                AppUtilsModule_Companion_ProvidePaybackWorkManagerFactory(
                    getApplicationProvider,
                    getCoreConfigProvider
                )
            )

        getTrustedDevicesConfigProvider =
            de_jaltavo_app_trusteddevices_di_TrustedDevicesProviders_getTrustedDevicesConfig(
                trustedDevicesProviders
            )

        isFeatureEnabledInteractorProvider =
            de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor(coreProviders)

        // Takes the goUnlimitedModule instance. Scoped, so the app service and the go-unlimited
        // partner interactor read the same config.
        goUnlimitedPartnerConfigProvider =
            DoubleCheck.provider(
                GoUnlimitedModule_ProvideGoUnlimitedPartnerConfigFactory(goUnlimitedModule)
            )

        // Takes the mainServicesModule instance plus 23 providers. The logout manager and the
        // go-unlimited partner config must be assigned before this line.
        provideAppServiceProvider =
            DoubleCheck.provider(
                MainServicesModule_ProvideAppServiceFactory(
                    mainServicesModule,
                    getAccountConfigProvider,
                    getAccountBalanceConfigProvider,
                    getAdConfigProvider,
                    getCardSelectionConfigProvider,
                    getCoreConfigProvider,
                    getCouponConfigProvider,
                    getCouponLegacyConfigProvider,
                    couponManagerProvider,
                    provideGetLoyaltyProgramStreamInteractorProvider,
                    provideGetLoyaltyProgramInteractorProvider,
                    logoutManagerProvider,
                    provideLoyaltyProgramUpdaterProvider,
                    getOnlineShoppingConfigProvider,
                    getProximityConfigProvider,
                    provideServiceConfigProvider,
                    getStoreLocatorConfigProvider,
                    getResourceHelperProvider,
                    getRemoteConfigManagerProvider,
                    getUrlTargetFactoryProvider,
                    providePaybackWorkManagerProvider,
                    getTrustedDevicesConfigProvider,
                    isFeatureEnabledInteractorProvider,
                    goUnlimitedPartnerConfigProvider
                )
            )

        getNavigatorProvider =
            de_jaltavo_core_di_CoreProviders_getNavigator(coreProviders)

        // Unscoped. The scoped feed service below asks it for a matcher when that service is first
        // built, so the service keeps that one matcher.
        feedMatcherProvider =
            FeedMatcher_Factory(getNavigatorProvider)

        provideFeedServiceProvider =
            DoubleCheck.provider(
                MainServicesModule_Companion_ProvideFeedServiceFactory(feedMatcherProvider)
            )

        // The reward shop config is scoped and only feeds the reward shop service below.
        provideRewardShopConfigProvider =
            DoubleCheck.provider(
                CountrySettingsModule_ProvideRewardShopConfigFactory(
                    getEnvironmentProvider, getNavigatorProvider
                )
            )

        provideRewardShopServiceProvider =
            DoubleCheck.provider(
                MainServicesModule_Companion_ProvideRewardShopServiceFactory(
                    getResourceHelperProvider, provideRewardShopConfigProvider
                )
            )

        // Reuses the percentile coordinator shared with the tile visibility helper, plus the
        // scoped feed manager.
        providePercentileInteractorProvider =
            DoubleCheck.provider(
                TrackingModule_ProvideGetPercentileInteractorFactory(
                    providePercentileDataCoordinatorProvider, provideFeedManagerProvider, getUserManagerProvider
                )
            )

        // View model factories stay unscoped, so every get() builds a new view model. The
        // observable InstanceHolder factories likewise create a new observable on each call.
        mainViewModelProvider =
            MainViewModel_Factory(MainViewModelObservable_Factory.InstanceHolder.instance)

        getAdvertisementsInteractorProvider =
            de_jaltavo_app_ad_di_AdProviders_getGetAdvertisementsInteractor(adProviders)

        // Unscoped, so each advertisement area view model gets its own wrapper. The percentile
        // interactor it receives is the scoped, shared one.
        aditionWrapperProvider =
            AdvertisementModule_ProvideAditionWrapperFactory(
                getApplicationProvider,
                getUserManagerProvider,
                couponManagerProvider,
                provideUserContextManagerProvider,
                getTrackerDelegateProvider,
                getFirebaseAnalyticsTrackerProvider,
                getNavigatorProvider,
                provideBuildVersionProvider,
                getAdvertisementsInteractorProvider,
                providePercentileInteractorProvider,
                getAdConfigProvider
            )

        isAdEnabledInteractorProvider =
            de_jaltavo_app_ad_di_AdProviders_isAdEnabledInteractor(adProviders)

        advertisementAreaViewModelProvider =
            AdvertisementAreaViewModel_Factory(
                getUserManagerProvider,
                getErrorCommandProvider,
                aditionWrapperProvider,
                getResourceHelperProvider,
                isAdEnabledInteractorProvider,
                AdvertisementAreaViewModelObservable_Factory.InstanceHolder.instance
            )

        getCheckPermissionInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getCheckPermissionInteractor(coreProviders)

        getSnackbarManagerProvider =
            de_jaltavo_core_di_CoreProviders_getSnackbarManager(coreProviders)

        providePermissionFlowViewModelProvider =
            PermissionFlowViewModel_Factory(
                getCheckPermissionInteractorProvider,
                getSnackbarManagerProvider,
                getTrackerDelegateProvider,
                getResourceHelperProvider,
                PermissionFlowViewModelObservable_Factory.InstanceHolder.instance
            )

        webViewHelperProvider =
            WebViewHelper_Factory(getApplicationProvider)

        entitlementsLegalTextsInteractorProvider =
            GetEntitlementsLegalTextsInteractor_Factory(
                getUserManagerProvider,
                providesTransformersProvider,
                getRestApiCoreProvider
            )

        getEntitlementsInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getGetEntitlementsInteractor(coreProviders)

        // Scoped setting. The newsletter permission interactor built from it below is unscoped.
        entitlementSettingProvider =
            DoubleCheck.provider(
                AppModule_Companion_ProvideEntitlementSettingFactory.InstanceHolder.instance
            )

        newsletterPermissionInteractorProvider =
            GetNewsLetterPermissionInteractor_Factory(
                getEntitlementsInteractorProvider,
                entitlementSettingProvider
            )

        updateEntitlementsPermissionInteractorProvider =
            UpdateEntitlementsPermissionInteractor_Factory(
                providesTransformersProvider, getRestApiCoreProvider, getUserManagerProvider
            )

        requestGeneratorProvider =
            de_jaltavo_core_di_CoreProviders_getRequestGenerator(coreProviders)

        updateEntitlementsPermissionAndEmailInteractorProvider =
            UpdateEntitlementsPermissionAndEmailInteractor_Factory(
                requestGeneratorProvider, getRestApiCoreProvider, getUserManagerProvider
            )

        // Unscoped. Each clear-cache interactor built from clearEntitlementCacheInteractor gets
        // its own repository object.
        entitlementConsentRepositoryProvider =
            EntitlementConsentRepository_Factory(
                getRestApiClientProvider, getUserManagerProvider
            )

        // Holds a factory like the *Provider properties. Both the newsletter and renewed
        // permission view models take it.
        clearEntitlementCacheInteractor =
            ClearEntitlementCacheInteractor_Factory(entitlementConsentRepositoryProvider)

        newsletterPermissionViewModelProvider =
            NewsletterPermissionViewModel_Factory(
                getResourceHelperProvider,
                webViewHelperProvider,
                entitlementsLegalTextsInteractorProvider,
                newsletterPermissionInteractorProvider,
                updateEntitlementsPermissionInteractorProvider,
                updateEntitlementsPermissionAndEmailInteractorProvider,
                clearEntitlementCacheInteractor,
                getTrackerDelegateProvider,
                getErrorCommandProvider,
                getSnackbarManagerProvider,
                NewsletterPermissionViewModelObservable_Factory.InstanceHolder.instance
            )

        renewedPermissionViewModelProvider =
            RenewedPermissionViewModel_Factory(
                webViewHelperProvider,
                getResourceHelperProvider,
                getTrackerDelegateProvider,
                getErrorCommandProvider,
                clearEntitlementCacheInteractor,
                entitlementsLegalTextsInteractorProvider,
                updateEntitlementsPermissionInteractorProvider,
                getSnackbarManagerProvider,
                RenewedPermissionViewModelObservable_Factory.InstanceHolder.instance
            )

        getBranchesInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getGetBranchesInteractor(coreProviders)

        getGetStoreItemInteractorProvider =
            de_jaltavo_app_storelocator_di_StoreLocatorProviders_getGetStoreItemInteractor(
                storeLocatorProviders
            )

        // The scoped whitelist manager is reused by every map section view model.
        couponMapWhiteListManagerProvider =
            DoubleCheck.provider(
                AppUtilsModule_Companion_ProvideCouponMapWhiteListManagerFactory(
                    getResourceHelperProvider,
                    getRemoteConfigManagerProvider,
                    getPartnerShortNameHelperProvider
                )
            )

        mapSectionViewModelProvider =
            MapSectionViewModel_Factory(
                getCouponLegacyConfigProvider,
                getBranchesInteractorProvider,
                getGetStoreItemInteractorProvider,
                getCheckPermissionInteractorProvider,
                couponMapWhiteListManagerProvider,
                getSnackbarManagerProvider,
                getTrackerDelegateProvider,
                getUserManagerProvider,
                getResourceHelperProvider,
                MapSectionViewModelObservable_Factory.InstanceHolder.instance
            )

        // Comes from coreProviders. It is a separate binding from
        // updateEntitlementConsentsInteractorProvider further down, which is built here from the
        // rest client and user manager.
        updateEntitlementConsentInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getUpdateEntitlementConsentInteractor(coreProviders)

        entitlementMissingRepositoryProvider =
            EntitlementMissingRepository_Factory(
                invalidateCacheInteractorProvider, getLogoutSubjectProvider, updateEntitlementConsentInteractorProvider
            )

        entitlementMissingTrackingHelperProvider =
            EntitlementMissingTrackingHelper_Factory(getTrackerDelegateProvider)

        entitlementMissingViewModelProvider =
            EntitlementMissingViewModel_Factory(
                webViewHelperProvider,
                entitlementMissingRepositoryProvider,
                entitlementMissingTrackingHelperProvider,
                getErrorCommandProvider,
                EntitlementMissingViewModelObservable_Factory.InstanceHolder.instance
            )

        partnerContextSplashViewModelProvider =
            PartnerContextSplashViewModel_Factory(
                getTrackerDelegateProvider,
                PartnerContextSplashViewModelObservable_Factory.InstanceHolder.instance
            )

        // Shares the partner context coordinator and preferences manager with the rest of the feed
        // bindings. The feed content view model and its observable both get this one instance.
        partnerContextHelpingHandCoordinatorProvider =
            DoubleCheck.provider(
                `FeedContentModule_ProvidePartnerContextHelpingHandCoordinator$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    providePartnerContextCoordinatorProvider, getSharedPrefManagerProvider
                )
            )

        // Scoped. The should-run-animation interactor and the set-last-shown interactor below both
        // act on this same repository instance.
        goUnlimitedDateRepositoryProvider =
            DoubleCheck.provider(
                `FeedContentModule_ProvideGoUnlimitedDateRepository$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    getStorageManagerProvider
                )
            )

        getShouldRunAnimationGoUnlimitedInteractorProvider =
            DoubleCheck.provider(
                `FeedContentModule_ProvideGetShouldRunAnimationGoUnlimitedInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    getFeedConfigProvider, goUnlimitedDateRepositoryProvider
                )
            )

        setAnimationLastShownGoUnlimitedInteractorProvider =
            DoubleCheck.provider(
                `FeedContentModule_ProvideSetLastShownGoUnlimitedInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    goUnlimitedDateRepositoryProvider
                )
            )

        // Unscoped observable factory, passed as a provider so each feed content view model gets a
        // new observable.
        feedContentViewModelObservableProvider =
            FeedContentViewModelObservable_Factory(
                providePartnerContextCoordinatorProvider,
                partnerContextHelpingHandCoordinatorProvider,
                getResourceHelperProvider,
                getApplicationProvider
            )

        feedContentViewModelProvider =
            FeedContentViewModel_Factory(
                getCheckPermissionInteractorProvider,
                getResourceHelperProvider,
                GetPartnerContextConfigByIdInteractor_Factory.InstanceHolder.instance,
                providePartnerContextCoordinatorProvider,
                getTrackerDelegateProvider,
                partnerContextHelpingHandCoordinatorProvider,
                getRemoteConfigManagerProvider,
                abTestingManagerProvider,
                getPlaceProviderProvider,
                getShouldRunAnimationGoUnlimitedInteractorProvider,
                setAnimationLastShownGoUnlimitedInteractorProvider,
                getFeedConfigProvider,
                feedContentViewModelObservableProvider
            )

        getGoUnlimitedPartnerInteractorProvider =
            GoUnlimitedModule_ProvideGetGoUnlimitedPartnerInteractorFactory(
                goUnlimitedModule, goUnlimitedPartnerConfigProvider
            )

        goUnlimitedPartnerViewModelProvider =
            GoUnlimitedPartnerViewModel_Factory(
                getTrackerDelegateProvider,
                getGoUnlimitedPartnerInteractorProvider,
                GetPartnerContextConfigByIdInteractor_Factory.InstanceHolder.instance,
                GoUnlimitedPartnerViewModelObservable_Factory.InstanceHolder.instance
            )

        getExternalReferencesIdInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getGetExternalReferencesIdInteractor(coreProviders)

        // Scoped. The legacy login repository and the OAuth login repository use the same login
        // requirements object.
        loginRequirementsCountrySpecificProvider =
            DoubleCheck.provider(
                LoginModuleCountrySpecific_ProvideLoginRequirementsFactory(
                    getRestApiCoreProvider,
                    providesTransformersProvider,
                    getUserManagerProvider,
                    getPaybackServiceManagerProvider,
                    getExternalReferencesIdInteractorProvider
                )
            )

        canUseBiometricsInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getCanUseBiometricsInteractor(coreProviders)

        encipherValueInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getEncipherValueInteractor(coreProviders)

        secureAuthenticateInteractorProvider =
            de_jaltavo_app_trusteddevices_di_TrustedDevicesProviders_getSecureAuthenticateInteractor(
                trustedDevicesProviders
            )

        updateEntitlementConsentsInteractorProvider =
            UpdateEntitlementConsentsInteractor_Factory(
                getRestApiClientProvider, getUserManagerProvider
            )

        logoutUserInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getLogoutUserInteractor(coreProviders)

        // Fifteen inputs, including the login requirements and push token manager above. The
        // deeplink login interactor and the OAuth repository below take this scoped repository, so
        // it must be assigned first.
        provideLoginLegacyRepositoryProvider =
            DoubleCheck.provider(
                LoginUtilsModule_ProvideLoginLegacyRepositoryFactory(
                    getRestApiCoreProvider,
                    getApplicationProvider,
                    loginRequirementsCountrySpecificProvider,
                    getUserManagerProvider,
                    getTrackerDelegateProvider,
                    providePushTokenManagerProvider,
                    providesTransformersProvider,
                    getErrorCommandProvider,
                    canUseBiometricsInteractorProvider,
                    encipherValueInteractorProvider,
                    deleteBiometricsDataInteractorProvider,
                    secureAuthenticateInteractorProvider,
                    updateEntitlementConsentsInteractorProvider,
                    logoutUserInteractorProvider,
                    provideGetLoyaltyProgramInteractorProvider
                )
            )

        getSecureAccessTokenInteractorProvider =
            de_jaltavo_app_trusteddevices_di_TrustedDevicesProviders_getGetSecureAccessTokenInteractor(
                trustedDevicesProviders
            )

        dateConverterProvider =
            de_jaltavo_core_di_CoreProviders_getDateConverter(coreProviders)

        // The LoginUtils and LoginSetting it receives are the scoped instances declared at the top
        // of the class.
        loginViewModelObservableProvider =
            LoginViewModelObservable_Factory(
                provideLoginUtilsProvider,
                getLoginSettingProvider,
                getResourceHelperProvider,
                dateConverterProvider
            )

        loginViewModelProvider =
            LoginViewModel_Factory(
                provideLoginLegacyRepositoryProvider,
                getTrackerDelegateProvider,
                getLoginSettingProvider,
                getNetworkUtilsProvider,
                getSnackbarManagerProvider,
                providePartnerAppsTrackerProvider,
                provideGetLoyaltyProgramInteractorProvider,
                getResourceHelperProvider,
                getErrorCommandProvider,
                getUserManagerProvider,
                getRestApiCoreProvider,
                providesTransformersProvider,
                getSecureAccessTokenInteractorProvider,
                loginViewModelObservableProvider
            )

        getPlaceholderHelperProvider =
            de_jaltavo_core_di_CoreProviders_getPlaceholderHelper(coreProviders)

        providePartnerContextIntentHelperProvider =
            DoubleCheck.provider(
                `FeedContentModule_ProvidePartnerContextIntentHelper$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    GetPartnerContextConfigByIdInteractor_Factory.InstanceHolder.instance,
                    getNavigatorProvider
                )
            )

        // Unscoped. The matcher registry below receives it as a provider.
        loginWithDeeplinkInteractorProvider =
            LoginWithDeeplinkInteractor_Factory(
                getApplicationProvider,
                getUserManagerProvider,
                provideLoginLegacyRepositoryProvider,
                getLogoutSubjectProvider,
                getNavigatorProvider
            )

        // Needs the deeplink login interactor and the partner context intent helper assigned
        // above.
        matcherRegistryProvider =
            DoubleCheck.provider(
                AppModule_Companion_ProvidesMatcherRegistryFactory(
                    getEnvironmentProvider,
                    getPlaceholderHelperProvider,
                    providePartnerContextIntentHelperProvider,
                    getNavigatorProvider,
                    loginWithDeeplinkInteractorProvider,
                    getPaybackServiceManagerProvider,
                    isFeatureEnabledInteractorProvider
                )
            )

        reloginHelperProvider =
            de_jaltavo_core_di_CoreProviders_getReloginHelper(coreProviders)

        oauthLoginInteractorProvider =
            OauthLoginInteractor_Factory(getRestApiCoreProvider)

        // Receives the legacy login repository provider, so it is declared after that repository.
        oAuthLoginLegacyRepositoryProvider =
            DoubleCheck.provider(
                LoginUtilsModule_ProvideOAuthLoginRepositoryFactory(
                    loginRequirementsCountrySpecificProvider,
                    oauthLoginInteractorProvider,
                    invalidateCacheInteractorProvider,
                    getErrorCommandProvider,
                    providePushTokenManagerProvider,
                    getTrackerDelegateProvider,
                    getUserManagerProvider,
                    provideLoginLegacyRepositoryProvider
                )
            )

        backendPermissionHandlerProvider =
            DoubleCheck.provider(
                FeedModule_ProvideBackendPermissionHandlerFactory(
                    getRestApiCoreProvider,
                    getSharedPrefManagerProvider,
                    getUserManagerProvider,
                    getFeedConfigProvider,
                    getEntitlementsInteractorProvider
                )
            )

        notificationHelperProvider =
            de_jaltavo_core_di_CoreProviders_getNotificationHelper(coreProviders)

        devicePermissionHandlerProvider =
            DoubleCheck.provider(
                FeedModule_ProvideDevicePermissionHandlerFactory(
                    getApplicationProvider,
                    provideAppDatabaseProvider,
                    notificationHelperProvider,
                    getSharedPrefManagerProvider,
                    canUseBiometricsInteractorProvider,
                    isBiometricFeatureEnabledInteractorProvider
                )
            )

        // Combines the backend and device permission handlers above. Both are scoped, so the
        // manager and any direct user of either handler share the same objects.
        permissionManagerProvider =
            DoubleCheck.provider(
                FeedModule_ProvidePermissionManagerFactory(
                    backendPermissionHandlerProvider,
                    devicePermissionHandlerProvider
                )
            )

        feedHelpingHandsManagerProvider =
            DoubleCheck.provider(
                FeedModule_ProvideFeedHelpingHandsManagerFactory(
                    getTrackerDelegateProvider,
                    getStorageManagerProvider
                )
            )

        // Last binding here. No binding below this line depends on it.
        provideRestApiRepositoryProvider =
            DoubleCheck.provider(
                AppApiModule_ProvideRestApiRepositoryFactory(
                    getErrorCommandProvider,
                    getApplicationProvider,
                    providesTransformersProvider,
                    getRestApiCoreProvider
                )
            )
    }
}
