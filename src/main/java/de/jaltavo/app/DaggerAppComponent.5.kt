package de.jaltavo.app

import android.app.Application
import dagger.android.AndroidInjector
import de.jaltavo.app.account.di.AccountProviders
import de.jaltavo.app.ad.di.AdProviders
import de.jaltavo.app.adition.AditionWrapper
import de.jaltavo.app.adition.AdvertisementModule_ProvideAditionWrapperFactory
import de.jaltavo.app.cardselection.di.CardSelectionProviders
import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.debug.di.DebugProviders
import de.jaltavo.app.interactor.GetPercentileInteractor
import de.jaltavo.app.onlineshopping.di.OnlineShoppingProviders
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.proximity.di.ProximityProviders
import de.jaltavo.app.reward.di.RewardProviders
import de.jaltavo.app.shoppinglist.di.ShoppingListProviders
import de.jaltavo.app.storelocator.di.StoreLocatorProviders
import de.jaltavo.app.trusteddevices.di.TrustedDevicesProviders
import de.jaltavo.app.ui.accountoverview.MyAccountPermissionLegacyActivity
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.feed.teaser.CouponTile
import de.jaltavo.app.ui.login.LoginLegacyFragment
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository
import de.jaltavo.app.ui.login.utils.LoginUtils
import de.jaltavo.app.ui.login.utils.SmartLockManager
import de.jaltavo.app.ui.permissionflow.PermissionFlowActivity
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.UrlDispatcher
import java.util.Objects
import javax.inject.Provider

/**
 * Each module interface is handed in whole and read at injection time, so a null from it only
 * shows up when a target that needs that value is injected, not when the component is built.
 */
