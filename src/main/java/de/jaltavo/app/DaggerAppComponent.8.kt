package de.jaltavo.app

import android.app.Application
import dagger.android.AndroidInjector
import de.jaltavo.app.account.di.AccountProviders
import de.jaltavo.app.cardselection.di.CardSelectionProviders
import de.jaltavo.app.coupon.di.CouponProviders
import de.jaltavo.app.data.feed.FeedManager
import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.data.permission.PermissionManager
import de.jaltavo.app.data.teaser.TeaserManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.debug.di.DebugProviders
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionFragment
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionFragment
import de.jaltavo.app.inappbrowser.di.InAppBrowserProviders
import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor
import de.jaltavo.app.interactor.GetToolbarAccountBalanceInteractor
import de.jaltavo.app.onlineshopping.di.OnlineShoppingProviders
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.proximity.di.ProximityProviders
import de.jaltavo.app.reward.di.RewardProviders
import de.jaltavo.app.shoppinglist.di.ShoppingListProviders
import de.jaltavo.app.storelocator.di.StoreLocatorProviders
import de.jaltavo.app.tracking.tile.PercentileDataCoordinator
import de.jaltavo.app.tracking.tile.TileVisibilityTrackingHelper
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.FeedLegacyFragment
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedOverviewActivity
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager
import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator
import de.jaltavo.app.ui.feed.interactors.GetCurrentFeedColorConfigInteractor
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.login.IntermediateLegacyActivity
import de.jaltavo.app.ui.login.OAuthLoginLegacyRepository
import de.jaltavo.app.ui.login.utils.LoginUtils
import de.jaltavo.app.ui.partnercontext.GoPartnerContextSplashActivity
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.BaseLegacyFragmentCore
import de.jaltavo.core.ui.progressdialog.ProgressDialogHelper
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.util.PeekViewHelper
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.PartnerShortNameHelper
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.notification.RefreshContentSubject
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.UrlDispatcher
import de.jaltavo.coupon.di.CouponLegacyProviders
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper
import de.jaltavo.service.di.ServiceProviders
import java.util.Objects
import javax.inject.Provider

// The app's dependency injection component. It holds the provider fields and the injectors that
// fill fragments and activities with their dependencies.
class DaggerAppComponent : AppComponent {
    /**
     * These fields must be assigned before any inject() below runs. Reading an unset lateinit
     * property throws UninitializedPropertyAccessException, so injection would fail on the first
     * provider it touches.
     */
    lateinit var coreProviders: CoreProviders
    lateinit var couponLegacyProviders: CouponLegacyProviders
    lateinit var serviceProviders: ServiceProviders
    lateinit var couponProviders: CouponProviders
    lateinit var inAppBrowserProviders: InAppBrowserProviders
    lateinit var accountProviders: AccountProviders
    lateinit var rewardProviders: RewardProviders
    lateinit var onlineShoppingProviders: OnlineShoppingProviders
    lateinit var shoppingListProviders: ShoppingListProviders
    lateinit var storeLocatorProviders: StoreLocatorProviders
    lateinit var debugProviders: DebugProviders
    lateinit var cardSelectionProviders: CardSelectionProviders
    lateinit var proximityProviders: ProximityProviders

