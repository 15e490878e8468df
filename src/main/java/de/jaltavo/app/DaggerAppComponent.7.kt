package de.jaltavo.app

import android.app.Application
import dagger.android.AndroidInjector
import de.jaltavo.app.account.di.AccountProviders
import de.jaltavo.app.cardselection.di.CardSelectionProviders
import de.jaltavo.app.coupon.di.CouponProviders
import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.database.AppDatabase
import de.jaltavo.app.debug.di.DebugProviders
import de.jaltavo.app.di.CountryContributorModule_ContributesCouponDetailActivityInjector
import de.jaltavo.app.inappbrowser.di.InAppBrowserProviders
import de.jaltavo.app.onlineshopping.di.OnlineShoppingProviders
import de.jaltavo.app.proximity.di.ProximityProviders
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.reward.di.RewardProviders
import de.jaltavo.app.shoppinglist.di.ShoppingListProviders
import de.jaltavo.app.storelocator.di.StoreLocatorProviders
import de.jaltavo.app.tracking.realtime.RealTimeTrackingDelegator
import de.jaltavo.app.ui.coupons.detail.CouponDetailLegacyActivity
import de.jaltavo.app.ui.debug.DebugScreenGenericPopupDialogFragment
import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.FeedLegacyFragment
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository
import de.jaltavo.app.ui.feed.greeting.GreetingHelper
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager
import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator
import de.jaltavo.app.ui.feed.interactors.ResetGoUnlimitedDateInteractor
import de.jaltavo.app.ui.feed.teaser.AddonInfoHelpPopupDialogFragment
import de.jaltavo.app.ui.legal.RemoveEntitlementConsentDialog
import de.jaltavo.app.ui.login.utils.LoginUtils
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.SetBiometricStateEnabledInteractor
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.environment.EnvironmentProvider
import de.jaltavo.core.fingerprint.fingerprintdialog.FingerprintEnableDialogFragment
import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.ShoppingContextHelper
import de.jaltavo.core.util.url.UrlDispatcher
import de.jaltavo.coupon.ui.locationpermission.PrimingLocationPermissionDialog
import de.jaltavo.coupon.ui.locationpermission.PrimingLocationPermissionDialog_MembersInjector
import de.jaltavo.coupon.ui.locationpermission.RequestLocationPermissionDialog
import de.jaltavo.coupon.ui.locationpermission.RequestLocationPermissionDialog_MembersInjector
import java.util.Objects
import javax.inject.Provider

/**
 * Holds the app-wide providers that every subcomponent below reads through its outer reference.
 * Each subcomponent class is inner, so it is built from an instance of this class. An inject call
 * that reads an unassigned lateinit field throws UninitializedPropertyAccessException.
 */
class DaggerAppComponent : AppComponent {
    /**
     * None of these lateinit fields has a default. Each must be assigned before the first inject
     * call that reads it. Reading one early throws instead of yielding null.
     */
    lateinit var debugProviders: DebugProviders
    lateinit var cardSelectionProviders: CardSelectionProviders
    lateinit var proximityProviders: ProximityProviders
    lateinit var environmentProvider: Provider<Environment>
    lateinit var urlDispatcherProvider: Provider<UrlDispatcher>
    lateinit var applicationProvider: Provider<Application>
    lateinit var remoteConfigManagerProvider: Provider<RemoteConfigManager>
    lateinit var resourceHelperProvider: Provider<ResourceHelper>
    lateinit var getLoyaltyProgramIntProvider: Provider<GetLoyaltyProgramInteractor>
    lateinit var loginUtilsProvider: Provider<LoginUtils>
    lateinit var eCProvider: Provider<ErrorCommand>
    lateinit var feedTileManagerProvider: Provider<FeedTileManager>
    lateinit var feedConfigProvider: Provider<FeedConfig>
    lateinit var sharedPrefManagerProvider: Provider<SharedPrefManager>
    lateinit var userContextManagerProvider: Provider<UserContextManager>
    lateinit var realTimeTrackingDelegatorProvider: Provider<RealTimeTrackingDelegator>
    lateinit var pushTokenManagerProvider: Provider<PushTokenManager>
    lateinit var coreProviders: CoreProviders
    lateinit var inAppBrowserProviders: InAppBrowserProviders
    lateinit var couponProviders: CouponProviders

