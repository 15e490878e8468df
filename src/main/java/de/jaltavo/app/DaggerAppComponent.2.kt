package de.jaltavo.app

import de.jaltavo.app.data.permission.PermissionManager
import de.jaltavo.app.deeplinks.LoginWithDeeplinkInteractor
import de.jaltavo.app.deeplinks.MatcherRegistry
import de.jaltavo.app.entitlement.interactor.ClearEntitlementCacheInteractor
import de.jaltavo.app.entitlement.ui.EntitlementMissingRepository
import de.jaltavo.app.entitlement.ui.EntitlementMissingTrackingHelper
import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionViewModel
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionViewModel
import de.jaltavo.app.reactive.manager.RestApiLegacyRepository
import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
import de.jaltavo.app.trusteddevices.interactor.SecureAuthenticateInteractor
import de.jaltavo.app.ui.coupons.detail.CouponMapWhiteListManager
import de.jaltavo.app.ui.coupons.detail.MapSectionViewModel
import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModel
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModelObservable
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModel
import de.jaltavo.app.ui.feed.gounlimited.interactor.GetGoUnlimitedPartnerInteractor
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager
import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator
import de.jaltavo.app.ui.feed.interactors.GetShouldRunAnimationGoUnlimitedInteractor
import de.jaltavo.app.ui.feed.interactors.SetAnimationLastShownGoUnlimitedInteractor
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextIntentHelper
import de.jaltavo.app.ui.feed.permission.BackendPermissionHandler
import de.jaltavo.app.ui.feed.permission.DevicePermissionHandler
import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific
import de.jaltavo.app.ui.login.OAuthLoginLegacyRepository
import de.jaltavo.app.ui.login.OauthLoginInteractor
import de.jaltavo.app.ui.login.mvvm.LoginViewModel
import de.jaltavo.app.ui.login.mvvm.LoginViewModelObservable
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository
import de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModel
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.EncipherValueInteractor
import de.jaltavo.core.common.internal.util.DateConverter
import de.jaltavo.core.interactor.GetBranchesInteractor
import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor
import de.jaltavo.core.interactor.UpdateEntitlementConsentInteractor
import de.jaltavo.core.interactor.UpdateEntitlementConsentsInteractor
import de.jaltavo.core.legal.EntitlementConsentRepository
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.user.LogoutUserInteractor
import de.jaltavo.core.util.notification.NotificationHelper
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import javax.inject.Provider

/**
 * Every dependency is held as a Provider, and none is set by the constructor. Each field must be
 * assigned before its first read, or Kotlin throws UninitializedPropertyAccessException. The
 * fields are public vars, so any caller can swap a provider later, and later reads see the new
 * one.
 */
class DaggerAppComponent : AppComponent {
    /**
     * The Provider defers building the object until get() is called. Whether get() returns a
     * shared or a fresh instance depends on the assigned Provider, not on this class.
     */
    lateinit var entitlementConsentRepositoryProvider: Provider<EntitlementConsentRepository>

    lateinit var clearEntitlementCacheInteractorProvider: Provider<ClearEntitlementCacheInteractor>

    lateinit var newsletterPermissionViewModelProvider: Provider<NewsletterPermissionViewModel>

    lateinit var renewedPermissionViewModelProvider: Provider<RenewedPermissionViewModel>

    lateinit var getBranchesInteractorProvider: Provider<GetBranchesInteractor>

    lateinit var getStoreItemInteractorProvider: Provider<GetStoreItemInteractor>

    lateinit var couponMapWhiteListManagerProvider: Provider<CouponMapWhiteListManager>

    lateinit var mapSectionViewModelProvider: Provider<MapSectionViewModel>

    lateinit var updateEntitlementConsentInteractorProvider: Provider<UpdateEntitlementConsentInteractor>

    lateinit var entitlementMissingRepositoryProvider: Provider<EntitlementMissingRepository>

    lateinit var entitlementMissingTrackingHelperProvider: Provider<EntitlementMissingTrackingHelper>