    /**
     * Each inject() reads these per call through get(). Whether two injections receive the same
     * object depends on the scope of the binding behind the Provider.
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
    lateinit var sharedPrefManagerProvider: Provider<SharedPrefManager>
    lateinit var networkUtilsProvider: Provider<NetworkUtils>
    lateinit var placeProviderProvider: Provider<PlaceProvider>
    lateinit var partnerShortNameHelperProvider: Provider<PartnerShortNameHelper>
    lateinit var partnerContextCoordinatorProvider: Provider<PartnerContextCoordinator>
    lateinit var userContextManagerProvider: Provider<UserContextManager>
    lateinit var percentileDataCoordinatorProvider: Provider<PercentileDataCoordinator>
    lateinit var tileVisibilityTrackingHelperProvider: Provider<TileVisibilityTrackingHelper>
    lateinit var forceUpdateManagerProvider: Provider<ForceUpdateManager>
    lateinit var feedManagerProvider: Provider<FeedManager>
    lateinit var teaserManagerProvider: Provider<TeaserManager>
    lateinit var partnerContextHelpingHandCoordinatorProvider: Provider<PartnerContextHelpingHandCoordinator>
    lateinit var reloginHelperProvider: Provider<ReloginHelper>
    lateinit var oAuthLoginLegacyRepositoryProvider: Provider<OAuthLoginLegacyRepository>
    lateinit var permissionManagerProvider: Provider<PermissionManager>
    lateinit var feedHelpingHandsManagerProvider: Provider<FeedHelpingHandsManager>

    class Factory : AppComponent.Factory

    /**
     * Inner class, so inject() reads the providers of the enclosing component instance; a
     * subcomponent built from one component never sees another's bindings.
     */
    inner class FeedLegacyFragmentSubcomponentImpl(
        dummyBinder: FeedLegacyFragment?
    ) : MainContributorModule_ContributesFeedFragmentInjector.FeedLegacyFragmentSubcomponent {
        /**
         * Fields are assigned in sequence. If any provider returns null, requireNonNull throws a
         * NullPointerException with the given message and leaves the fields already assigned in
         * place and the rest unset.
         */
        override fun inject(instance: FeedLegacyFragment) {
            // Failing here, at injection, surfaces a null from a non-null component method at once
            // instead of at the fragment's first use of the field.
            val trackerDelegate: TrackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method")
            // The base class and the fragment each declare their own tracker delegate field
            (instance as BaseLegacyFragmentCore).mTrackerDelegate = trackerDelegate
            // A second lookup rather than reusing trackerDelegate. The two fields hold whatever
            // the provider returns on each call, which may or may not be the same object.
            val fragmentTrackerDelegate: TrackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method")
            instance.mTrackerDelegate = fragmentTrackerDelegate

            instance.mUserContextManager = userContextManagerProvider.get()
            instance.mFeedManager = feedManagerProvider.get()
            instance.mFeedTileManager = feedTileManagerProvider.get()
            instance.mTeaserManager = teaserManagerProvider.get()
            instance.mPermissionManager = permissionManagerProvider.get()
            instance.mTileVisibilityTrackingHelper = tileVisibilityTrackingHelperProvider.get()
            instance.mHelpingHandsManager = feedHelpingHandsManagerProvider.get()
            // The Provider itself is handed over, so the fragment resolves an ErrorCommand only
            // when it calls get(), possibly once per call.
            instance.mErrorCommandProvider = errorCommandProvider
            val userManager: UserManager = Objects.requireNonNull(coreProviders.getUserManager(), "Cannot return null from a non-@Nullable component method")
            instance.mUserManager = userManager
            // Built directly, so every injected fragment gets its own instance and nothing is
            // shared across fragments.
            instance.mGetPartnerContextConfigByIdInteractor = GetPartnerContextConfigByIdInteractor()
            val restApiClient: RestApiClient = Objects.requireNonNull(coreProviders.getRestApiClient(), "Cannot return null from a non-@Nullable component method")
            // A new interactor per injection, wrapping the RestApiClient from core providers.
            instance.mFeedColorConfigInteractor = GetCurrentFeedColorConfigInteractor(restApiClient)

            instance.mPartnerContextCoordinator = partnerContextCoordinatorProvider.get()
            val refreshSubject: RefreshContentSubject = Objects.requireNonNull(coreProviders.getRefreshSubject(), "Cannot return null from a non-@Nullable component method")
            instance.mRefreshContentSubject = refreshSubject
            val snackbarManager: SnackbarManager = Objects.requireNonNull(coreProviders.getSnackbarManager(), "Cannot return null from a non-@Nullable component method")
            instance.mSnackbarManager = snackbarManager
            // Resolved through proximityProviders, not through placeProviderProvider.
            val placeProvider: PlaceProvider = Objects.requireNonNull(proximityProviders.getPlaceProvider(), "Cannot return null from a non-@Nullable component method")
            instance.mPlaceProvider = placeProvider
            val navigator: Navigator = Objects.requireNonNull(coreProviders.getNavigator(), "Cannot return null from a non-@Nullable component method")
            instance.navigator = navigator
            // The result is not kept; this line only makes injection fail if the provider returns
            // null. The interactor that is stored is fetched again further down.
            Objects.requireNonNull(coreProviders.getGetAccountBalanceInteractor(), "Cannot return null from a non-@Nullable component method")
            // Not kept either; a null error handler still aborts injection here.
            Objects.requireNonNull(coreProviders.getRestApiErrorHandler(), "Cannot return null from a non-@Nullable component method")
            val locationPermissionCollectHelper: LocationPermissionCollectHelper = Objects.requireNonNull(couponLegacyProviders.getLocationPermissionCollectHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mLocationPermissionCollectHelper = locationPermissionCollectHelper
            val application: Application = Objects.requireNonNull(coreProviders.getApplication(), "Cannot return null from a non-@Nullable component method")
            // Receives the Application, whose lifetime is the process rather than the fragment's.
            instance.appContext = application
            instance.mPercentileDataCoordinator = percentileDataCoordinatorProvider.get()
            val getAccountBalanceInteractor: GetAccountBalanceInteractor = Objects.requireNonNull(coreProviders.getGetAccountBalanceInteractor(), "Cannot return null from a non-@Nullable component method")
            // The toolbar interactor is created per injection around the shared account balance
            // interactor.
            instance.mGetToolbarAccountBalanceInteractor = GetToolbarAccountBalanceInteractor(getAccountBalanceInteractor)

            val reloginHelper: ReloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mReloginHelper = reloginHelper
            val snackbarHelper: SnackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mSnackbarHelper = snackbarHelper
            val progressDialogHelper: ProgressDialogHelper = Objects.requireNonNull(coreProviders.getProgressDialogHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mProgressDialogHelper = progressDialogHelper
            val sharedPrefManager: SharedPrefManager = Objects.requireNonNull(coreProviders.getSharedPrefManager(), "Cannot return null from a non-@Nullable component method")
            instance.mPrefManager = sharedPrefManager
            val resourceHelper: ResourceHelper = Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mResourceHelper = resourceHelper
        }
    }

    inner class FeedLegacyFragmentSubcomponentFactory :
        MainContributorModule_ContributesFeedFragmentInjector.FeedLegacyFragmentSubcomponent.Factory {
        override fun create(fragment: FeedLegacyFragment): AndroidInjector<FeedLegacyFragment> {
            // A null fragment throws here, so a subcomponent is never built for a null instance.
            Objects.requireNonNull(fragment)
            return FeedLegacyFragmentSubcomponentImpl(fragment)
        }
    }

    inner class RenewedPermissionFragmentSubcomponentImpl(
        dummyBinder: RenewedPermissionFragment?
    ) : MainContributorModule_ContributesRenewedPermissionFragmentInjector.RenewedPermissionFragmentSubcomponent {
        override fun inject(instance: RenewedPermissionFragment) {
            instance.mViewModelFactory = getViewModelFactory()
            // The value is not stored on the fragment; the call still aborts injection if the
            // snackbar manager is null.
            Objects.requireNonNull(coreProviders.getSnackbarManager(), "Cannot return null from a non-@Nullable component method")
        }
    }

    inner class RenewedPermissionFragmentSubcomponentFactory :
        MainContributorModule_ContributesRenewedPermissionFragmentInjector.RenewedPermissionFragmentSubcomponent.Factory {
        override fun create(fragment: RenewedPermissionFragment): AndroidInjector<RenewedPermissionFragment> {
            Objects.requireNonNull(fragment)
            return RenewedPermissionFragmentSubcomponentImpl(fragment)
        }
    }

    inner class NewsletterPermissionFragmentSubcomponentImpl(
        dummyBinder: NewsletterPermissionFragment?
    ) : MainContributorModule_ContributesNewsletterPermissionFragmentInjector.NewsletterPermissionFragmentSubcomponent {
        override fun inject(instance: NewsletterPermissionFragment) {
            instance.mViewModelFactory = getViewModelFactory()
            val snackbarManager: SnackbarManager = Objects.requireNonNull(coreProviders.getSnackbarManager(), "Cannot return null from a non-@Nullable component method")
            instance.mSnackbarManager = snackbarManager
            val trackerDelegate: TrackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method")
            instance.mTrackerDelegate = trackerDelegate
        }
    }

    inner class NewsletterPermissionFragmentSubcomponentFactory :
        MainContributorModule_ContributesNewsletterPermissionFragmentInjector.NewsletterPermissionFragmentSubcomponent.Factory {
        override fun create(fragment: NewsletterPermissionFragment): AndroidInjector<NewsletterPermissionFragment> {
            Objects.requireNonNull(fragment)
            return NewsletterPermissionFragmentSubcomponentImpl(fragment)
        }
    }

    inner class GoUnlimitedOverviewActivitySubcomponentImpl(
        dummyBinder: GoUnlimitedOverviewActivity?
    ) : MainContributorModule_ContributesGoUnlimitedOverviewActivityInjector.GoUnlimitedOverviewActivitySubcomponent {
        override fun inject(instance: GoUnlimitedOverviewActivity) {
            instance.mViewModelFactory = getViewModelFactory()
            val resourceHelper: ResourceHelper = Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mResourceHelper = resourceHelper
            val urlBuilder: UrlBuilder = Objects.requireNonNull(coreProviders.getUrlBuilder(), "Cannot return null from a non-@Nullable component method")
            instance.mUrlBuilder = urlBuilder
            val peekViewHelper: PeekViewHelper = Objects.requireNonNull(coreProviders.getPeekViewHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mPeekViewHelper = peekViewHelper
            val snackbarHelper: SnackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mSnackbarHelper = snackbarHelper
            val reloginHelper: ReloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mReloginHelper = reloginHelper
        }
    }

    inner class GoUnlimitedOverviewActivitySubcomponentFactory :
        MainContributorModule_ContributesGoUnlimitedOverviewActivityInjector.GoUnlimitedOverviewActivitySubcomponent.Factory {
        override fun create(activity: GoUnlimitedOverviewActivity): AndroidInjector<GoUnlimitedOverviewActivity> {
            Objects.requireNonNull(activity)
            return GoUnlimitedOverviewActivitySubcomponentImpl(activity)
        }
    }

    inner class GoPartnerContextSplashActivitySubcomponentImpl(
        dummyBinder: GoPartnerContextSplashActivity?
    ) : MainContributorModule_ContributesPartnerContextSplashActivityInjector.GoPartnerContextSplashActivitySubcomponent {
        override fun inject(instance: GoPartnerContextSplashActivity) {
            instance.mViewModelFactory = getViewModelFactory()
            val snackbarHelper: SnackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mSnackbarHelper = snackbarHelper
            val progressDialogMvvmHelper: ProgressDialogMvvmHelper = Objects.requireNonNull(coreProviders.getProgressDialogMvvmHelper(), "Cannot return null from a non-@Nullable component method")
            // This screen receives the MVVM progress dialog helper in a field named like the
            // legacy one; the two are distinct types from distinct core methods.
            instance.mProgressDialogHelper = progressDialogMvvmHelper

            // The same coordinator binding also feeds the feed fragment; whether both see one
            // instance depends on that binding's scope.
            instance.mPartnerContextCoordinator = partnerContextCoordinatorProvider.get()
            instance.mHelpingHandCoordinator = partnerContextHelpingHandCoordinatorProvider.get()
            // Passed as a Provider, so a ReloginHelper is resolved only when the activity asks for
            // one.
            instance.mReloginHelperProvider = reloginHelperProvider
        }
    }

    inner class GoPartnerContextSplashActivitySubcomponentFactory :
        MainContributorModule_ContributesPartnerContextSplashActivityInjector.GoPartnerContextSplashActivitySubcomponent.Factory {
        override fun create(activity: GoPartnerContextSplashActivity): AndroidInjector<GoPartnerContextSplashActivity> {
            Objects.requireNonNull(activity)
            return GoPartnerContextSplashActivitySubcomponentImpl(activity)
        }
    }

    inner class IntermediateLegacyActivitySubcomponentImpl(
        dummyBinder: IntermediateLegacyActivity?
    ) : MainContributorModule_ContributesIntermediateActivityInjector.IntermediateLegacyActivitySubcomponent {
        override fun inject(instance: IntermediateLegacyActivity) {
            // Checked before any field is assigned, so a null here or a null activity aborts
            // injection with no fields set on the instance.
            Objects.requireNonNull(coreProviders.getRestApiCore(), "Cannot return null from a non-@Nullable component method")
            Objects.requireNonNull(instance)
            val trackerDelegate: TrackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method")
            instance.mTrackerDelegate = trackerDelegate
            // get() is called for its effect only. Whatever the binding does on creation or lookup
            // happens at this point, and the value is dropped.
            userContextManagerProvider.get()
            val userManager: UserManager = Objects.requireNonNull(coreProviders.getUserManager(), "Cannot return null from a non-@Nullable component method")
            instance.mUserManager = userManager
            // Same as above: the force update manager is resolved during injection but not stored
            // on the activity.
            forceUpdateManagerProvider.get()
            val environment: Environment = Objects.requireNonNull(coreProviders.getEnvironment(), "Cannot return null from a non-@Nullable component method")
            instance.mEnvironment = environment
            val snackbarManager: SnackbarManager = Objects.requireNonNull(coreProviders.getSnackbarManager(), "Cannot return null from a non-@Nullable component method")
            instance.mSnackbarManager = snackbarManager
            val snackbarHelper: SnackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mSnackbarHelper = snackbarHelper
            val progressDialogHelper: ProgressDialogHelper = Objects.requireNonNull(coreProviders.getProgressDialogHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mProgressDialogHelper = progressDialogHelper
            // A Provider, not an instance, matching how the splash activity receives it.
            instance.mReloginHelperProvider = reloginHelperProvider
            val locationPermissionCollectHelper: LocationPermissionCollectHelper = Objects.requireNonNull(couponLegacyProviders.getLocationPermissionCollectHelper(), "Cannot return null from a non-@Nullable component method")
            instance.mLocationPermissionHelper = locationPermissionCollectHelper
            // Resolved immediately, unlike the relogin helper above.
            instance.mOAuthLoginLegacyRepository = oAuthLoginLegacyRepositoryProvider.get()
            val deleteBiometricsDataInteractor: DeleteBiometricsDataInteractor = Objects.requireNonNull(coreProviders.getDeleteBiometricsDataInteractor(), "Cannot return null from a non-@Nullable component method")
            // The last assignment. A null from any earlier core method stops injection before this
            // field is set.
            instance.mDeleteBiometricsDataInteractor = deleteBiometricsDataInteractor
        }
    }

    inner class IntermediateLegacyActivitySubcomponentFactory :
        MainContributorModule_ContributesIntermediateActivityInjector.IntermediateLegacyActivitySubcomponent.Factory {
        override fun create(activity: IntermediateLegacyActivity): AndroidInjector<IntermediateLegacyActivity> {
            Objects.requireNonNull(activity)
            return IntermediateLegacyActivitySubcomponentImpl(activity)
        }
    }
}
