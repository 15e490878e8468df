package de.jaltavo.app

import android.app.Activity
import android.app.Application
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.work.RxWorker

import com.google.common.collect.ImmutableMap
import dagger.android.DispatchingAndroidInjector
import dagger.internal.DoubleCheck
import de.jaltavo.app.account.AccountService
import de.jaltavo.app.account.di.AccountProviders
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.app.accountbalance.AccountBalanceService
import de.jaltavo.app.accountbalance.di.AccountBalanceProviders
import de.jaltavo.app.broadcastrecievers.NetworkChangedReceiver
import de.jaltavo.app.cardselection.CardSelectionService
import de.jaltavo.app.cardselection.di.CardSelectionProviders
import de.jaltavo.app.coupon.CouponService
import de.jaltavo.app.coupon.di.CouponProviders
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.debug.DebugService
import de.jaltavo.app.debug.di.DebugProviders
import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionViewModel
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionViewModel
import de.jaltavo.app.inappbrowser.InAppBrowserService
import de.jaltavo.app.inappbrowser.di.InAppBrowserProviders
import de.jaltavo.app.interactor.GetPercentileInteractor
import de.jaltavo.app.main.ui.MainViewModel
import de.jaltavo.app.onlineshopping.OnlineShoppingService
import de.jaltavo.app.onlineshopping.di.OnlineShoppingProviders
import de.jaltavo.app.proximity.di.ProximityProviders
import de.jaltavo.app.push.firebaseconnection.PbFirebaseMessagingService
import de.jaltavo.app.push.messagehandling.PushMessageManager
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.reward.RewardService
import de.jaltavo.app.reward.di.RewardProviders
import de.jaltavo.app.service.FeedService
import de.jaltavo.app.service.RewardShopService
import de.jaltavo.app.service.ServiceHandlerCountrySpecific
import de.jaltavo.app.shoppinglist.ShoppingListService
import de.jaltavo.app.shoppinglist.di.ShoppingListProviders
import de.jaltavo.app.storelocator.StoreLocatorService
import de.jaltavo.app.storelocator.di.StoreLocatorProviders
import de.jaltavo.app.tracking.tile.TileVisibilityTrackingHelper
import de.jaltavo.app.trusteddevices.TrustedDevicesService
import de.jaltavo.app.trusteddevices.di.TrustedDevicesProviders
import de.jaltavo.app.ui.accountoverview.LogoutMissingPermissionDialogFragment
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModel
import de.jaltavo.app.ui.coupons.detail.CouponDetailMapSection
import de.jaltavo.app.ui.coupons.detail.MapSectionViewModel
import de.jaltavo.app.ui.debug.DebugScreenGenericPopupDialogFragment
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.FeedLayout
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModel
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModel
import de.jaltavo.app.ui.feed.greeting.GreetingHelper
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile
import de.jaltavo.app.ui.feed.teaser.FingerprintTile
import de.jaltavo.app.ui.feed.teaser.GreetingTile
import de.jaltavo.app.ui.legal.RemoveEntitlementConsentDialog
import de.jaltavo.app.ui.login.AbstractLoginMaskView
import de.jaltavo.app.ui.login.AbstractReloginMaskView
import de.jaltavo.app.ui.login.FirstTimeLoginPasswordMaskView
import de.jaltavo.app.ui.login.LoginCaptchaView
import de.jaltavo.app.ui.login.LoginSetting
import de.jaltavo.app.ui.login.mvvm.LoginViewModel
import de.jaltavo.app.ui.login.utils.LoginUtils
import de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModel
import de.jaltavo.app.ui.permissionflow.PermissionFlowSystemSettingsDialogFragment
import de.jaltavo.app.ui.permissionflow.PermissionFlowViewModel
import de.jaltavo.app.ui.widget.MainToolbar
import de.jaltavo.core.CoreService
import de.jaltavo.core.android.ViewModelFactory
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.captcha.CaptchaUrlBuilder
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.util.DateConverter
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.animation.AnimationUtil
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.PartnerShortNameHelper
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.UrlDispatcher
import de.jaltavo.coupon.CouponLegacyService
import de.jaltavo.coupon.di.CouponLegacyProviders
import de.jaltavo.service.ServiceService
import de.jaltavo.service.di.ServiceProviders