    lateinit var appDatabaseProvider: Provider<AppDatabase>

    lateinit var accountProviders: AccountProviders

    lateinit var rewardProviders: RewardProviders

    lateinit var onlineShoppingProviders: OnlineShoppingProviders

    lateinit var shoppingListProviders: ShoppingListProviders

    lateinit var storeLocatorProviders: StoreLocatorProviders

    lateinit var greetingHelperProvider: Provider<GreetingHelper>

    lateinit var invalidateCacheInteractorProvider: Provider<InvalidateCacheInteractor>

    lateinit var partnerContextHelpingHandCoordinatorProvider: Provider<PartnerContextHelpingHandCoordinator>

    /**
     * This holds a Provider despite the missing suffix, so callers go through get(), as the debug
     * screen does when it builds its reset interactor.
     */
    lateinit var goUnlimitedDateRepository: Provider<GoUnlimitedDateRepository>

    lateinit var feedHelpingHandsManagerProvider: Provider<FeedHelpingHandsManager>

    class Factory: AppComponent.Factory

    /**
     * Every factory below follows this shape: create rejects a null instance, then wraps the
     * non-null one in its subcomponent.
     */
    inner class CouponDetailLegacyActivitySubcomponentFactory : CountryContributorModule_ContributesCouponDetailActivityInjector.CouponDetailLegacyActivitySubcomponent.Factory {
        override fun create(detailActivity: CouponDetailLegacyActivity?): AndroidInjector<CouponDetailLegacyActivity> {
            // The !! throws NullPointerException on a null activity, so a subcomponent is never
            // built around null. The expression's value is discarded and is kept only for that
            // check.
            detailActivity!!
            return CouponDetailLegacyActivitySubcomponentImpl(detailActivity)
        }
    }