    lateinit var entitlementMissingViewModelProvider: Provider<EntitlementMissingViewModel>

    lateinit var partnerContextSplashViewModelProvider: Provider<PartnerContextSplashViewModel>

    lateinit var partnerContextHelpingHandCoordinatorProvider: Provider<PartnerContextHelpingHandCoordinator>

    lateinit var goUnlimitedDateRepositoryProvider: Provider<GoUnlimitedDateRepository>

    lateinit var getShouldRunAnimationGoUnlimitedInteractorProvider: Provider<GetShouldRunAnimationGoUnlimitedInteractor>

    lateinit var setAnimationLastShownGoUnlimitedInteractorProvider: Provider<SetAnimationLastShownGoUnlimitedInteractor>

    /**
     * The observable and FeedContentViewModel have separate providers. Nothing here ties them
     * together, so assigning one leaves the other unset.
     */
    lateinit var feedContentViewModelObservableProvider: Provider<FeedContentViewModelObservable>

    lateinit var feedContentViewModelProvider: Provider<FeedContentViewModel>

    lateinit var getGoUnlimitedPartnerInteractorProvider: Provider<GetGoUnlimitedPartnerInteractor>

    lateinit var goUnlimitedPartnerViewModelProvider: Provider<GoUnlimitedPartnerViewModel>

    lateinit var getExternalReferencesIdInteractorProvider: Provider<GetExternalReferencesIdInteractor>

    lateinit var loginRequirementsCountrySpecificProvider: Provider<LoginRequirementsCountrySpecific>

    lateinit var canUseBiometricsInteractorProvider: Provider<CanUseBiometricsInteractor>

    lateinit var encipherValueInteractorProvider: Provider<EncipherValueInteractor>

    lateinit var secureAuthenticateInteractorProvider: Provider<SecureAuthenticateInteractor>

    lateinit var updateEntitlementConsentsInteractorProvider: Provider<UpdateEntitlementConsentsInteractor>

    lateinit var logoutUserInteractorProvider: Provider<LogoutUserInteractor>

    lateinit var loginLegacyRepositoryProvider: Provider<LoginLegacyRepository>

    lateinit var getSecureAccessTokenInteractorProvider: Provider<GetSecureAccessTokenInteractor>

    lateinit var dateConverterProvider: Provider<DateConverter>

    /**
     * As with the feed pair, the observable and LoginViewModel are assigned separately. Setting
     * one does not set the other.
     */
    lateinit var loginViewModelObservableProvider: Provider<LoginViewModelObservable>

    lateinit var loginViewModelProvider: Provider<LoginViewModel>

    lateinit var placeholderHelperProvider: Provider<PlaceholderHelper>

    lateinit var partnerContextIntentHelperProvider: Provider<PartnerContextIntentHelper>

    lateinit var loginWithDeeplinkInteractorProvider: Provider<LoginWithDeeplinkInteractor>

    lateinit var matcherRegistryProvider: Provider<MatcherRegistry>

    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    lateinit var oauthLoginInteractorProvider: Provider<OauthLoginInteractor>

    lateinit var oAuthLoginLegacyRepositoryProvider: Provider<OAuthLoginLegacyRepository>

    lateinit var backendPermissionHandlerProvider: Provider<BackendPermissionHandler>

    lateinit var notificationHelperProvider: Provider<NotificationHelper>

    lateinit var devicePermissionHandlerProvider: Provider<DevicePermissionHandler>

    lateinit var permissionManagerProvider: Provider<PermissionManager>

    lateinit var feedHelpingHandsManagerProvider: Provider<FeedHelpingHandsManager>

    lateinit var restApiLegacyRepositoryProvider: Provider<RestApiLegacyRepository>

    /**
     * Revision of this component.
     */
    public companion object {
        // A const val is inlined into the code that reads it at compile time. After changing this
        // number, any code that reads it must be recompiled to see the new value.
        public const val componentRevision: Int = 0
    }
}