import java.util.Objects

import javax.inject.Provider

/**
 * The module objects are exposed as public fields, and the members below read each binding
 * straight from its module. The private constructor means instances are only created from within
 * this class.
 */
class DaggerAppComponent private constructor(
    @JvmField val coreProviders: CoreProviders,
    @JvmField val couponProviders: CouponProviders,
    @JvmField val couponLegacyProviders: CouponLegacyProviders,
    @JvmField val rewardProviders: RewardProviders,
    @JvmField val inAppBrowserProviders: InAppBrowserProviders,
    @JvmField val shoppingListProviders: ShoppingListProviders,
    @JvmField val accountBalanceProviders: AccountBalanceProviders,
    @JvmField val serviceProviders: ServiceProviders,
    @JvmField val cardSelectionProviders: CardSelectionProviders,
    @JvmField val trustedDevicesProviders: TrustedDevicesProviders,
    @JvmField val accountProviders: AccountProviders,
    @JvmField val storeLocatorProviders: StoreLocatorProviders,
    @JvmField val onlineShoppingProviders: OnlineShoppingProviders,
    @JvmField val debugProviders: DebugProviders,
    @JvmField val proximityProviders: ProximityProviders
) : AppComponent {
    /**
     * Every lateinit provider below must be assigned before any method reads it. Reading one that
     * is still unset throws UninitializedPropertyAccessException at that call, not at
     * construction.
     */
    lateinit var environmentProvider: Provider<Environment>
    lateinit var urlDispatcherProvider: Provider<UrlDispatcher>
    lateinit var applicationProvider: Provider<Application>
    lateinit var remoteConfigManagerProvider: Provider<RemoteConfigManager>
    lateinit var resourceHelperProvider: Provider<ResourceHelper>
    lateinit var getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor>
    lateinit var loginUtilsProvider: Provider<LoginUtils>
    lateinit var errorCommandProvider: Provider<ErrorCommand>
    lateinit var feedTileManagerProvider: Provider<FeedTileManager>
    lateinit var feedConfigProvider: Provider<FeedConfig>
    lateinit var networkUtilsProvider: Provider<NetworkUtils>
    lateinit var partnerShortNameHelperProvider: Provider<PartnerShortNameHelper>
    lateinit var partnerContextCoordinatorProvider: Provider<PartnerContextCoordinator>
    lateinit var userContextManagerProvider: Provider<UserContextManager>
    lateinit var loginSettingProvider: Provider<LoginSetting>
    lateinit var tileVisibilityTrackingHelperProvider: Provider<TileVisibilityTrackingHelper>
    lateinit var pushTokenManagerProvider: Provider<PushTokenManager>
    lateinit var animationUtilProvider: Provider<AnimationUtil>
    lateinit var greetingHelperProvider: Provider<GreetingHelper>
    lateinit var captchaUrlBuilderProvider: Provider<CaptchaUrlBuilder>
    lateinit var pushMessageManagerProvider: Provider<PushMessageManager>
    lateinit var appServiceProvider: Provider<AppService>
    lateinit var feedServiceProvider: Provider<FeedService>
    lateinit var rewardShopServiceProvider: Provider<RewardShopService>
    lateinit var getPercentileInteractorProvider: Provider<GetPercentileInteractor>
    lateinit var mainViewModelProvider: Provider<MainViewModel>
    lateinit var advertisementAreaViewModelProvider: Provider<AdvertisementAreaViewModel>
    lateinit var permissionFlowViewModelProvider: Provider<PermissionFlowViewModel>
    lateinit var newsletterPermissionViewModelProvider: Provider<NewsletterPermissionViewModel>
    lateinit var renewedPermissionViewModelProvider: Provider<RenewedPermissionViewModel>
    lateinit var mapSectionViewModelProvider: Provider<MapSectionViewModel>
    lateinit var entitlementMissingViewModelProvider: Provider<EntitlementMissingViewModel>
    lateinit var partnerContextSplashViewModelProvider: Provider<PartnerContextSplashViewModel>
    lateinit var feedContentViewModelProvider: Provider<FeedContentViewModel>
    lateinit var goUnlimitedPartnerViewModelProvider: Provider<GoUnlimitedPartnerViewModel>
    lateinit var loginViewModelProvider: Provider<LoginViewModel>

    /**
     * The module value is null-checked before assignment, so a null binding fails here with a
     * NullPointerException carrying this message instead of leaving the dialog's field null. The
     * same check precedes every module-read value in this class.
     */
    override fun injectRemoveEntitlementConsentDialog(dialog: RemoveEntitlementConsentDialog) {
        val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
        Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
        dialog.mTrackerDelegate = trackerDelegate
    }

    override fun injectNetworkChangedReceiver(receiver: NetworkChangedReceiver) {
        // The receiver gets a Lazy, not an instance. NetworkUtils is only requested from the
        // provider on the first get(), and DoubleCheck returns that same value for every later
        // get() on this Lazy. A receiver that never calls get() never causes one to be created.
        receiver.networkUtils = DoubleCheck.lazy(networkUtilsProvider)
    }

    override fun injectPermissionFlowSystemSettingsDialogFragment(
        fragment: PermissionFlowSystemSettingsDialogFragment
    ) {
        val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
        Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
        fragment.mTrackerDelegate = trackerDelegate
    }

    override fun getActivityInjector(): DispatchingAndroidInjector<Activity> {
        // The second map, keyed by class-name strings, is empty, so dispatching relies only on the
        // class-keyed factories from activityFragmentInjectorMap(). All four injector getters pass
        // that same map, and each call builds a new dispatcher.
        return DispatchingAndroidInjector(
            activityFragmentInjectorMap(),
            ImmutableMap.of()
        )
    }

    override fun getFragmentInjector(): DispatchingAndroidInjector<androidx.fragment.app.Fragment> {
        return DispatchingAndroidInjector(
            activityFragmentInjectorMap(),
            ImmutableMap.of()
        )
    }

    override fun getServiceInjector(): DispatchingAndroidInjector<Service> {
        return DispatchingAndroidInjector(
            activityFragmentInjectorMap(),
            ImmutableMap.of()
        )
    }

    override fun getWorkerInjector(): DispatchingAndroidInjector<RxWorker> {
        return DispatchingAndroidInjector(
            activityFragmentInjectorMap(),
            ImmutableMap.of()
        )
    }

    /**
     * loginSetting and loginUtils come from providers, while the other three values come from
     * coreProviders. Each injection calls get() anew, so whether two views share a LoginSetting
     * depends on how that provider is bound, not on this method.
     */
    override fun injectAbstractReloginMaskView(view: AbstractReloginMaskView) {
        val snackbarManager: SnackbarManager = coreProviders.snackbarManager
        Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method")
        view.snackbarManager = snackbarManager
        val userManager: UserManager = coreProviders.userManager
        Objects.requireNonNull(userManager, "Cannot return null from a non-@Nullable component method")
        view.userManager = userManager
        view.loginSetting = loginSettingProvider.get()
        val dateConverter: DateConverter = coreProviders.dateConverter
        Objects.requireNonNull(dateConverter, "Cannot return null from a non-@Nullable component method")
        view.dateConverter = dateConverter
        view.loginUtils = loginUtilsProvider.get()
    }

    /**
     * accountBalanceConfig is passed as the RuntimeConfig wrapper, not as an AccountBalanceConfig
     * value.
     */
    override fun injectMainToolbar(toolbar: MainToolbar) {
        toolbar.animationUtil = animationUtilProvider.get()
        val getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor = coreProviders.getLoyaltyProgramInteractor
        Objects.requireNonNull(getLoyaltyProgramInteractor, "Cannot return null from a non-@Nullable component method")
        toolbar.getLoyaltyProgramInteractor = getLoyaltyProgramInteractor
        val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig> = accountBalanceProviders.accountBalanceConfig
        Objects.requireNonNull(accountBalanceConfig, "Cannot return null from a non-@Nullable component method")
        toolbar.accountBalanceConfig = accountBalanceConfig
    }

    /**
     * This delegates to the provider on each call. Whether callers receive the same instance
     * depends on that provider, not on this method.
     */
    override fun getPercentileInteractor(): GetPercentileInteractor {
        return getPercentileInteractorProvider.get()
    }

    /**
     * As with getPercentileInteractor, each call asks the provider again rather than caching a
     * UserContextManager here.
     */
    override fun getUserContextManager(): UserContextManager {
        return userContextManagerProvider.get()
    }

    /**
     * The first three assignments match those in injectGreetingTile and injectFingerprintTile. A
     * change to these shared tile fields belongs in all three methods.
     */
    override fun injectAbstractPermissionTile(tile: AbstractPermissionTile) {
        // The tile is given the provider itself, so it fetches ErrorCommand objects when it needs
        // them rather than receiving one at injection time.
        tile.errorCommandProvider = errorCommandProvider
        tile.feedTileManager = feedTileManagerProvider.get()
        tile.feedConfig = feedConfigProvider.get()
        val restApiCore: RestApiCore = coreProviders.restApiCore
        Objects.requireNonNull(restApiCore, "Cannot return null from a non-@Nullable component method")
        tile.restApiCore = restApiCore
        val sharedPrefManager: SharedPrefManager = coreProviders.sharedPrefManager
        Objects.requireNonNull(sharedPrefManager, "Cannot return null from a non-@Nullable component method")
        tile.sharedPrefManager = sharedPrefManager
        tile.userContextManager = userContextManagerProvider.get()
        val transformers: Transformers = coreProviders.transformers
        Objects.requireNonNull(transformers, "Cannot return null from a non-@Nullable component method")
        tile.transformers = transformers
        val snackbarManager: SnackbarManager = coreProviders.snackbarManager
        Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method")
        tile.snackbarManager = snackbarManager
        val userManager: UserManager = coreProviders.userManager
        Objects.requireNonNull(userManager, "Cannot return null from a non-@Nullable component method")
        tile.userManager = userManager
    }

    override fun injectDebugScreenGenericPopupDialogFragment(fragment: DebugScreenGenericPopupDialogFragment) {
        val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
        Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
        fragment.mTrackerDelegate = trackerDelegate
    }

    override fun injectGreetingTile(tile: GreetingTile) {
        tile.errorCommandProvider = errorCommandProvider
        tile.feedTileManager = feedTileManagerProvider.get()
        tile.feedConfig = feedConfigProvider.get()
        tile.greetingHelper = greetingHelperProvider.get()
    }

    override fun injectFirstTimeLoginPasswordMaskView(view: FirstTimeLoginPasswordMaskView) {
        val snackbarManager: SnackbarManager = coreProviders.snackbarManager
        Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method")
        view.snackbarManager = snackbarManager
    }

    override fun injectAbstractLoginMaskView(view: AbstractLoginMaskView) {
        // This value is checked but not assigned, since the view receives no SharedPrefManager
        // here. A null module value still aborts this injection with a NullPointerException.
        Objects.requireNonNull(coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
        val snackbarManager: SnackbarManager = coreProviders.snackbarManager
        Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method")
        view.snackbarManager = snackbarManager
        val userManager: UserManager = coreProviders.userManager
        Objects.requireNonNull(userManager, "Cannot return null from a non-@Nullable component method")
        view.userManager = userManager
        view.loginUtils = loginUtilsProvider.get()
    }

    override fun injectFingerprintTile(tile: FingerprintTile) {
        tile.errorCommandProvider = errorCommandProvider
        tile.feedTileManager = feedTileManagerProvider.get()
        tile.feedConfig = feedConfigProvider.get()
        val canUseBiometricsInteractor: CanUseBiometricsInteractor = coreProviders.canUseBiometricsInteractor
        Objects.requireNonNull(canUseBiometricsInteractor, "Cannot return null from a non-@Nullable component method")
        tile.canUseBiometricsInteractor = canUseBiometricsInteractor
        val biometricFeatureEnabledInteractor: IsBiometricFeatureEnabledInteractor =
            coreProviders.isBiometricFeatureEnabledInteractor
        Objects.requireNonNull(
            biometricFeatureEnabledInteractor,
            "Cannot return null from a non-@Nullable component method"
        )
        tile.isBiometricFeatureEnabledInteractor = biometricFeatureEnabledInteractor
    }

    override fun injectLoginCaptchaView(view: LoginCaptchaView) {
        view.captchaUrlBuilder = captchaUrlBuilderProvider.get()
    }

    override fun injectCouponDetailMapSection(section: CouponDetailMapSection) {
        val sharedPrefManager: SharedPrefManager = coreProviders.sharedPrefManager
        Objects.requireNonNull(sharedPrefManager, "Cannot return null from a non-@Nullable component method")
        section.sharedPrefManager = sharedPrefManager
    }

    override fun injectLogoutMissingPermissionDialogFragment(fragment: LogoutMissingPermissionDialogFragment) {
        val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
        Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
        fragment.mTrackerDelegate = trackerDelegate
    }

    /**
     * A fresh map and factory are built on every call. The entries are the same provider fields
     * each time, so ViewModel creation still goes through the shared providers. Every provider
     * read here must already be assigned, or the call throws UninitializedPropertyAccessException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun viewModelFactory(): ViewModelFactory {
        // The expected size of 11 matches the eleven put calls below and is only a sizing hint, so
        // adding a ViewModel still works without changing it. Each key must be distinct, because
        // build() throws IllegalArgumentException on a duplicate class key.
        val builder = ImmutableMap.builderWithExpectedSize<Class<out ViewModel>, Provider<out ViewModel>>(11)
        builder.put(MainViewModel::class.java, mainViewModelProvider)
        builder.put(AdvertisementAreaViewModel::class.java, advertisementAreaViewModelProvider)
        builder.put(PermissionFlowViewModel::class.java, permissionFlowViewModelProvider)
        builder.put(NewsletterPermissionViewModel::class.java, newsletterPermissionViewModelProvider)
        builder.put(RenewedPermissionViewModel::class.java, renewedPermissionViewModelProvider)
        builder.put(MapSectionViewModel::class.java, mapSectionViewModelProvider)
        builder.put(EntitlementMissingViewModel::class.java, entitlementMissingViewModelProvider)
        builder.put(PartnerContextSplashViewModel::class.java, partnerContextSplashViewModelProvider)
        builder.put(FeedContentViewModel::class.java, feedContentViewModelProvider)
        builder.put(GoUnlimitedPartnerViewModel::class.java, goUnlimitedPartnerViewModelProvider)
        builder.put(LoginViewModel::class.java, loginViewModelProvider)
        val map = builder.build()
        // The unchecked cast only widens the provider type from Provider<out ViewModel> to
        // Provider<ViewModel>. It holds because every provider here only produces values, and
        // generics are erased at runtime, so nothing is checked at this line.
        return ViewModelFactory(map as Map<Class<out ViewModel>, Provider<ViewModel>>)
    }

    /**
     * Every call constructs a new ServiceHandlerCountrySpecific, so callers that need one shared
     * handler must keep the result. If any of the fourteen module services is null, construction
     * stops at that check and the values after it are never fetched.
     */
    override fun serviceHandlerCountrySpecific(): ServiceHandlerCountrySpecific {
        val coreService: CoreService = coreProviders.coreService
        Objects.requireNonNull(coreService, "Cannot return null from a non-@Nullable component method")
        val appService: AppService = appServiceProvider.get()
        val serviceService: ServiceService = serviceProviders.serviceService
        Objects.requireNonNull(serviceService, "Cannot return null from a non-@Nullable component method")
        val feedService: FeedService = feedServiceProvider.get()
        val couponService: CouponService = couponProviders.couponService
        Objects.requireNonNull(couponService, "Cannot return null from a non-@Nullable component method")
        val couponLegacyService: CouponLegacyService = couponLegacyProviders.couponLegacyService
        Objects.requireNonNull(couponLegacyService, "Cannot return null from a non-@Nullable component method")
        val inAppBrowserService: InAppBrowserService = inAppBrowserProviders.inAppBrowserService
        Objects.requireNonNull(inAppBrowserService, "Cannot return null from a non-@Nullable component method")
        val accountBalanceService: AccountBalanceService = accountBalanceProviders.accountBalanceService
        Objects.requireNonNull(accountBalanceService, "Cannot return null from a non-@Nullable component method")
        val accountService: AccountService = accountProviders.accountService
        Objects.requireNonNull(accountService, "Cannot return null from a non-@Nullable component method")
        val rewardService: RewardService = rewardProviders.rewardService
        Objects.requireNonNull(rewardService, "Cannot return null from a non-@Nullable component method")
        val rewardShopService: RewardShopService = rewardShopServiceProvider.get()
        val onlineShoppingService: OnlineShoppingService = onlineShoppingProviders.onlineShoppingService
        Objects.requireNonNull(onlineShoppingService, "Cannot return null from a non-@Nullable component method")
        val shoppingListService: ShoppingListService = shoppingListProviders.shoppingListService
        Objects.requireNonNull(shoppingListService, "Cannot return null from a non-@Nullable component method")
        val storeLocatorService: StoreLocatorService = storeLocatorProviders.storeLocatorService
        Objects.requireNonNull(storeLocatorService, "Cannot return null from a non-@Nullable component method")
        val debugService: DebugService = debugProviders.debugService
        Objects.requireNonNull(debugService, "Cannot return null from a non-@Nullable component method")
        val cardSelectionService: CardSelectionService = cardSelectionProviders.cardSelectionService
        Objects.requireNonNull(cardSelectionService, "Cannot return null from a non-@Nullable component method")
        val trustedDevicesService: TrustedDevicesService = trustedDevicesProviders.trustedDevicesService
        Objects.requireNonNull(trustedDevicesService, "Cannot return null from a non-@Nullable component method")
        // The arguments are positional and must follow the constructor's parameter order. Values
        // from appServiceProvider, feedServiceProvider and rewardShopServiceProvider are not
        // null-checked here, unlike the module-read ones.
        return ServiceHandlerCountrySpecific(
            coreService, appService, serviceService, feedService, couponService,
            couponLegacyService, inAppBrowserService, accountBalanceService, accountService, rewardService,
            rewardShopService, onlineShoppingService, shoppingListService, storeLocatorService, debugService,
            cardSelectionService, trustedDevicesService
        )
    }

    override fun injectFeedLayout(layout: FeedLayout) {
        // The animation util is resolved here although the layout does not receive it
        animationUtilProvider.get()
        // The three fields here come from providers, and each injection calls get() anew for every
        // one of them.
        layout.tileVisibilityTrackingHelper = tileVisibilityTrackingHelperProvider.get()
        layout.greetingHelper = greetingHelperProvider.get()
        layout.partnerContextCoordinator = partnerContextCoordinatorProvider.get()
    }

    /**
     * Both managers are resolved from their providers when the service is injected, not on first
     * use.
     */
    override fun injectPbFirebaseMessagingService(service: PbFirebaseMessagingService) {
        service.pushMessageManager = pushMessageManagerProvider.get()
        service.pushTokenManager = pushTokenManagerProvider.get()
    }
}