    inner class PrimingLocationPermissionDialogSubcomponentImpl(dialog: PrimingLocationPermissionDialog) : MainContributorModule_ContributesPrimingLocationPermissionDialogInjector.PrimingLocationPermissionDialogSubcomponent {
        /**
         * Sets the GenericPopupDialogFragment field first and the dialog's own field second, so
         * both copies are filled. Supertype members before subtype members matches Dagger's
         * member-injection order.
         */
        override fun inject(dialog: PrimingLocationPermissionDialog) {
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            // Objects.requireNonNull throws NullPointerException with this message when the getter
            // returns null. A missing tracker therefore fails here instead of at first use inside
            // the dialog.
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            // the base class field is set apart from the dialog's own tracker field
            (dialog as GenericPopupDialogFragment).mTrackerDelegate = trackerDelegate
            // This reads from coreProviders again instead of reusing the value above. Each field
            // receives whatever the getter returns on its own call.
            val trackerDelegate1: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate1, "Cannot return null from a non-@Nullable component method")
            PrimingLocationPermissionDialog_MembersInjector.injectMTrackerDelegate(dialog, trackerDelegate1)
        }
    }

    inner class PrimingLocationPermissionDialogSubcomponentFactory : MainContributorModule_ContributesPrimingLocationPermissionDialogInjector.PrimingLocationPermissionDialogSubcomponent.Factory {
        override fun create(dialog: PrimingLocationPermissionDialog?): AndroidInjector<PrimingLocationPermissionDialog> {
            dialog!!
            return PrimingLocationPermissionDialogSubcomponentImpl(dialog)
        }
    }

    inner class RemoveEntitlementConsentDialogSubcomponentImpl(dialog: RemoveEntitlementConsentDialog) : MainContributorModule_ContributesRemoveEntitlemenConsentDialogInjector.RemoveEntitlementConsentDialogSubcomponent {
        override fun inject(dialog: RemoveEntitlementConsentDialog) {
            // The upcast makes the assignment target the field declared on
            // GenericPopupDialogFragment. This dialog receives no other members.
            val fragment: GenericPopupDialogFragment = dialog
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            fragment.mTrackerDelegate = trackerDelegate
        }
    }

    inner class RemoveEntitlementConsentDialogSubcomponentFactory : MainContributorModule_ContributesRemoveEntitlemenConsentDialogInjector.RemoveEntitlementConsentDialogSubcomponent.Factory {
        override fun create(dialog: RemoveEntitlementConsentDialog?): AndroidInjector<RemoveEntitlementConsentDialog> {
            dialog!!
            return RemoveEntitlementConsentDialogSubcomponentImpl(dialog)
        }
    }

    inner class RequestLocationPermissionDialogSubcomponentImpl(dialog: RequestLocationPermissionDialog) : MainContributorModule_ContributesRequestLocationPermissionDialogInjector.RequestLocationPermissionDialogSubcomponent {
        override fun inject(dialog: RequestLocationPermissionDialog) {
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            // the base class field is set apart from the dialog's own tracker field
            (dialog as GenericPopupDialogFragment).mTrackerDelegate = trackerDelegate
            // The order is base-class tracker, then shared preferences, then the dialog's own
            // tracker. Each value is null-checked just before it is stored. A null therefore
            // aborts injection with the earlier fields already set and the later ones untouched.
            val sharedPrefManager: SharedPrefManager = coreProviders.sharedPrefManager
            Objects.requireNonNull(sharedPrefManager, "Cannot return null from a non-@Nullable component method")
            RequestLocationPermissionDialog_MembersInjector.injectMSharedPrefManager(dialog, sharedPrefManager)
            val trackerDelegate1: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate1, "Cannot return null from a non-@Nullable component method")
            RequestLocationPermissionDialog_MembersInjector.injectMTrackerDelegate(dialog, trackerDelegate1)
        }
    }

    inner class RequestLocationPermissionDialogSubcomponentFactory : MainContributorModule_ContributesRequestLocationPermissionDialogInjector.RequestLocationPermissionDialogSubcomponent.Factory {
        override fun create(dialog: RequestLocationPermissionDialog?): AndroidInjector<RequestLocationPermissionDialog> {
            dialog!!
            return RequestLocationPermissionDialogSubcomponentImpl(dialog)
        }
    }

    inner class FingerprintEnableDialogFragmentSubcomponentImpl(fragment: FingerprintEnableDialogFragment) : MainContributorModule_ContributesFingerprintEnableDialogFragmentInjector.FingerprintEnableDialogFragmentSubcomponent {
        /**
         * All three fields are assigned directly on the fragment, without a cast or a members
         * injector. A null from any getter stops injection after the fields before it have been
         * set.
         */
        override fun inject(fragment: FingerprintEnableDialogFragment) {
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            fragment.mTrackerDelegate = trackerDelegate
            val snackbarManager: SnackbarManager = coreProviders.snackbarManager
            Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method")
            fragment.snackbarManager = snackbarManager
            val setBiometricStateEnabledInteractor: SetBiometricStateEnabledInteractor = coreProviders.setBiometricStateEnabledInteractor
            Objects.requireNonNull(setBiometricStateEnabledInteractor, "Cannot return null from a non-@Nullable component method")
            fragment.setBiometricStateEnabledInteractor = setBiometricStateEnabledInteractor
        }
    }

    inner class FingerprintEnableDialogFragmentSubcomponentFactory : MainContributorModule_ContributesFingerprintEnableDialogFragmentInjector.FingerprintEnableDialogFragmentSubcomponent.Factory {
        override fun create(fragment: FingerprintEnableDialogFragment?): AndroidInjector<FingerprintEnableDialogFragment> {
            fragment!!
            return FingerprintEnableDialogFragmentSubcomponentImpl(fragment)
        }
    }

    inner class AddonInfoHelpPopupDialogFragmentSubcomponentImpl(fragment: AddonInfoHelpPopupDialogFragment) : MainContributorModule_ContributesAddonInfoHelpPopupDialogFragment.AddonInfoHelpPopupDialogFragmentSubcomponent {
        override fun inject(instance: AddonInfoHelpPopupDialogFragment) {
            // Only the base-class tracker is set here, the same single member the consent dialog
            // and the debug popup receive.
            val fragment: GenericPopupDialogFragment = instance
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            fragment.mTrackerDelegate = trackerDelegate
        }
    }

    inner class AddonInfoHelpPopupDialogFragmentSubcomponentFactory : MainContributorModule_ContributesAddonInfoHelpPopupDialogFragment.AddonInfoHelpPopupDialogFragmentSubcomponent.Factory {
        override fun create(fragment: AddonInfoHelpPopupDialogFragment?): AndroidInjector<AddonInfoHelpPopupDialogFragment> {
            fragment!!
            return AddonInfoHelpPopupDialogFragmentSubcomponentImpl(fragment)
        }
    }

    inner class DebugScreenGenericPopupDialogFragmentSubcomponentImpl(fragment: DebugScreenGenericPopupDialogFragment) : MainContributorModule_ContributesDebugScreenGenericPopupDialogFragmentInjector.DebugScreenGenericPopupDialogFragmentSubcomponent {
        override fun inject(instance: DebugScreenGenericPopupDialogFragment) {
            val fragment: GenericPopupDialogFragment = instance
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            fragment.mTrackerDelegate = trackerDelegate
        }
    }

    inner class DebugScreenGenericPopupDialogFragmentSubcomponentFactory : MainContributorModule_ContributesDebugScreenGenericPopupDialogFragmentInjector.DebugScreenGenericPopupDialogFragmentSubcomponent.Factory {
        override fun create(fragment: DebugScreenGenericPopupDialogFragment?): AndroidInjector<DebugScreenGenericPopupDialogFragment> {
            fragment!!
            return DebugScreenGenericPopupDialogFragmentSubcomponentImpl(fragment)
        }
    }

    inner class DebugScreenLegacyFragmentSubcomponentImpl(fragment: DebugScreenLegacyFragment) : MainContributorModule_ContributesDebugScreenFragmentInjector.DebugScreenLegacyFragmentSubcomponent {
        /**
         * Two sources feed this fragment. Getters on coreProviders are each null-checked. This
         * component's Provider fields have their get() results stored without a check. Because
         * those fields are lateinit, every one used here (database, helping-hands manager,
         * go-unlimited repository, greeting helper, cache interactor, coordinator, push token
         * manager, real-time tracking, user context) must be assigned before this runs.
         */
        override fun inject(fragment: DebugScreenLegacyFragment) {
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            fragment.mTrackerDelegate = trackerDelegate
            fragment.appDatabase = appDatabaseProvider.get()
            val canUseBiometricsInteractor: CanUseBiometricsInteractor = coreProviders.canUseBiometricsInteractor
            Objects.requireNonNull(canUseBiometricsInteractor, "Cannot return null from a non-@Nullable component method")
            fragment.canUseBiometricsInteractor = canUseBiometricsInteractor
            // This local shadows the component's environmentProvider field. It is the
            // EnvironmentProvider from coreProviders, not the Provider<Environment> declared on
            // the component.
            val environmentProvider: EnvironmentProvider = coreProviders.environmentProvider
            Objects.requireNonNull(environmentProvider, "Cannot return null from a non-@Nullable component method")
            fragment.environmentProvider = environmentProvider
            fragment.feedHelpingHandsManager = feedHelpingHandsManagerProvider.get()
            val getExternalReferencesIdInteractor: GetExternalReferencesIdInteractor = coreProviders.getExternalReferencesIdInteractor
            Objects.requireNonNull(getExternalReferencesIdInteractor, "Cannot return null from a non-@Nullable component method")
            fragment.getExternalReferencesIdInteractor = getExternalReferencesIdInteractor
            val getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor = coreProviders.getLoyaltyProgramInteractor
            Objects.requireNonNull(getLoyaltyProgramInteractor, "Cannot return null from a non-@Nullable component method")
            fragment.getLoyaltyProgramInteractor = getLoyaltyProgramInteractor
            // A new ResetGoUnlimitedDateInteractor is constructed on every injection, around
            // whatever repository the provider returns at that moment.
            fragment.resetGoUnlimitedDateInteractor = ResetGoUnlimitedDateInteractor(goUnlimitedDateRepository.get())
            fragment.greetingHelper = greetingHelperProvider.get()
            fragment.invalidateCacheInteractor = invalidateCacheInteractorProvider.get()
            val navigator: Navigator = coreProviders.navigator
            Objects.requireNonNull(navigator, "Cannot return null from a non-@Nullable component method")
            fragment.navigator = navigator
            fragment.partnerContextHelpingHandCoordinator = partnerContextHelpingHandCoordinatorProvider.get()
            val paybackServiceManager: PaybackServiceManager = coreProviders.paybackServiceManager
            Objects.requireNonNull(paybackServiceManager, "Cannot return null from a non-@Nullable component method")
            fragment.paybackServiceManager = paybackServiceManager
            val placeholderHelper: PlaceholderHelper = coreProviders.placeholderHelper
            Objects.requireNonNull(placeholderHelper, "Cannot return null from a non-@Nullable component method")
            fragment.placeholderHelper = placeholderHelper
            fragment.pushTokenManager = pushTokenManagerProvider.get()
            fragment.realTimeTrackingDelegator = realTimeTrackingDelegatorProvider.get()
            val remoteConfigManager: RemoteConfigManager = coreProviders.remoteConfigManager
            Objects.requireNonNull(remoteConfigManager, "Cannot return null from a non-@Nullable component method")
            fragment.remoteConfigManager = remoteConfigManager
            val restApiErrorHandler: RestApiErrorHandler = coreProviders.restApiErrorHandler
            Objects.requireNonNull(restApiErrorHandler, "Cannot return null from a non-@Nullable component method")
            fragment.restApiErrorHandler = restApiErrorHandler
            val sharedPrefManager: SharedPrefManager = coreProviders.sharedPrefManager
            Objects.requireNonNull(sharedPrefManager, "Cannot return null from a non-@Nullable component method")
            fragment.sharedPrefManager = sharedPrefManager
            val shoppingContextHelper: ShoppingContextHelper = coreProviders.shoppingContextHelper
            Objects.requireNonNull(shoppingContextHelper, "Cannot return null from a non-@Nullable component method")
            fragment.shoppingContextHelper = shoppingContextHelper
            fragment.userContextManager = userContextManagerProvider.get()
            val userManager: UserManager = coreProviders.userManager
            Objects.requireNonNull(userManager, "Cannot return null from a non-@Nullable component method")
            fragment.userManager = userManager
        }
    }

    inner class DebugScreenLegacyFragmentSubcomponentFactory : MainContributorModule_ContributesDebugScreenFragmentInjector.DebugScreenLegacyFragmentSubcomponent.Factory {
        override fun create(fragment: DebugScreenLegacyFragment?): AndroidInjector<DebugScreenLegacyFragment> {
            fragment!!
            return DebugScreenLegacyFragmentSubcomponentImpl(fragment)
        }
    }

    inner class FeedLegacyFragmentSubcomponentImpl(fragment: FeedLegacyFragment) : MainContributorModule_ContributesFeedFragmentInjector.FeedLegacyFragmentSubcomponent {
    }

}