class DaggerAppComponent private constructor(
  @JvmField val accountProvidersProvider: AccountProviders,
  @JvmField val coreProvidersProvider: CoreProviders,
  @JvmField val cardSelectionProvidersProvider: CardSelectionProviders,
  @JvmField val adProvidersProvider: AdProviders,
  @JvmField val rewardProvidersProvider: RewardProviders,
  @JvmField val couponLegacyProvidersProvider: CouponLegacyProviders,
  @JvmField val onlineShoppingProvidersProvider: OnlineShoppingProviders,
  @JvmField val trustedDevicesProvidersProvider: TrustedDevicesProviders,
  @JvmField val shoppingListProvidersProvider: ShoppingListProviders,
  @JvmField val storeLocatorProvidersProvider: StoreLocatorProviders,
  @JvmField val debugProvidersProvider: DebugProviders,
  @JvmField val proximityProvidersProvider: ProximityProviders
) : AppComponent {
  /**
   * These providers are lateinit and must be assigned before any inject or get method runs.
   * Reading one before that throws UninitializedPropertyAccessException, not a null-check failure.
   */
  lateinit var getEnvironmentProvider: Provider<Environment>

  lateinit var getUrlDispatcherProvider: Provider<UrlDispatcher>

  lateinit var getApplicationProvider: Provider<Application>

  lateinit var getRemoteConfigManagerProvider: Provider<RemoteConfigManager>

  lateinit var getResourceHelperProvider: Provider<ResourceHelper>

  lateinit var getGetLoyaltyProgramInteractorProvider:
      Provider<GetLoyaltyProgramInteractor>

  lateinit var loginUtilsProvider: Provider<LoginUtils>

  lateinit var errorCommandProvider: Provider<ErrorCommand>

  lateinit var feedTileManagerProvider: Provider<FeedTileManager>

  lateinit var getFeedConfigProvider: Provider<FeedConfig>

  lateinit var getSharedPrefManagerProvider: Provider<SharedPrefManager>

  lateinit var networkUtilsProvider: Provider<NetworkUtils>

  lateinit var getPlaceProviderProvider: Provider<PlaceProvider>

  lateinit var getPartnerContextCoordinatorProvider:
      Provider<PartnerContextCoordinator>

  lateinit var getUserContextManagerProvider: Provider<UserContextManager>

  lateinit var getForceUpdateManagerProvider: Provider<ForceUpdateManager>

  lateinit var getSmartLockManagerProvider: Provider<SmartLockManager>

  lateinit var getGetPercentileInteractorProvider: Provider<GetPercentileInteractor>

  lateinit var getLoginLegacyRepositoryProvider: Provider<LoginLegacyRepository>

  lateinit var getReloginHelperProvider: Provider<ReloginHelper>

  /**
   * Fields are set one at a time in this order. If a later lookup returns null, the requireNonNull
   * throws and the tile is left with only the earlier fields set.
   */
  override fun injectCouponTile(couponTile: CouponTile) {
    // The tile gets the Provider itself, not an ErrorCommand. It resolves one each time it calls
    // get(), so it is not tied to a single instance made here.
    couponTile.errorCommand = errorCommandProvider
    couponTile.tileManager = feedTileManagerProvider.get()
    couponTile.feedConfig = getFeedConfigProvider.get()
    // Each module lookup is checked here so a null fails at injection with this message, instead
    // of later inside the tile.
    couponTile.couponManager = Objects.requireNonNull(couponLegacyProvidersProvider.couponManager,
        "Cannot return null from a non-@Nullable component method")
    // This gets the same Provider object as errorCommand, so both fields resolve through one
    // source.
    couponTile.errorCommand2 = errorCommandProvider
    couponTile.userContextManager = getUserContextManagerProvider.get()
    couponTile.trackerDelegate = Objects.requireNonNull(coreProvidersProvider.trackerDelegate,
        "Cannot return null from a non-@Nullable component method")
    couponTile.setCouponViewedManager =
        Objects.requireNonNull(couponLegacyProvidersProvider.setCouponViewedManager,
            "Cannot return null from a non-@Nullable component method")
    couponTile.urlReplaceManager = Objects.requireNonNull(coreProvidersProvider.urlReplaceManager,
        "Cannot return null from a non-@Nullable component method")
    couponTile.placeholderHelper = Objects.requireNonNull(coreProvidersProvider.placeholderHelper,
        "Cannot return null from a non-@Nullable component method")
    couponTile.refreshContentSubject = Objects.requireNonNull(coreProvidersProvider.refreshSubject,
        "Cannot return null from a non-@Nullable component method")
    couponTile.gsonParser = Objects.requireNonNull(coreProvidersProvider.gsonParser,
        "Cannot return null from a non-@Nullable component method")
    couponTile.navigator = Objects.requireNonNull(coreProvidersProvider.navigator,
        "Cannot return null from a non-@Nullable component method")
    couponTile.resourceHelper = Objects.requireNonNull(coreProvidersProvider.resourceHelper,
        "Cannot return null from a non-@Nullable component method")
    // This needs getPartnerContextCoordinatorProvider to be assigned already, like the other
    // lateinit reads in this method.
    couponTile.partnerContextCoordinator = getPartnerContextCoordinatorProvider.get()
    couponTile.couponLegacyConfig = Objects.requireNonNull(couponLegacyProvidersProvider.couponLegacyConfig,
        "Cannot return null from a non-@Nullable component method")
  }

  /**
   * Every dependency is looked up again on each call, and any null aborts before
   * provideAditionWrapper runs. The arguments are positional, so their order must match that
   * method's parameter list.
   */
  override fun getAditionWrapper(): AditionWrapper =
      AdvertisementModule_ProvideAditionWrapperFactory.provideAditionWrapper(
          Objects.requireNonNull(coreProvidersProvider.application,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProvidersProvider.userManager,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(couponLegacyProvidersProvider.couponManager,
              "Cannot return null from a non-@Nullable component method"),
          getUserContextManagerProvider.get(),
          Objects.requireNonNull(coreProvidersProvider.trackerDelegate,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProvidersProvider.firebaseAnalyticsTracker,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProvidersProvider.navigator,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProvidersProvider.buildVersion,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(adProvidersProvider.getAdvertisementsInteractor,
              "Cannot return null from a non-@Nullable component method"),
          getGetPercentileInteractorProvider.get(),
          Objects.requireNonNull(adProvidersProvider.adConfig,
              "Cannot return null from a non-@Nullable component method"))

  /**
   * This is the AppComponent.Factory type; the private constructor above leaves no other way in
   * from outside the class.
   */
  class Factory : AppComponent.Factory

  /**
   * This is an inner class, so it holds the enclosing component and the subcomponents it creates
   * read that component's providers.
   */
  inner class LoginLegacyFragmentSubcomponentFactory :
      GlobalContributorModule_ContributesLoginLegacyFragment.LoginLegacyFragmentSubcomponent.Factory {
    override fun create(instance: LoginLegacyFragment): AndroidInjector<LoginLegacyFragment> {
      // A null instance is rejected with an NPE before any subcomponent is built.
      Objects.requireNonNull(instance)
      return LoginLegacyFragmentSubcomponentImpl(instance)
    }
  }

  inner class LoginLegacyFragmentSubcomponentImpl(
    fragment: LoginLegacyFragment
  ) : GlobalContributorModule_ContributesLoginLegacyFragment.LoginLegacyFragmentSubcomponent {
    /**
     * A null from any required lookup stops injection partway, leaving the fragment with only the
     * fields assigned before it.
     */
    override fun inject(loginLegacyFragment: LoginLegacyFragment) {
      loginLegacyFragment.mTrackerDelegate = Objects.requireNonNull(coreProvidersProvider.trackerDelegate,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.restApi = Objects.requireNonNull(coreProvidersProvider.restApiCore,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.transformers = Objects.requireNonNull(coreProvidersProvider.transformers,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.networkUtils = Objects.requireNonNull(coreProvidersProvider.networkUtils,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.sharedPrefManager = Objects.requireNonNull(coreProvidersProvider.sharedPrefManager,
          "Cannot return null from a non-@Nullable component method")
      // The fragment gets the Provider, not an instance, so it can obtain ErrorCommand later when
      // it needs one.
      loginLegacyFragment.errorCommandProvider = this@DaggerAppComponent.errorCommandProvider
      loginLegacyFragment.userManager = Objects.requireNonNull(coreProvidersProvider.userManager,
          "Cannot return null from a non-@Nullable component method")
      // Resolved but not injected
      this@DaggerAppComponent.getUserContextManagerProvider.get()
      // This reads a lateinit provider of the component and needs it to be assigned before the
      // fragment is injected.
      loginLegacyFragment.loginRepository = getLoginLegacyRepositoryProvider.get()
      loginLegacyFragment.snackbarManager = Objects.requireNonNull(coreProvidersProvider.snackbarManager,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.urlDispatcher = Objects.requireNonNull(coreProvidersProvider.urlDispatcher,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.resourceHelper = Objects.requireNonNull(coreProvidersProvider.resourceHelper,
          "Cannot return null from a non-@Nullable component method")
      // The SmartLockManager is resolved now, at injection time, not lazily when the fragment uses
      // it.
      loginLegacyFragment.smartLockManager = getSmartLockManagerProvider.get()
      loginLegacyFragment.biometricsPromptViewManager =
          Objects.requireNonNull(coreProvidersProvider.biometricsPromptViewManager,
              "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.canUseBiometrics =
          Objects.requireNonNull(coreProvidersProvider.canUseBiometricsInteractor,
              "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.isBiometricFeatureEnabled =
          Objects.requireNonNull(coreProvidersProvider.isBiometricFeatureEnabledInteractor,
              "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.isBiometricPersistenceKeyEmpty =
          Objects.requireNonNull(coreProvidersProvider.isBiometricPersistenceKeyEmptyInteractor,
              "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.initCipher = Objects.requireNonNull(coreProvidersProvider.initCipherInteractor,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.removeBiometricPersistenceKey =
          Objects.requireNonNull(coreProvidersProvider.removeBiometricPersistenceKeyInteractor,
              "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(coreProvidersProvider.encipherValueInteractor,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.setBiometricStateEnabledInteractor =
          Objects.requireNonNull(coreProvidersProvider.setBiometricStateEnabledInteractor,
              "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(coreProvidersProvider.getLoyaltyProgramInteractor,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.environment = Objects.requireNonNull(coreProvidersProvider.environment,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.getSecureAccessTokenInteractor =
          Objects.requireNonNull(trustedDevicesProvidersProvider.getSecureAccessTokenInteractor,
              "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.secureRefreshAuthenticateInteractor =
          Objects.requireNonNull(trustedDevicesProvidersProvider.secureRefreshAuthenticateInteractor,
              "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(coreProvidersProvider.restApiErrorHandler,
          "Cannot return null from a non-@Nullable component method")
    }
  }

  inner class PermissionFlowActivitySubcomponentFactory :
      GlobalContributorModule_ContributesPermissionFlowActivityInjector.PermissionFlowActivitySubcomponent.Factory {
    /**
     * A null activity is rejected here before a subcomponent is created for it.
     */
    override fun create(instance: PermissionFlowActivity): AndroidInjector<PermissionFlowActivity> {
      Objects.requireNonNull(instance)
      return PermissionFlowActivitySubcomponentImpl(instance)
    }
  }

  inner class PermissionFlowActivitySubcomponentImpl(
    activity: PermissionFlowActivity
  ) : GlobalContributorModule_ContributesPermissionFlowActivityInjector.PermissionFlowActivitySubcomponent {
    /**
     * The view-model factory is assigned first, so a null from a later lookup still leaves it set
     * on the activity.
     */
    override fun inject(permissionFlowActivity: PermissionFlowActivity) {
      permissionFlowActivity.viewModelFactory = getViewModelFactory()
      permissionFlowActivity.sharedPrefManager = Objects.requireNonNull(coreProvidersProvider.sharedPrefManager,
          "Cannot return null from a non-@Nullable component method")
      permissionFlowActivity.snackbarHelper = Objects.requireNonNull(coreProvidersProvider.snackbarHelper,
          "Cannot return null from a non-@Nullable component method")
      permissionFlowActivity.progressDialogMvvmHelper =
          Objects.requireNonNull(coreProvidersProvider.progressDialogMvvmHelper,
              "Cannot return null from a non-@Nullable component method")
      // The activity gets the Provider, so ReloginHelper is resolved only when the activity calls
      // get().
      permissionFlowActivity.reloginHelperProvider = getReloginHelperProvider
    }
  }

  inner class MyAccountPermissionLegacyActivitySubcomponentFactory :
      GlobalContributorModule_ContributesMyAccountPermissionLegacyActivityInjector.MyAccountPermissionLegacyActivitySubcomponent.Factory {
    /**
     * A null activity is rejected with an NPE before the subcomponent is constructed.
     */
    override fun create(instance: MyAccountPermissionLegacyActivity): AndroidInjector<MyAccountPermissionLegacyActivity> {
      Objects.requireNonNull(instance)
      return MyAccountPermissionLegacyActivitySubcomponentImpl(instance)
    }
  }

  inner class MyAccountPermissionLegacyActivitySubcomponentImpl(
    activity: MyAccountPermissionLegacyActivity
  ) : GlobalContributorModule_ContributesMyAccountPermissionLegacyActivityInjector.MyAccountPermissionLegacyActivitySubcomponent {
    /**
     * The restApiCore lookup runs before the activity itself is checked, so a null from that
     * module fails first.
     */
    override fun inject(myAccountPermissionLegacyActivity: MyAccountPermissionLegacyActivity) {
      Objects.requireNonNull(coreProvidersProvider.restApiCore,
          "Cannot return null from a non-@Nullable component method")
      // The Kotlin parameter is declared non-null, but a call from Java can still pass null; this
      // check turns that into an immediate NPE.
      Objects.requireNonNull(myAccountPermissionLegacyActivity)
      myAccountPermissionLegacyActivity.trackerDelegate = Objects.requireNonNull(coreProvidersProvider.trackerDelegate,
          "Cannot return null from a non-@Nullable component method")
      // Resolved but not injected
      getUserContextManagerProvider.get()
      myAccountPermissionLegacyActivity.userManager = Objects.requireNonNull(coreProvidersProvider.userManager,
          "Cannot return null from a non-@Nullable component method")
      // Resolved but not injected
      getForceUpdateManagerProvider.get()
      myAccountPermissionLegacyActivity.environment = Objects.requireNonNull(coreProvidersProvider.environment,
          "Cannot return null from a non-@Nullable component method")
      myAccountPermissionLegacyActivity.snackbarManager = Objects.requireNonNull(coreProvidersProvider.snackbarManager,
          "Cannot return null from a non-@Nullable component method")
      myAccountPermissionLegacyActivity.snackbarHelper = Objects.requireNonNull(coreProvidersProvider.snackbarHelper,
          "Cannot return null from a non-@Nullable component method")
      myAccountPermissionLegacyActivity.progressDialogHelper =
          Objects.requireNonNull(coreProvidersProvider.progressDialogHelper,
              "Cannot return null from a non-@Nullable component method")
      // This shares the same ReloginHelper Provider as PermissionFlowActivity. Whether both get
      // one instance depends on how that provider is set up.
      myAccountPermissionLegacyActivity.reloginHelperProvider = getReloginHelperProvider
      // This value comes from the coupon module, not the core one, so that module must also supply
      // a non-null value for this activity to be injected.
      myAccountPermissionLegacyActivity.locationPermissionCollectHelper =
          Objects.requireNonNull(couponLegacyProvidersProvider.locationPermissionCollectHelper,
              "Cannot return null from a non-@Nullable component method")
    }
  }
}
