/*
 * Builds the app's object graph from eight module instances and sixteen feature provider
 * interfaces, turning each binding into a Provider field. Property initialisers and two init
 * blocks assign those fields in dependency order, and many are wrapped in DoubleCheck so each such
 * object is built once on its first get() and then shared. No bound object exists until an inject
 * method or getter on AppComponent calls get(). Activities, fragments and dialogs are filled
 * through activityFragmentInjectorMap, which maps each class to a subcomponent factory whose
 * inject method sets that target's fields. The nested wrapper classes at the end turn each
 * provider-interface getter into a Provider that rejects null.
 */
package de.jaltavo.app

import android.app.Activity
import android.app.Application
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.work.RxWorker
import com.google.common.collect.ImmutableMap
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import de.jaltavo.app.account.AccountConfig
import de.jaltavo.app.account.AccountService
import de.jaltavo.app.account.di.AccountProviders
import de.jaltavo.app.account.ui.changesecret.ChangeSecretActivity
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.app.accountbalance.AccountBalanceService
import de.jaltavo.app.accountbalance.di.AccountBalanceProviders
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity
import de.jaltavo.app.ad.AdConfig
import de.jaltavo.app.ad.di.AdProviders
import de.jaltavo.app.ad.interactor.GetAdvertisementsInteractor
import de.jaltavo.app.ad.interactor.IsAdEnabledInteractor
import de.jaltavo.app.adition.AditionWrapper
import de.jaltavo.app.adition.AdvertisementModule_ProvideAditionWrapperFactory
import de.jaltavo.app.broadcastrecievers.NetworkChangedReceiver
import de.jaltavo.app.cardselection.CardSelectionConfig
import de.jaltavo.app.cardselection.CardSelectionService
import de.jaltavo.app.cardselection.di.CardSelectionProviders
import de.jaltavo.app.coupon.CouponConfig
import de.jaltavo.app.coupon.CouponService
import de.jaltavo.app.coupon.di.CouponProviders
import de.jaltavo.app.data.abtesting.AbTestingManager
import de.jaltavo.app.data.abtesting.AbTestingModule_ProvideAbTestingManagerFactory
import de.jaltavo.app.data.feed.FeedLoader
import de.jaltavo.app.data.feed.FeedManager
import de.jaltavo.app.data.feed.FeedModule_ProvideBackendPermissionHandlerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideDevicePermissionHandlerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideFeedConfigFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideFeedHelpingHandsManagerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideFeedLoaderFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideFeedManagerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideFeedTileManagerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvidePermissionManagerFactory
import de.jaltavo.app.data.feed.FeedModule_ProvideTeaserManagerFactory
import de.jaltavo.app.data.force.ForceUpdateActivity
import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.data.network.AppNetworkModule_ProvideCaptchaUrlBuilderFactory
import de.jaltavo.app.data.network.AppNetworkModule_ProvideForceUpdateManagerFactory
import de.jaltavo.app.data.network.AppNetworkModule_ProvideGeneralRestInterfaceFactory
import de.jaltavo.app.data.network.AppNetworkModule_ProvideRestApiGeneralFactory
import de.jaltavo.app.data.network.api.AppApiModule_ProvideRestApiRepositoryFactory
import de.jaltavo.app.data.network.api.RestApiGeneral
import de.jaltavo.app.data.network.api.interfaces.GeneralRestInterface
import de.jaltavo.app.data.permission.PermissionManager
import de.jaltavo.app.data.permission.entitlement.EntitlementPermissionModule
import de.jaltavo.app.data.permission.entitlement.EntitlementPermissionModule_ProvideEntitlementPermissionsManagerFactory
import de.jaltavo.app.data.permission.entitlement.EntitlementPermissionsManager
import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor
import de.jaltavo.app.data.teaser.TeaserManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.database.AppDatabase
import de.jaltavo.app.debug.DebugService
import de.jaltavo.app.debug.di.DebugProviders
import de.jaltavo.app.deeplinks.DeeplinkManager
import de.jaltavo.app.deeplinks.LoginWithDeeplinkInteractor
import de.jaltavo.app.deeplinks.LoginWithDeeplinkInteractor_Factory
import de.jaltavo.app.deeplinks.MatcherRegistry
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.deeplinks.matcher.FeedMatcher
import de.jaltavo.app.deeplinks.matcher.FeedMatcher_Factory
import de.jaltavo.app.di.CountryContributorModule_ContributesContactFormActivityInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesContactFormFragmentInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesCouponDetailActivityInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesForgotSecretFragmentInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesMyAccountPermissionFragmentInjector
import de.jaltavo.app.di.CountrySettingsModule_ProvideRewardShopConfigFactory
import de.jaltavo.app.di.DataModule_ProvideInvalidateCacheInteractorFactory
import de.jaltavo.app.di.DataModule_ProvideLogoutManagerFactory
import de.jaltavo.app.di.InitializerModule
import de.jaltavo.app.di.InitializerModule_Companion_ProvideAppShortcutsInitializerFactory
import de.jaltavo.app.di.InitializerModule_Companion_ProvideCountrySpecificInitializerFactory
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideCrashReportInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideDexProtectorInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideEmojiInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.InitializerModule_Companion_ProvideEncryptionInitializerFactory
import de.jaltavo.app.di.InitializerModule_Companion_ProvideEntitlementInitializerFactory
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideLoggingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.InitializerModule_Companion_ProvidePushInitializerFactory
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideReceiversInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.InitializerModule_Companion_ProvideRemoteConfigInitializerFactory
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideThemeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_Companion_ProvideWorkManagerInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.InitializerModule_ProvideFirebaseInitializerFactory
import de.jaltavo.app.di.InitializerModule_ProvideLifecycleInitializerFactory
import de.jaltavo.app.di.`InitializerModule_ProvideStrictModeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.di.`InitializerModule_ProvideTrackingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.entitlement.EntitlementSetting
import de.jaltavo.app.entitlement.interactor.ClearEntitlementCacheInteractor
import de.jaltavo.app.entitlement.interactor.ClearEntitlementCacheInteractor_Factory
import de.jaltavo.app.entitlement.interactor.GetEntitlementsLegalTextsInteractor
import de.jaltavo.app.entitlement.interactor.GetEntitlementsLegalTextsInteractor_Factory
import de.jaltavo.app.entitlement.interactor.GetNewsLetterPermissionInteractor
import de.jaltavo.app.entitlement.interactor.GetNewsLetterPermissionInteractor_Factory
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionAndEmailInteractor
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionAndEmailInteractor_Factory
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionInteractor
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionInteractor_Factory
import de.jaltavo.app.entitlement.ui.EntitlementMissingActivity
import de.jaltavo.app.entitlement.ui.EntitlementMissingRepository
import de.jaltavo.app.entitlement.ui.EntitlementMissingRepository_Factory
import de.jaltavo.app.entitlement.ui.EntitlementMissingTrackingHelper
import de.jaltavo.app.entitlement.ui.EntitlementMissingTrackingHelper_Factory
import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel
import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModelObservable_Factory
import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel_Factory
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionActivity
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionFragment
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionViewModel
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionViewModelObservable_Factory
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionViewModel_Factory
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionActivity
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionFragment
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionViewModel
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionViewModelObservable_Factory
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionViewModel_Factory
import de.jaltavo.app.inappbrowser.InAppBrowserService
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
import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor
import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor_Factory
import de.jaltavo.app.interactor.GetPercentileInteractor
import de.jaltavo.app.interactor.GetToolbarAccountBalanceInteractor
import de.jaltavo.app.loyaltyprogram.LoyaltyProgramUpdater
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.main.ui.MainViewModel
import de.jaltavo.app.main.ui.MainViewModelObservable_Factory
import de.jaltavo.app.main.ui.MainViewModel_Factory
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.OnlineShoppingService
import de.jaltavo.app.onlineshopping.di.OnlineShoppingProviders
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.proximity.ProximityConfig
import de.jaltavo.app.proximity.di.ProximityProviders
import de.jaltavo.app.push.PushModule
import de.jaltavo.app.push.PushModule_Companion_ProvideFirebaseTopicManagerFactory
import de.jaltavo.app.push.PushModule_ProvidePushMessageManagerFactory
import de.jaltavo.app.push.PushModule_ProvidePushTokenManagerFactory
import de.jaltavo.app.push.firebaseconnection.PbFirebaseMessagingService
import de.jaltavo.app.push.messagehandling.PushMessageManager
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.push.topics.FirebaseTopicManager
import de.jaltavo.app.reactive.manager.RestApiLegacyRepository
import de.jaltavo.app.reward.RewardService
import de.jaltavo.app.reward.di.RewardProviders
import de.jaltavo.app.rewardshop.RewardShopConfig
import de.jaltavo.app.service.FeedService
import de.jaltavo.app.service.RewardShopService
import de.jaltavo.app.service.ServiceHandlerCountrySpecific
import de.jaltavo.app.shoppinglist.ShoppingListService
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabase
import de.jaltavo.app.shoppinglist.di.ShoppingListProviders
import de.jaltavo.app.shortcuts.AppShortcutManager
import de.jaltavo.app.storelocator.StoreLocatorConfig
import de.jaltavo.app.storelocator.StoreLocatorService
import de.jaltavo.app.storelocator.di.StoreLocatorProviders
import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor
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
import de.jaltavo.app.trusteddevices.TrustedDevicesConfig
import de.jaltavo.app.trusteddevices.TrustedDevicesService
import de.jaltavo.app.trusteddevices.di.TrustedDevicesProviders
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
import de.jaltavo.app.trusteddevices.interactor.SecureAuthenticateInteractor
import de.jaltavo.app.ui.BaseLegacyActivity
import de.jaltavo.app.ui.accountoverview.LogoutMissingPermissionDialogFragment
import de.jaltavo.app.ui.accountoverview.MyAccountPermissionLegacyActivity
import de.jaltavo.app.ui.accountoverview.MyAccountPermissionLegacyFragment
import de.jaltavo.app.ui.contactform.ContactFormLegacyActivity
import de.jaltavo.app.ui.contactform.ContactFormLegacyFragment
import de.jaltavo.app.ui.couponfilter.CouponFilterLegacyActivity
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModel
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModelObservable_Factory
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModel_Factory
import de.jaltavo.app.ui.coupons.detail.CouponDetailLegacyActivity
import de.jaltavo.app.ui.coupons.detail.CouponDetailMapSection
import de.jaltavo.app.ui.coupons.detail.CouponMapWhiteListManager
import de.jaltavo.app.ui.coupons.detail.MapSectionViewModel
import de.jaltavo.app.ui.coupons.detail.MapSectionViewModelObservable_Factory
import de.jaltavo.app.ui.coupons.detail.MapSectionViewModel_Factory
import de.jaltavo.app.ui.coupons.di.CouponHelperModule
import de.jaltavo.app.ui.coupons.di.CouponHelperModule_ProvideCouponHelpingHandsManagerFactory
import de.jaltavo.app.ui.coupons.helpinghands.CouponHelpingHandsManager
import de.jaltavo.app.ui.debug.DebugScreenGenericPopupDialogFragment
import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.FeedLayout
import de.jaltavo.app.ui.feed.FeedLegacyFragment
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvideGetShouldRunAnimationGoUnlimitedInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvideGoUnlimitedDateRepository$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvidePartnerContextCoordinator$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvidePartnerContextHelpingHandCoordinator$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvidePartnerContextIntentHelper$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.di.`FeedContentModule_ProvideSetLastShownGoUnlimitedInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModel
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModelObservable
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModelObservable_Factory
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModel_Factory
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedOverviewActivity
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModel
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModelObservable_Factory
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModel_Factory
import de.jaltavo.app.ui.feed.gounlimited.di.GoUnlimitedModule
import de.jaltavo.app.ui.feed.gounlimited.di.GoUnlimitedModule_ProvideGetGoUnlimitedPartnerInteractorFactory
import de.jaltavo.app.ui.feed.gounlimited.di.GoUnlimitedModule_ProvideGoUnlimitedPartnerConfigFactory
import de.jaltavo.app.ui.feed.gounlimited.interactor.GetGoUnlimitedPartnerInteractor
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerConfig
import de.jaltavo.app.ui.feed.greeting.GreetingHelper
import de.jaltavo.app.ui.feed.greeting.GreetingHelper_Factory
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager
import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator
import de.jaltavo.app.ui.feed.interactors.GetCurrentFeedColorConfigInteractor
import de.jaltavo.app.ui.feed.interactors.GetShouldRunAnimationGoUnlimitedInteractor
import de.jaltavo.app.ui.feed.interactors.ResetGoUnlimitedDateInteractor
import de.jaltavo.app.ui.feed.interactors.SetAnimationLastShownGoUnlimitedInteractor
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextIntentHelper
import de.jaltavo.app.ui.feed.permission.BackendPermissionHandler
import de.jaltavo.app.ui.feed.permission.DevicePermissionHandler
import de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile
import de.jaltavo.app.ui.feed.teaser.AddonInfoHelpPopupDialogFragment
import de.jaltavo.app.ui.feed.teaser.CouponTile
import de.jaltavo.app.ui.feed.teaser.FingerprintTile
import de.jaltavo.app.ui.feed.teaser.GreetingTile
import de.jaltavo.app.ui.forgotsecret.ForgotSecretLegacyActivity
import de.jaltavo.app.ui.forgotsecret.ForgotSecretLegacyFragment
import de.jaltavo.app.ui.legal.RemoveEntitlementConsentDialog
import de.jaltavo.app.ui.login.AbstractLoginMaskView
import de.jaltavo.app.ui.login.AbstractReloginMaskView
import de.jaltavo.app.ui.login.CoreLoginLegacyActivity
import de.jaltavo.app.ui.login.FirstTimeLoginPasswordMaskView
import de.jaltavo.app.ui.login.GenericLoginWebViewLegacyActivity
import de.jaltavo.app.ui.login.IntermediateLegacyActivity
import de.jaltavo.app.ui.login.LoginActivity
import de.jaltavo.app.ui.login.LoginCaptchaView
import de.jaltavo.app.ui.login.LoginLegacyFragment
import de.jaltavo.app.ui.login.LoginModuleCountrySpecific_ProvideLoginRequirementsFactory
import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific
import de.jaltavo.app.ui.login.LoginSetting
import de.jaltavo.app.ui.login.OAuthLoginLegacyRepository
import de.jaltavo.app.ui.login.OauthLoginInteractor
import de.jaltavo.app.ui.login.OauthLoginInteractor_Factory
import de.jaltavo.app.ui.login.ReLoginInfoPageLegacyActivity
import de.jaltavo.app.ui.login.di.LoginUtilsModule_ProvideLoginLegacyRepositoryFactory
import de.jaltavo.app.ui.login.di.LoginUtilsModule_ProvideLoginUtilsFactory
import de.jaltavo.app.ui.login.di.LoginUtilsModule_ProvideOAuthLoginRepositoryFactory
import de.jaltavo.app.ui.login.di.LoginUtilsModule_ProvideSmartLockManagerFactory
import de.jaltavo.app.ui.login.mvvm.LoginViewModel
import de.jaltavo.app.ui.login.mvvm.LoginViewModelObservable
import de.jaltavo.app.ui.login.mvvm.LoginViewModelObservable_Factory
import de.jaltavo.app.ui.login.mvvm.LoginViewModel_Factory
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository
import de.jaltavo.app.ui.login.utils.LoginUtils
import de.jaltavo.app.ui.login.utils.SmartLockManager
import de.jaltavo.app.ui.partnercontext.GoPartnerContextSplashActivity
import de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModel
import de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModelObservable_Factory
import de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModel_Factory
import de.jaltavo.app.ui.permissionflow.PermissionFlowActivity
import de.jaltavo.app.ui.permissionflow.PermissionFlowSystemSettingsDialogFragment
import de.jaltavo.app.ui.permissionflow.PermissionFlowViewModel
import de.jaltavo.app.ui.permissionflow.PermissionFlowViewModelObservable_Factory
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModelObservable
import de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModelObservable
import de.jaltavo.app.ui.permissionflow.PermissionFlowViewModelObservable
import de.jaltavo.app.ui.permissionflow.PermissionFlowViewModel_Factory
import de.jaltavo.app.ui.widget.MainToolbar
import de.jaltavo.app.util.AppUtilsModule
import de.jaltavo.app.util.AppUtilsModule_Companion_ProvideAppShortcutManagerFactory
import de.jaltavo.app.util.AppUtilsModule_Companion_ProvideCouponMapWhiteListManagerFactory
import de.jaltavo.app.util.AppUtilsModule_Companion_ProvidePaybackWorkManagerFactory
import de.jaltavo.app.util.AppUtilsModule_ProvideAnimationUtilFactory
import de.jaltavo.app.util.AppUtilsModule_ProvideUserContextManagerFactory
import de.jaltavo.app.util.LogoutManager
import de.jaltavo.app.util.WebViewHelper
import de.jaltavo.app.util.WebViewHelper_Factory
import de.jaltavo.app.worker.PaybackWorkManager
import de.jaltavo.app.worker.WorkManagerInitializer
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.CoreService
import de.jaltavo.core.android.ViewModelFactory
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.assetswebcontent.AssetsWebContentConfigRepository
import de.jaltavo.core.assetswebcontent.AssetsWebContentLegacyActivity
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor
import de.jaltavo.core.biometrics.interactor.EncipherValueInteractor
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.biometrics.interactor.SetBiometricStateEnabledInteractor
import de.jaltavo.core.captcha.CaptchaUrlBuilder
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage
import de.jaltavo.core.common.internal.util.DateConverter
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.DeviceConfig
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.environment.EnvironmentProvider
import de.jaltavo.core.fingerprint.fingerprintdialog.FingerprintEnableDialogFragment
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import de.jaltavo.core.interactor.GetBranchesInteractor
import de.jaltavo.core.interactor.GetEntitlementsInteractor
import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor
import de.jaltavo.core.interactor.GetLocalizedAssetInteractor
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import de.jaltavo.core.interactor.UpdateEntitlementConsentInteractor
import de.jaltavo.core.interactor.UpdateEntitlementConsentsInteractor
import de.jaltavo.core.interactor.UpdateEntitlementConsentsInteractor_Factory
import de.jaltavo.core.legal.EntitlementConsentRepository
import de.jaltavo.core.legal.EntitlementConsentRepository_Factory
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramStreamInteractor
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.adjust.AdjustTracker
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker
import de.jaltavo.core.tracking.omniture.OmnitureEnvironment
import de.jaltavo.core.ui.BaseLegacyFragmentCore
import de.jaltavo.core.ui.animation.AnimationUtil
import de.jaltavo.core.ui.progressdialog.ProgressDialogHelper
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.util.PeekViewHelper
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment
import de.jaltavo.core.user.LogoutUserInteractor
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.AppDataRecoverManager
import de.jaltavo.core.util.ForegroundBackgroundHelper
import de.jaltavo.core.util.PartnerShortNameHelper
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.notification.NotificationHelper
import de.jaltavo.core.util.notification.RefreshContentSubject
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.ShoppingContextHelper
import de.jaltavo.core.util.url.UrlDispatcher
import de.jaltavo.core.util.url.UrlTargetFactory
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.CouponLegacyService
import de.jaltavo.coupon.data.coupon.CouponManager
import de.jaltavo.coupon.di.CouponLegacyProviders
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper
import de.jaltavo.coupon.ui.locationpermission.PrimingLocationPermissionDialog
import de.jaltavo.coupon.ui.locationpermission.PrimingLocationPermissionDialog_MembersInjector
import de.jaltavo.coupon.ui.locationpermission.RequestLocationPermissionDialog
import de.jaltavo.coupon.ui.locationpermission.RequestLocationPermissionDialog_MembersInjector
import de.jaltavo.service.ServiceConfig
import de.jaltavo.service.ServiceService
import de.jaltavo.service.di.ServiceProviders
import de.jaltavo.app.ui.feed.teaser.TeaserTile
import de.jaltavo.app.ui.feed.teaser.AdTile
import de.jaltavo.app.ui.feed.teaser.AddonTile
import de.jaltavo.app.ui.feed.flaps.FeedContent
import de.jaltavo.app.push.messagehandling.CouponAssignmentMessageHandler
import de.jaltavo.app.push.messagehandling.TrustedDevicesMessageHandler
import de.jaltavo.app.account.di.AccountComponent
import de.jaltavo.app.accountbalance.di.AccountBalanceComponent
import de.jaltavo.app.ad.di.AdComponent
import de.jaltavo.app.cardselection.di.CardSelectionComponent
import de.jaltavo.app.coupon.di.CouponComponent
import de.jaltavo.coupon.di.CouponLegacyComponent
import de.jaltavo.app.debug.di.DebugComponent
import de.jaltavo.app.inappbrowser.di.InAppBrowserComponent
import de.jaltavo.app.reward.di.RewardComponent
import de.jaltavo.app.onlineshopping.di.OnlineShoppingComponent
import de.jaltavo.app.proximity.di.ProximityComponent
import de.jaltavo.service.di.ServiceComponent
import de.jaltavo.app.shoppinglist.di.ShoppingListComponent
import de.jaltavo.app.storelocator.di.StoreLocatorComponent
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import java.util.Objects
import javax.inject.Provider
import retrofit2.Retrofit

// Dagger component of the app. Holds the per-module provider groups and the providers
// and activity, fragment and dialog subcomponent factories that the component wires together.
/**
 * Root object graph of the app. The constructor parameters without val (the modules) can only be
 * reached while the properties and init blocks below run. Any binding that needs a module instance
 * takes it into its factory at that point. The *Providers values are kept as properties because
 * the bindings behind them are read through them.
 *
 * Each module interface is handed in whole and read at injection time, so a null from it only
 * shows up when a target that needs that value is injected, not when the component is built.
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
     * Revision of this component.
     */
    public companion object {
        /**
         * A compile-time constant in the companion, so it can be read as
         * DaggerAppComponent.componentRevision without building a component; nothing else in this
         * class reads it.
         */
        public const val componentRevision: Int = 0

        /**
         * The only way to build the component: App passes the sixteen feature components to create.
         */
        @JvmStatic
        public fun factory(): AppComponent.Factory = Factory()
    }

  /**
   * Every binding from here to the property initialisers is lateinit, so none is set when the
   * object is built; the two init blocks further down assign them. Reading one
   * before it is assigned throws UninitializedPropertyAccessException instead of returning null.
   * Because each field holds a Provider<T> and not a T, assigning the field does not create its
   * target. The target is only obtained when get() is called.
   *
   * From here to loginLegacyFragmentSubcomponentFactoryProvider, each field holds the Factory that builds the
   * subcomponent for one activity, fragment or dialog. The MainContributorModule_ and
   * GlobalContributorModule_ holder types carry no import, so they resolve from this package. Only
   * the CountryContributorModule_ ones are imported from de.jaltavo.app.di.
   */
  lateinit var forgotSecretLegacyActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesForgotSecretActivityInjector.ForgotSecretLegacyActivitySubcomponent.Factory>

  /**
   * Assigned in the first init block and read only by activityFragmentInjectorMap under the
   * ForceUpdateActivity key. The matching subcomponent fills just three fields and is the only
   * legacy-activity subcomponent here that never calls forceUpdateManagerProvider.get().
   */
  lateinit var forceUpdateActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesForceUpdateActivityInjector.ForceUpdateActivitySubcomponent.Factory>

  /**
   * Read only by activityFragmentInjectorMap. The subcomponent it builds views its target as
   * BaseLegacyActivity, so its inject method sets only fields that the base activity type
   * declares.
   */
  lateinit var coreLoginLegacyActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesCoreLoginActivityInjector.CoreLoginLegacyActivitySubcomponent.Factory>

  /**
   * Its subcomponent factory passes a new CouponHelperModule on every create, so each injected
   * filter activity gets its own scoped helping-hands manager instead of one shared across the
   * app.
   */
  lateinit var couponFilterLegacyActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesCouponFilterActivityInjector.CouponFilterLegacyActivitySubcomponent.Factory>

  /**
   * Keyed by ReLoginInfoPageLegacyActivity in the map. Its subcomponent assigns a tracker delegate
   * twice, once through the BaseLegacyActivity view and once through the activity's own type, each
   * from a separate core read.
   */
  lateinit var reLoginInfoPageLegacyActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesReLoginInfoPageActivityInjector.ReLoginInfoPageLegacyActivitySubcomponent.Factory>

  /**
   * Its subcomponent is the only reader of oAuthLoginLegacyRepositoryProvider, so injecting the
   * intermediate activity is what first builds the OAuth login repository and, through it, the
   * login legacy repository chain.
   */
  lateinit var intermediateLegacyActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesIntermediateActivityInjector.IntermediateLegacyActivitySubcomponent.Factory>

  /**
   * The splash subcomponent hands over the scoped partner-context coordinator and helping-hand
   * coordinator, so the splash screen works on the same two objects as the feed and the debug
   * screen.
   */
  lateinit var goPartnerContextSplashActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesPartnerContextSplashActivityInjector.GoPartnerContextSplashActivitySubcomponent.Factory>

  /**
   * Its subcomponent fills the ViewModel factory plus four helpers, taking every helper straight
   * from coreProviders with a null check rather than through a Provider field of this class.
   */
  lateinit var goUnlimitedOverviewActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesGoUnlimitedOverviewActivityInjector.GoUnlimitedOverviewActivitySubcomponent.Factory>

  /**
   * The fragment and NewsletterPermissionActivity each receive their own ViewModelFactory, because
   * getViewModelFactory builds a new one on every call; both wrap the same unscoped ViewModel
   * providers.
   */
  lateinit var newsletterPermissionFragmentSubcomponentFactoryProvider: Provider<MainContributorModule_ContributesNewsletterPermissionFragmentInjector.NewsletterPermissionFragmentSubcomponent.Factory>

  /**
   * Its subcomponent null-checks the core snackbar manager but assigns only the ViewModel factory,
   * so a null snackbar manager from core still makes this fragment's injection throw.
   */
  lateinit var renewedPermissionFragmentSubcomponentFactoryProvider: Provider<MainContributorModule_ContributesRenewedPermissionFragmentInjector.RenewedPermissionFragmentSubcomponent.Factory>

  /**
   * The feed fragment subcomponent reads the scoped feed manager, teaser manager, permission
   * manager and helping-hands manager, so the first feed fragment injected builds whichever of
   * them nothing has built before.
   */
  lateinit var feedLegacyFragmentSubcomponentFactoryProvider: Provider<MainContributorModule_ContributesFeedFragmentInjector.FeedLegacyFragmentSubcomponent.Factory>

  /**
   * Its subcomponent fills the debug screen with more app bindings than any other target here,
   * among them the push token manager, the real-time tracking delegator and the cache invalidator.
   */
  lateinit var debugScreenLegacyFragmentSubcomponentFactoryProvider: Provider<MainContributorModule_ContributesDebugScreenFragmentInjector.DebugScreenLegacyFragmentSubcomponent.Factory>

  /**
   * The same dialog class can also be filled through injectDebugScreenGenericPopupDialogFragment
   * on the component; both paths assign only a tracker delegate from coreProviders.
   */
  lateinit var debugScreenGenericPopupDialogFragmentSubcomponentFactoryProvider: Provider<MainContributorModule_ContributesDebugScreenGenericPopupDialogFragmentInjector.DebugScreenGenericPopupDialogFragmentSubcomponent.Factory>

  /**
   * Its subcomponent writes the tracker delegate through a GenericPopupDialogFragment-typed local,
   * so the assignment targets the member that base type declares.
   */
  lateinit var addonInfoHelpPopupDialogFragmentSubcomponentFactoryProvider: Provider<MainContributorModule_ContributesAddonInfoHelpPopupDialogFragment.AddonInfoHelpPopupDialogFragmentSubcomponent.Factory>

  /**
   * Its subcomponent fills tracker delegate, snackbar manager and the interactor that sets the
   * biometric state, each read directly from coreProviders and null-checked.
   */
  lateinit var fingerprintEnableDialogFragmentSubcomponentFactoryProvider: Provider<MainContributorModule_ContributesFingerprintEnableDialogFragmentInjector.FingerprintEnableDialogFragmentSubcomponent.Factory>

  /**
   * Its subcomponent sets the base-class tracker field directly, then sets the dialog's own
   * shared-preferences and tracker fields through RequestLocationPermissionDialog_MembersInjector.
   */
  lateinit var requestLocationPermissionDialogSubcomponentFactoryProvider: Provider<MainContributorModule_ContributesRequestLocationPermissionDialogInjector.RequestLocationPermissionDialogSubcomponent.Factory>

  /**
   * The same dialog class is also reachable through injectRemoveEntitlementConsentDialog on the
   * component; both routes assign only a tracker delegate.
   */
  lateinit var removeEntitlementConsentDialogSubcomponentFactoryProvider: Provider<MainContributorModule_ContributesRemoveEntitlemenConsentDialogInjector.RemoveEntitlementConsentDialogSubcomponent.Factory>

  /**
   * Its subcomponent assigns the tracker delegate twice, through the base-class view and through
   * PrimingLocationPermissionDialog_MembersInjector, each value coming from its own null-checked
   * core read.
   */
  lateinit var primingLocationPermissionDialogSubcomponentFactoryProvider: Provider<MainContributorModule_ContributesPrimingLocationPermissionDialogInjector.PrimingLocationPermissionDialogSubcomponent.Factory>

  /**
   * Its factory takes a nullable activity and applies !!, so a null target throws
   * NullPointerException before any subcomponent is created.
   */
  lateinit var couponDetailLegacyActivitySubcomponentFactoryProvider: Provider<CountryContributorModule_ContributesCouponDetailActivityInjector.CouponDetailLegacyActivitySubcomponent.Factory>

  /**
   * Its subcomponent also null-checks the core URL dispatcher without storing it, so a null
   * dispatcher aborts the contact-form activity's injection.
   */
  lateinit var contactFormLegacyActivitySubcomponentFactoryProvider: Provider<CountryContributorModule_ContributesContactFormActivityInjector.ContactFormLegacyActivitySubcomponent.Factory>

  /**
   * Its subcomponent hands the fragment the scoped captcha URL builder, the same object that
   * LoginCaptchaView receives through injectLoginCaptchaView.
   */
  lateinit var forgotSecretLegacyFragmentSubcomponentFactoryProvider: Provider<CountryContributorModule_ContributesForgotSecretFragmentInjector.ForgotSecretLegacyFragmentSubcomponent.Factory>

  /**
   * The fragment factory lives under CountryContributorModule, but the matching activity factory,
   * myAccountPermissionLegacyActivitySubcomponentFactoryProvider, lives under GlobalContributorModule.
   */
  lateinit var myAccountPermissionLegacyFragmentSubcomponentFactoryProvider: Provider<CountryContributorModule_ContributesMyAccountPermissionFragmentInjector.MyAccountPermissionLegacyFragmentSubcomponent.Factory>

  /**
   * Its subcomponent is the only reader of restApiLegacyRepositoryProvider, so the first
   * contact-form fragment injected builds that scoped repository.
   */
  lateinit var contactFormLegacyFragmentSubcomponentFactoryProvider: Provider<CountryContributorModule_ContributesContactFormFragmentInjector.ContactFormLegacyFragmentSubcomponent.Factory>

  /**
   * This is the GlobalContributorModule group. loginActivitySubcomponentFactoryProvider builds
   * LoginActivitySubcomponent, which is a different type from coreLoginLegacyActivitySubcomponentFactoryProvider's
   * CoreLoginLegacyActivitySubcomponent.
   */
  lateinit var loginActivitySubcomponentFactoryProvider: Provider<GlobalContributorModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.Factory>

  /**
   * Its subcomponent calls get() on userContextManagerProvider and forceUpdateManagerProvider, so
   * injecting this activity can be what first constructs those two scoped objects.
   */
  lateinit var myAccountPermissionLegacyActivitySubcomponentFactoryProvider: Provider<GlobalContributorModule_ContributesMyAccountPermissionLegacyActivityInjector.MyAccountPermissionLegacyActivitySubcomponent.Factory>

  /**
   * Its subcomponent hands the activity reloginHelperProvider itself, so every get() on the
   * activity side re-reads coreProviders.reloginHelper.
   */
  lateinit var permissionFlowActivitySubcomponentFactoryProvider: Provider<GlobalContributorModule_ContributesPermissionFlowActivityInjector.PermissionFlowActivitySubcomponent.Factory>

  /**
   * Last field set by the first init block and last entry of activityFragmentInjectorMap; its
   * factory rejects a null fragment with Objects.requireNonNull before building the subcomponent.
   */
  lateinit var loginLegacyFragmentSubcomponentFactoryProvider: Provider<GlobalContributorModule_ContributesLoginLegacyFragment.LoginLegacyFragmentSubcomponent.Factory>

  /**
   * Declared with the other lateinit fields but assigned only at the start of the second init
   * block; injectApp resolves it last, after the theme initializer.
   */
  lateinit var workManagerInitializerProvider: Provider<WorkManagerInitializer>

  /**
   * Not wrapped in DoubleCheck, so every get() asks coreProviders.retrofit again; its single
   * reader, generalRestInterfaceProvider, is scoped and therefore asks only once.
   */
  lateinit var retrofitProvider: Provider<Retrofit>

  /**
   * Scoped; the REST interface is created from Retrofit the first time restApiGeneralProvider
   * needs it, and reused afterwards.
   */
  lateinit var generalRestInterfaceProvider: Provider<GeneralRestInterface>

  /**
   * Scoped; combines the REST interface with environment and loyalty program, and is read only by
   * feedLoaderProvider.
   */
  lateinit var restApiGeneralProvider: Provider<RestApiGeneral>

  /**
   * Scoped and shared by feedManagerProvider and teaserManagerProvider, so both managers load
   * through one loader object.
   */
  lateinit var feedLoaderProvider: Provider<FeedLoader>

  /**
   * Unscoped pass-through of ShoppingListProviders; appDatabaseProvider is its only reader.
   */
  lateinit var shoppingListDatabaseProvider: Provider<ShoppingListDatabase>

  /**
   * Scoped, so the feed and teaser managers, logout manager, device permission handler and debug
   * screen all share one database object.
   */
  lateinit var appDatabaseProvider: Provider<AppDatabase>

  /**
   * Unscoped core pass-through read by feedManagerProvider and smartLockManagerProvider.
   */
  lateinit var getConnectivityInteractorProvider: Provider<GetConnectivityInteractor>

  /**
   * Scoped; read by the cache invalidator, the percentile interactor, the coupon assignment push
   * handler and the feed fragment, all of which share one manager.
   */
  lateinit var feedManagerProvider: Provider<FeedManager>

  /**
   * Scoped; injectMainToolbar stores it and injectFeedLayout resolves it, so both see one object.
   */
  lateinit var animationUtilProvider: Provider<AnimationUtil>

  /**
   * Wrapped in DoubleCheck although GreetingHelper_Factory itself builds a new helper per get(),
   * so the greeting tile, feed layout and debug screen share one helper.
   */
  lateinit var greetingHelperProvider: Provider<GreetingHelper>

  /**
   * Scoped around a shared factory instance; LoginCaptchaView and ForgotSecretLegacyFragment
   * receive the same builder.
   */
  lateinit var captchaUrlBuilderProvider: Provider<CaptchaUrlBuilder>

  /**
   * Scoped and read only by injectPbFirebaseMessagingService; it is built by the same pushModule
   * instance that builds the push token manager.
   */
  lateinit var pushMessageManagerProvider: Provider<PushMessageManager>

  /**
   * Scoped; takes the same loader, database, preferences, resources, user context and transformers
   * as the feed manager, but no connectivity interactor.
   */
  lateinit var teaserManagerProvider: Provider<TeaserManager>

  /**
   * Unscoped pass-through: each get() re-reads accountProviders.accountConfig and throws
   * NullPointerException if that returns null. Only appServiceProvider reads it.
   */
  lateinit var accountConfigProvider: Provider<RuntimeConfig<AccountConfig>>

  /**
   * Read by appServiceProvider; injectMainToolbar bypasses this field and reads
   * accountBalanceProviders.accountBalanceConfig itself, with the same null rule.
   */
  lateinit var accountBalanceConfigProvider: Provider<RuntimeConfig<AccountBalanceConfig>>

  /**
   * Read by appServiceProvider and aditionWrapperProvider; getAditionWrapper reads
   * adProviders.adConfig directly instead.
   */
  lateinit var adConfigProvider: Provider<RuntimeConfig<AdConfig>>

  /**
   * Only appServiceProvider reads this config.
   */
  lateinit var cardSelectionConfigProvider: Provider<RuntimeConfig<CardSelectionConfig>>

  /**
   * Read by appServiceProvider and by the scoped work manager binding, which captures it once at
   * its first build.
   */
  lateinit var coreConfigProvider: Provider<RuntimeConfig<CoreConfig>>

  /**
   * Comes from couponProviders, not couponLegacyProviders; only appServiceProvider reads it.
   */
  lateinit var couponConfigProvider: Provider<RuntimeConfig<CouponConfig>>

  /**
   * Read by appServiceProvider and mapSectionViewModelProvider; injectCouponTile takes the same
   * value straight from couponLegacyProviders.
   */
  lateinit var couponLegacyConfigProvider: Provider<RuntimeConfig<CouponLegacyConfig>>

  /**
   * The coupon bindings are spread out. couponConfigProvider and couponLegacyConfigProvider hold
   * distinct RuntimeConfig types, and couponManagerProvider binds the manager type from
   * de.jaltavo.coupon.
   */
  lateinit var couponManagerProvider: Provider<CouponManager>

  /**
   * Unscoped core pass-through; appServiceProvider is its only reader and receives it next to the
   * plain loyalty program interactor provider.
   */
  lateinit var getLoyaltyProgramStreamInteractorProvider: Provider<GetLoyaltyProgramStreamInteractor>

  /**
   * Scoped; the logout manager, the OAuth login repository, the entitlement-missing repository and
   * the debug screen all invalidate through this one interactor.
   */
  lateinit var invalidateCacheInteractorProvider: Provider<InvalidateCacheInteractor>

  /**
   * Read by the logout manager and the login legacy repository; IntermediateLegacyActivity takes
   * the same interactor straight from coreProviders.
   */
  lateinit var deleteBiometricsDataInteractorProvider: Provider<DeleteBiometricsDataInteractor>

  /**
   * Unscoped core pass-through. injectApp stores one resolved instance, while the logout manager,
   * login requirements and matcher registry capture the provider.
   */
  lateinit var paybackServiceManagerProvider: Provider<PaybackServiceManager>

  /**
   * This is the second binding of StorageManager in this class. It has the same declared type as
   * userStorageManagerProvider, so the compiler cannot catch the two being swapped.
   */
  lateinit var appStorageManagerProvider: Provider<StorageManager>

  /**
   * Scoped; the logout manager, LoginLegacyFragment and LoginActivity receive this one object.
   */
  lateinit var smartLockManagerProvider: Provider<SmartLockManager>

  /**
   * Scoped; takes fifteen inputs, so building it also builds the app database, cache invalidator,
   * push token manager and smart lock manager if none exists yet.
   */
  lateinit var logoutManagerProvider: Provider<LogoutManager>

  /**
   * Scoped around a shared factory instance with no inputs; appServiceProvider is its only reader.
   */
  lateinit var loyaltyProgramUpdaterProvider: Provider<LoyaltyProgramUpdater>

  /**
   * Unscoped pass-through of OnlineShoppingProviders, read only by appServiceProvider.
   */
  lateinit var onlineShoppingConfigProvider: Provider<RuntimeConfig<OnlineShoppingConfig>>

  /**
   * Read through ProximityProviders.proximityRuntimeConfig, a different getter from the place
   * provider used by the user context manager; only appServiceProvider reads it.
   */
  lateinit var proximityConfigProvider: Provider<RuntimeConfig<ProximityConfig>>

  /**
   * Only appServiceProvider reads this config.
   */
  lateinit var serviceConfigProvider: Provider<RuntimeConfig<ServiceConfig>>

  /**
   * Only appServiceProvider reads this config.
   */
  lateinit var storeLocatorConfigProvider: Provider<RuntimeConfig<StoreLocatorConfig>>

  /**
   * Unscoped core pass-through read by appServiceProvider and injectTeaserTile.
   */
  lateinit var urlTargetFactoryProvider: Provider<UrlTargetFactory>

  /**
   * Scoped; built from the application and core config, and read only by appServiceProvider.
   */
  lateinit var paybackWorkManagerProvider: Provider<PaybackWorkManager>

  /**
   * Unscoped pass-through of TrustedDevicesProviders, read only by appServiceProvider.
   */
  lateinit var trustedDevicesConfigProvider: Provider<RuntimeConfig<TrustedDevicesConfig>>

  /**
   * Unscoped core pass-through read by appServiceProvider and matcherRegistryProvider.
   */
  lateinit var isFeatureEnabledInteractorProvider: Provider<IsFeatureEnabledInteractor>

  /**
   * Scoped and built by the GoUnlimitedModule instance, so appServiceProvider and
   * getGoUnlimitedPartnerInteractorProvider see the same config object.
   */
  lateinit var goUnlimitedPartnerConfigProvider: Provider<RuntimeConfig<GoUnlimitedPartnerConfig>>

  /**
   * Scoped; built from the module instance plus twenty-three providers, and read only by
   * getServiceHandlerCountrySpecific.
   */
  lateinit var appServiceProvider: Provider<AppService>

  /**
   * Unscoped core pass-through captured by several scoped bindings; subcomponents read
   * coreProviders.navigator directly instead.
   */
  lateinit var navigatorProvider: Provider<Navigator>

  /**
   * Unscoped, so every get() builds a new matcher; feedServiceProvider is scoped and therefore
   * calls it once.
   */
  lateinit var feedMatcherProvider: Provider<FeedMatcher>

  /**
   * Scoped; read only by getServiceHandlerCountrySpecific.
   */
  lateinit var feedServiceProvider: Provider<FeedService>

  /**
   * Scoped; built from environment and navigator, read only by rewardShopServiceProvider.
   */
  lateinit var rewardShopConfigProvider: Provider<RewardShopConfig>

  /**
   * Scoped; read only by getServiceHandlerCountrySpecific.
   */
  lateinit var rewardShopServiceProvider: Provider<RewardShopService>

  /**
   * Scoped; getPercentileInteractor(), aditionWrapperProvider and getAditionWrapper() all receive
   * this one interactor.
   */
  lateinit var getPercentileInteractorProvider: Provider<GetPercentileInteractor>

  /**
   * Unscoped, so each get() builds a new MainViewModel with a new observable from the shared
   * observable factory.
   */
  lateinit var mainViewModelProvider: Provider<MainViewModel>

  /**
   * Unscoped pass-through of AdProviders, read only by aditionWrapperProvider.
   */
  lateinit var getAdvertisementsInteractorProvider: Provider<GetAdvertisementsInteractor>

  /**
   * Unscoped and built from eleven providers, so every AdvertisementAreaViewModel gets its own
   * wrapper while sharing the scoped inputs.
   */
  lateinit var aditionWrapperProvider: Provider<AditionWrapper>

  /**
   * Unscoped pass-through of AdProviders, read only by advertisementAreaViewModelProvider.
   */
  lateinit var isAdEnabledInteractorProvider: Provider<IsAdEnabledInteractor>

  /**
   * Unscoped; the ViewModel map and getAdvertisementAreaViewModel() each hand out a new instance
   * per get().
   */
  lateinit var advertisementAreaViewModelProvider: Provider<AdvertisementAreaViewModel>

  /**
   * Unscoped core pass-through read by the permission-flow, map-section and feed-content
   * ViewModels.
   */
  lateinit var checkPermissionInteractorProvider: Provider<CheckPermissionInteractor>

  /**
   * Unscoped core pass-through read by five ViewModel providers; the injectors read
   * coreProviders.snackbarManager directly.
   */
  lateinit var snackbarManagerProvider: Provider<SnackbarManager>

  /**
   * PermissionFlowViewModel is held here alongside permissionFlowActivitySubcomponentFactoryProvider above.
   * The ViewModel binding and the activity's subcomponent factory are separate fields that are
   * assigned separately.
   */
  lateinit var permissionFlowViewModelProvider: Provider<PermissionFlowViewModel>

  /**
   * Unscoped, so the newsletter, renewed-permission and entitlement-missing ViewModels each get
   * their own helper.
   */
  lateinit var webViewHelperProvider: Provider<WebViewHelper>

  /**
   * Unscoped; read by the newsletter and renewed-permission ViewModels.
   */
  lateinit var entitlementsLegalTextsInteractorProvider: Provider<GetEntitlementsLegalTextsInteractor>

  /**
   * GetEntitlementsInteractor comes from de.jaltavo.core, while the other entitlement interactors
   * around it come from de.jaltavo.app.entitlement. They are different types and cannot stand in
   * for one another.
   */
  lateinit var getEntitlementsInteractorProvider: Provider<GetEntitlementsInteractor>

  /**
   * Scoped around a shared factory instance; read only by newsletterPermissionInteractorProvider.
   */
  lateinit var entitlementSettingProvider: Provider<EntitlementSetting>

  /**
   * Unscoped; read only by the newsletter ViewModel, with a new interactor for every ViewModel
   * built.
   */
  lateinit var newsletterPermissionInteractorProvider: Provider<GetNewsLetterPermissionInteractor>

  /**
   * Unscoped; read by the newsletter and renewed-permission ViewModels.
   */
  lateinit var updateEntitlementsPermissionInteractorProvider: Provider<UpdateEntitlementsPermissionInteractor>

  /**
   * Unscoped core pass-through; read only by the interactor that updates permissions and email
   * together.
   */
  lateinit var requestGeneratorProvider: Provider<RequestGenerator>

  /**
   * Unscoped; only the newsletter ViewModel reads it.
   */
  lateinit var updateEntitlementsPermissionAndEmailInteractorProvider: Provider<UpdateEntitlementsPermissionAndEmailInteractor>

    lateinit var entitlementConsentRepositoryProvider: Provider<EntitlementConsentRepository>

    /**
     * Unscoped; both the newsletter and the renewed-permission ViewModel read it, each getting a
     * new interactor with a new repository.
     */
    lateinit var clearEntitlementCacheInteractorProvider: Provider<ClearEntitlementCacheInteractor>

    /**
     * Unscoped and built from eleven inputs, so each ViewModelFactory request for it builds a new
     * ViewModel.
     */
    lateinit var newsletterPermissionViewModelProvider: Provider<NewsletterPermissionViewModel>

    /**
     * Unscoped and built from nine inputs; the renewed-permission fragment and activity both
     * obtain it only through getViewModelFactory.
     */
    lateinit var renewedPermissionViewModelProvider: Provider<RenewedPermissionViewModel>

    /**
     * Unscoped core pass-through read only by mapSectionViewModelProvider.
     */
    lateinit var getBranchesInteractorProvider: Provider<GetBranchesInteractor>

    /**
     * Unscoped pass-through of StoreLocatorProviders read only by mapSectionViewModelProvider.
     */
    lateinit var getStoreItemInteractorProvider: Provider<GetStoreItemInteractor>

    /**
     * Scoped; read only by mapSectionViewModelProvider.
     */
    lateinit var couponMapWhiteListManagerProvider: Provider<CouponMapWhiteListManager>

    /**
     * Unscoped and built from ten inputs; it receives couponLegacyConfigProvider, not
     * couponConfigProvider.
     */
    lateinit var mapSectionViewModelProvider: Provider<MapSectionViewModel>

    /**
     * Unscoped core pass-through read only by the entitlement-missing repository.
     */
    lateinit var updateEntitlementConsentInteractorProvider: Provider<UpdateEntitlementConsentInteractor>

    /**
     * Unscoped; every repository instance captures the one scoped cache invalidator.
     */
    lateinit var entitlementMissingRepositoryProvider: Provider<EntitlementMissingRepository>

    /**
     * Unscoped; wraps only the tracker delegate and is read only by the entitlement-missing
     * ViewModel.
     */
    lateinit var entitlementMissingTrackingHelperProvider: Provider<EntitlementMissingTrackingHelper>

    /**
     * Unscoped; built from the web view helper, repository, tracking helper, error command and
     * observable factory.
     */
    lateinit var entitlementMissingViewModelProvider: Provider<EntitlementMissingViewModel>

    /**
     * Unscoped; the observable factory instance is cast to its provider type where this field is
     * assigned.
     */
    lateinit var partnerContextSplashViewModelProvider: Provider<PartnerContextSplashViewModel>

    /**
     * Scoped; the feed content observable and ViewModel, the splash activity and the debug screen
     * all share this coordinator.
     */
    lateinit var partnerContextHelpingHandCoordinatorProvider: Provider<PartnerContextHelpingHandCoordinator>

    /**
     * Scoped and backed by the user storage manager; the should-run interactor, the set-last-shown
     * interactor and the debug screen's reset interactor all work on this one repository.
     */
    lateinit var goUnlimitedDateRepositoryProvider: Provider<GoUnlimitedDateRepository>

    /**
     * Scoped; combines the feed config with the shared date repository and is read only by the
     * feed content ViewModel.
     */
    lateinit var getShouldRunAnimationGoUnlimitedInteractorProvider: Provider<GetShouldRunAnimationGoUnlimitedInteractor>

    /**
     * Scoped; writes through the same date repository the should-run interactor reads.
     */
    lateinit var setAnimationLastShownGoUnlimitedInteractorProvider: Provider<SetAnimationLastShownGoUnlimitedInteractor>

    /**
     * Unscoped, so each feed content ViewModel gets its own observable, built from the two scoped
     * coordinators, resources and application.
     */
    lateinit var feedContentViewModelObservableProvider: Provider<FeedContentViewModelObservable>

    /**
     * Unscoped and built from thirteen inputs, including the two GoUnlimited animation interactors
     * and the AB testing manager.
     */
    lateinit var feedContentViewModelProvider: Provider<FeedContentViewModel>

    /**
     * Unscoped; a new interactor per get() around the one scoped partner config.
     */
    lateinit var getGoUnlimitedPartnerInteractorProvider: Provider<GetGoUnlimitedPartnerInteractor>

    /**
     * The only internal field among the bindings; the ViewModel map reads it like the public ones.
     */
    internal lateinit var goUnlimitedPartnerViewModelProvider: Provider<GoUnlimitedPartnerViewModel>

    /**
     * Unscoped core pass-through; read only by the scoped login requirements binding.
     */
    lateinit var getExternalReferencesIdInteractorProvider: Provider<GetExternalReferencesIdInteractor>

    /**
     * Scoped; the login legacy repository and the OAuth login repository share this object.
     */
    lateinit var loginRequirementsCountrySpecificProvider: Provider<LoginRequirementsCountrySpecific>

    /**
     * Unscoped core pass-through read by the login legacy repository and the device permission
     * handler.
     */
    lateinit var canUseBiometricsInteractorProvider: Provider<CanUseBiometricsInteractor>

    /**
     * Unscoped core pass-through; only the login legacy repository reads it.
     */
    lateinit var encipherValueInteractorProvider: Provider<EncipherValueInteractor>

    /**
     * Unscoped pass-through of TrustedDevicesProviders; only the login legacy repository reads it.
     */
    lateinit var secureAuthenticateInteractorProvider: Provider<SecureAuthenticateInteractor>

    /**
     * Unscoped; built from the REST client and user manager, read only by the login legacy
     * repository.
     */
    lateinit var updateEntitlementConsentsInteractorProvider: Provider<UpdateEntitlementConsentsInteractor>

    /**
     * Unscoped core pass-through; only the login legacy repository reads it.
     */
    lateinit var logoutUserInteractorProvider: Provider<LogoutUserInteractor>

    /**
     * Scoped; the login ViewModel, the OAuth repository, the deeplink login interactor and
     * LoginLegacyFragment share this one repository.
     */
    lateinit var loginLegacyRepositoryProvider: Provider<LoginLegacyRepository>

    /**
     * Unscoped pass-through of TrustedDevicesProviders, read only by the login ViewModel;
     * LoginLegacyFragment takes the same value straight from trustedDevicesProviders.
     */
    lateinit var getSecureAccessTokenInteractorProvider: Provider<GetSecureAccessTokenInteractor>

    /**
     * Read only by loginViewModelObservableProvider; the relogin mask view reads
     * coreProviders.dateConverter directly.
     */
    lateinit var dateConverterProvider: Provider<DateConverter>

    /**
     * Unscoped, so each login ViewModel gets its own observable built from login utils, login
     * setting, resources and date converter.
     */
    lateinit var loginViewModelObservableProvider: Provider<LoginViewModelObservable>

    /**
     * Unscoped and built from fourteen inputs; it is the ViewModel map's last entry.
     */
    lateinit var loginViewModelProvider: Provider<LoginViewModel>

    /**
     * Unscoped core pass-through, read only by matcherRegistryProvider.
     */
    lateinit var placeholderHelperProvider: Provider<PlaceholderHelper>

    /**
     * Scoped; read only by matcherRegistryProvider.
     */
    lateinit var partnerContextIntentHelperProvider: Provider<PartnerContextIntentHelper>

    /**
     * Unscoped; read only by matcherRegistryProvider, which is scoped, so effectively one
     * interactor is built.
     */
    lateinit var loginWithDeeplinkInteractorProvider: Provider<LoginWithDeeplinkInteractor>

    /**
     * Scoped; MainActivity and StarterActivity each build a new DeeplinkManager, but both managers
     * receive this one registry.
     */
    lateinit var matcherRegistryProvider: Provider<MatcherRegistry>

    /**
     * Unscoped; many activities receive this Provider itself, so each of their get() calls
     * re-reads coreProviders.reloginHelper.
     */
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    /**
     * Unscoped; built from the REST core alone and read only by the OAuth login repository
     * binding.
     */
    lateinit var oauthLoginInteractorProvider: Provider<OauthLoginInteractor>

    /**
     * Scoped and read only by the intermediate activity's subcomponent.
     */
    lateinit var oAuthLoginLegacyRepositoryProvider: Provider<OAuthLoginLegacyRepository>

    /**
     * Scoped; one of the two handlers joined by permissionManagerProvider.
     */
    lateinit var backendPermissionHandlerProvider: Provider<BackendPermissionHandler>

    /**
     * Unscoped core pass-through read by the device permission handler and injectAddonTile.
     */
    lateinit var notificationHelperProvider: Provider<NotificationHelper>

    /**
     * Scoped; the second handler joined by permissionManagerProvider.
     */
    lateinit var devicePermissionHandlerProvider: Provider<DevicePermissionHandler>

    /**
     * Scoped; joins the backend and device handlers and is read only by the feed fragment.
     */
    lateinit var permissionManagerProvider: Provider<PermissionManager>

    /**
     * Scoped; read by the feed fragment and the debug screen, and backed by the user storage
     * manager.
     */
    lateinit var feedHelpingHandsManagerProvider: Provider<FeedHelpingHandsManager>

    /**
     * Scoped; read only by the contact-form fragment's subcomponent.
     */
    lateinit var restApiLegacyRepositoryProvider: Provider<RestApiLegacyRepository>

    /**
     * First property initialiser to run. coreProviders is a constructor val, so it is already set
     * when initialisers start and the wrapper can capture it.
     */
    var environmentProvider: Provider<Environment> =
        de_jaltavo_core_di_CoreProviders_getEnvironment(coreProviders)

    /**
     * Read only by loginUtilsProvider; subcomponents read coreProviders.urlDispatcher directly.
     */
    var urlDispatcherProvider: Provider<UrlDispatcher> =
        de_jaltavo_core_di_CoreProviders_getUrlDispatcher(coreProviders)

    /**
     * Each get() re-reads coreProviders.application; only bindings wrapped in DoubleCheck keep the
     * value they first received.
     */
    var applicationProvider: Provider<Application> =
        de_jaltavo_core_di_CoreProviders_getApplication(coreProviders)

    /**
     * Captured by login utils, AB testing, the partner apps tracker and about a half dozen other
     * bindings.
     */
    var remoteConfigManagerProvider: Provider<RemoteConfigManager> =
        de_jaltavo_core_di_CoreProviders_getRemoteConfigManager(coreProviders)

    /**
     * Captured by login utils and by most ViewModel and manager bindings that format text.
     */
    var resourceHelperProvider: Provider<ResourceHelper> =
        de_jaltavo_core_di_CoreProviders_getResourceHelper(coreProviders)

    /**
     * Unscoped core pass-through used by login utils, partner-context coordinator, tracking, REST
     * and several ViewModels.
     */
    var getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor> =
        de_jaltavo_core_di_CoreProviders_getGetLoyaltyProgramInteractor(coreProviders)

    /**
     * Scoped; declared after the six providers it captures. Initialisers run top to bottom, and
     * Kotlin rejects reading a non-lateinit property in an initialiser placed before that
     * property's own initialiser.
     */
    var loginUtilsProvider: Provider<LoginUtils> =
        DoubleCheck.provider(
            LoginUtilsModule_ProvideLoginUtilsFactory(
                environmentProvider,
                urlDispatcherProvider,
                applicationProvider,
                remoteConfigManagerProvider,
                resourceHelperProvider,
                getLoyaltyProgramInteractorProvider
            ) as Provider<LoginUtils>
        )

    /**
     * Unscoped; several tiles and fragments receive this Provider itself, so each of their get()
     * calls returns what coreProviders.errorCommand returns at that moment.
     */
    var errorCommandProvider: Provider<ErrorCommand> =
        de_jaltavo_core_di_CoreProviders_getErrorCommand(coreProviders)

    /**
     * Scoped around a shared factory with no inputs; every tile and the feed fragment share one
     * tile manager.
     */
    var feedTileManagerProvider: Provider<FeedTileManager> =
        DoubleCheck.provider(FeedModule_ProvideFeedTileManagerFactory.InstanceHolder.INSTANCE)

    /**
     * Scoped; read by the tiles, the should-run animation interactor, the backend permission
     * handler and the feed content ViewModel.
     */
    var feedConfigProvider: Provider<FeedConfig> =
        DoubleCheck.provider(FeedModule_ProvideFeedConfigFactory.InstanceHolder.INSTANCE)

    /**
     * Unscoped core pass-through captured by many scoped bindings and by the coupon filter's
     * helping-hands manager.
     */
    var sharedPrefManagerProvider: Provider<SharedPrefManager> =
        de_jaltavo_core_di_CoreProviders_getSharedPrefManager(coreProviders)

    /**
     * Read by the user context manager, the login ViewModel and, wrapped in a Lazy, by
     * NetworkChangedReceiver.
     */
    var networkUtilsProvider: Provider<NetworkUtils> =
        de_jaltavo_core_di_CoreProviders_getNetworkUtils(coreProviders)

    /**
     * From proximityProviders; read by the user context manager and the feed content ViewModel,
     * while FeedLegacyFragment reads proximityProviders.placeProvider directly.
     */
    var placeProviderProvider: Provider<PlaceProvider> =
        de_jaltavo_app_proximity_di_ProximityProviders_getPlaceProvider(proximityProviders)

    /**
     * Unscoped core pass-through read by the user context manager and the coupon map white-list
     * manager.
     */
    var partnerShortNameHelperProvider: Provider<PartnerShortNameHelper> =
        de_jaltavo_core_di_CoreProviders_getPartnerShortNameHelper(coreProviders)

    /**
     * Scoped; declared before the user context manager and tile visibility helper that capture it,
     * and shared by feed, tiles, trackers, logout and splash screens.
     */
    var partnerContextCoordinatorProvider: Provider<PartnerContextCoordinator> =
        DoubleCheck.provider(
            `FeedContentModule_ProvidePartnerContextCoordinator$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                sharedPrefManagerProvider,
                getLoyaltyProgramInteractorProvider
            )
        )

    /**
     * Scoped; read by tile visibility tracking, feed and teaser managers, the tracking initializer
     * and the ad wrapper, and also resolved by many subcomponents that keep no reference.
     */
    var userContextManagerProvider: Provider<UserContextManager> =
        DoubleCheck.provider(
            AppUtilsModule_ProvideUserContextManagerFactory(
                appUtilsModule,
                sharedPrefManagerProvider,
                networkUtilsProvider,
                placeProviderProvider,
                partnerShortNameHelperProvider,
                partnerContextCoordinatorProvider
            )
        )

    /**
     * Scoped around a shared factory instance; mask views, the login ViewModel and its observable
     * share one login setting.
     */
    var loginSettingProvider: Provider<LoginSetting> =
        DoubleCheck.provider(AppModule_Companion_ProvideLoginSettingFactory.InstanceHolder.instance)

    /**
     * Unscoped core pass-through; most bindings and several injectors capture it.
     */
    var userManagerProvider: Provider<UserManager> =
        de_jaltavo_core_di_CoreProviders_getUserManager(coreProviders)

    /**
     * Unscoped core pass-through; many bindings capture it, while subcomponents usually read
     * coreProviders.trackerDelegate directly.
     */
    var trackerDelegateProvider: Provider<TrackerDelegate> =
        de_jaltavo_core_di_CoreProviders_getTrackerDelegate(coreProviders)

    /**
     * Scoped; the shortcuts initializer and both DeeplinkManager constructions share this manager.
     */
    var appShortcutManagerProvider: Provider<AppShortcutManager> =
        DoubleCheck.provider(
            AppUtilsModule_Companion_ProvideAppShortcutManagerFactory(
                applicationProvider,
                userManagerProvider,
                trackerDelegateProvider,
                environmentProvider
            )
        )

    /**
     * Scoped; injectApp stores it first among the initializers.
     */
    var appShortcutsInitializerProvider: Provider<AppShortcutsInitializer> =
        DoubleCheck.provider(
            InitializerModule_Companion_ProvideAppShortcutsInitializerFactory(
                appShortcutManagerProvider
            )
        )

    /**
     * Scoped around a shared factory instance with no inputs.
     */
    var crashReportInitializerProvider: Provider<CrashReportInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideCrashReportInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.INSTANCE)

    /**
     * Unscoped core pass-through read only by the encryption initializer.
     */
    var encryptionProvider: Provider<Encryption> =
        de_jaltavo_core_di_CoreProviders_getEncryption(coreProviders)

    /**
     * Unscoped core pass-through read only by the encryption initializer.
     */
    var storageProvider: Provider<Storage> =
        de_jaltavo_core_di_CoreProviders_getStorage(coreProviders)

    /**
     * Read by the encryption initializer; both DeeplinkManager constructions and
     * ReLoginInfoPageLegacyActivity read coreProviders.appDataRecoverManager directly.
     */
    var appDataRecoverManagerProvider: Provider<AppDataRecoverManager> =
        de_jaltavo_core_di_CoreProviders_getAppDataRecoverManager(coreProviders)

    /**
     * Scoped; combines encryption, storage and data recovery, and injectApp resolves it third.
     */
    var encryptionInitializerProvider: Provider<EncryptionInitializer> =
        DoubleCheck.provider(
            InitializerModule_Companion_ProvideEncryptionInitializerFactory(
                encryptionProvider,
                storageProvider,
                appDataRecoverManagerProvider
            )
        )

    /**
     * Unscoped core pass-through read by the tracker binding and the ad wrapper.
     */
    var buildVersionProvider: Provider<BuildVersion> =
        de_jaltavo_core_di_CoreProviders_getBuildVersion(coreProviders)

    /**
     * Unscoped core pass-through read by the tile visibility helper and the tracking initializer.
     */
    var deviceConfigProvider: Provider<DeviceConfig> =
        de_jaltavo_core_di_CoreProviders_getDeviceConfig(coreProviders)

    /**
     * Scoped; tile visibility tracking, the percentile interactor and the feed fragment share this
     * coordinator.
     */
    var percentileDataCoordinatorProvider: Provider<PercentileDataCoordinator> =
        DoubleCheck.provider(TrackingModule_ProvidePercentileDataCoordinatorFactory.InstanceHolder.INSTANCE)

    /**
     * Scoped; must follow user context manager and partner-context coordinator, which it captures.
     * Read by the tracker binding, the feed layout and the feed fragment.
     */
    var tileVisibilityTrackingHelperProvider: Provider<TileVisibilityTrackingHelper> =
        DoubleCheck.provider(
            TrackingModule_ProvideTileVisibilityTrackingHelperFactory(
                applicationProvider,
                deviceConfigProvider,
                userContextManagerProvider,
                percentileDataCoordinatorProvider,
                partnerContextCoordinatorProvider
            )
        )

    /**
     * Unscoped core pass-through captured by a dozen bindings that talk to the REST core.
     */
    var restApiCoreProvider: Provider<RestApiCore> =
        de_jaltavo_core_di_CoreProviders_getRestApiCore(coreProviders)

    /**
     * Unscoped core pass-through captured by the REST-facing managers and interactors.
     */
    var transformersProvider: Provider<Transformers> =
        de_jaltavo_core_di_CoreProviders_getTransformers(coreProviders)

    /**
     * Scoped; read by the tracker binding below and by the debug screen.
     */
    var realTimeTrackingDelegatorProvider: Provider<RealTimeTrackingDelegator> =
        DoubleCheck.provider(
            TrackingModule_ProvideRealTimeTrackingDelegatorFactory(
                restApiCoreProvider, transformersProvider, userManagerProvider
            )
        )

    /**
     * Wraps the loyalty program interactor into a RuntimeConfig of OmnitureEnvironment. The
     * tracker below reads its environment through this scoped config.
     *
     * Generic arguments are erased at runtime. This field and every other
     * Provider<RuntimeConfig<...>> field share the raw type Provider. Only the declared type keeps
     * them apart, so an unchecked cast can assign one config's provider to another's field. That
     * assignment would not fail until the value is used as the wrong config.
     */
    var omnitureEnvironmentConfigProvider: Provider<RuntimeConfig<OmnitureEnvironment>> =
        DoubleCheck.provider(
            TrackingModule_ProvideOmnitureEnvironmentFactory(getLoyaltyProgramInteractorProvider)
        )

    /**
     * Depends on the tile visibility helper, real-time delegator and environment config declared
     * just above. It takes the trackingModule instance because the binding is a module method.
     * Scoped, so adjustTrackerProvider and the tracking initializer both get this same
     * tracker object.
     */
    var omnitureTrackerProvider: Provider<OmnitureTracker> =
        DoubleCheck.provider(
            TrackingModule_ProvideOmnitureTrackerFactory(
                trackingModule,
                applicationProvider,
                buildVersionProvider,
                environmentProvider,
                userManagerProvider,
                tileVisibilityTrackingHelperProvider,
                realTimeTrackingDelegatorProvider,
                omnitureEnvironmentConfigProvider
            )
        )

    /**
     * Unscoped core pass-through; only the tracking initializer reads it.
     */
    var campaignTrackingHelperProvider: Provider<CampaignTrackingHelper> =
        de_jaltavo_core_di_CoreProviders_getCampaignTrackingHelper(coreProviders)

    /**
     * Read by the tracking initializer and the device permission handler; FingerprintTile and
     * LoginLegacyFragment take it straight from coreProviders.
     */
    var isBiometricFeatureEnabledInteractorProvider: Provider<IsBiometricFeatureEnabledInteractor> =
        de_jaltavo_core_di_CoreProviders_isBiometricFeatureEnabledInteractor(coreProviders)

    /**
     * Scoped; read by the tracking initializer and the feed content ViewModel.
     */
    var abTestingManagerProvider: Provider<AbTestingManager> =
        DoubleCheck.provider(
            AbTestingModule_ProvideAbTestingManagerFactory(
                applicationProvider,
                remoteConfigManagerProvider
            )
        )

    /**
     * Unscoped core pass-through read by the partner apps tracker, logout manager,
     * entitlement-missing repository and deeplink login interactor.
     */
    var logoutSubjectProvider: Provider<LogoutSubject> =
        de_jaltavo_core_di_CoreProviders_getLogoutSubject(coreProviders)

    /**
     * Scoped; the tracking initializer, the remote-config initializer and the login ViewModel
     * share this tracker.
     */
    var partnerAppsTrackerProvider: Provider<PartnerAppsTracker> =
        DoubleCheck.provider(
            TrackingModule_ProvidePartnerAppsTrackerFactory(
                applicationProvider,
                userManagerProvider,
                logoutSubjectProvider,
                remoteConfigManagerProvider
            )
        )

    /**
     * Scoped and built by the trackingModule instance; it captures the scoped tracker declared
     * above, so both tracker bindings refer to one object.
     */
    var adjustTrackerProvider: Provider<AdjustTracker> =
        DoubleCheck.provider(
            TrackingModule_ProvideAdjustTrackerFactory(
                trackingModule,
                applicationProvider,
                environmentProvider,
                omnitureTrackerProvider
            )
        )

    /**
     * Unscoped core pass-through read by the tracking initializer and the ad wrapper binding.
     */
    var firebaseAnalyticsTrackerProvider: Provider<FirebaseAnalyticsTracker> =
        de_jaltavo_core_di_CoreProviders_getFirebaseAnalyticsTracker(coreProviders)

    /**
     * Scoped; built from the initializerModule instance and thirteen providers, so resolving it
     * builds every tracker it captures.
     */
    var trackingInitializerProvider: Provider<TrackingInitializer> =
        DoubleCheck.provider(
            `InitializerModule_ProvideTrackingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                initializerModule,
                omnitureTrackerProvider,
                campaignTrackingHelperProvider,
                deviceConfigProvider,
                userContextManagerProvider,
                userManagerProvider,
                isBiometricFeatureEnabledInteractorProvider,
                partnerContextCoordinatorProvider,
                abTestingManagerProvider,
                partnerAppsTrackerProvider,
                trackerDelegateProvider,
                adjustTrackerProvider,
                firebaseAnalyticsTrackerProvider,
                getLoyaltyProgramInteractorProvider
            )
        )

    /**
     * Unscoped core pass-through; only the country-specific initializer reads it.
     */
    var assetsWebContentConfigRepositoryProvider: Provider<AssetsWebContentConfigRepository> =
        de_jaltavo_core_di_CoreProviders_getAssetsWebContentConfigRepository(coreProviders)

    /**
     * Scoped; its only input is the assets web content config repository.
     */
    var countrySpecificInitializerProvider: Provider<InitializerCountrySpecific> =
        DoubleCheck.provider(
            InitializerModule_Companion_ProvideCountrySpecificInitializerFactory(
                assetsWebContentConfigRepositoryProvider
            )
        )

    /**
     * Scoped around a shared factory instance with no inputs.
     */
    var dexProtectorInitializerProvider: Provider<DexProtectorInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideDexProtectorInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.INSTANCE)

    /**
     * Scoped around a shared factory instance with no inputs.
     */
    var emojiInitializerProvider: Provider<EmojiInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideEmojiInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.INSTANCE)

    /**
     * Unscoped core pass-through; only the entitlement permissions manager reads it.
     */
    var entitlementPermissionSubjectProvider: Provider<EntitlementPermissionSubject> =
        de_jaltavo_core_di_CoreProviders_getEntitlementPermissionSubject(coreProviders)

    /**
     * Scoped and built by the EntitlementPermissionModule instance; only
     * entitlementInitializerProvider reads it.
     */
    var entitlementPermissionsManagerProvider: Provider<EntitlementPermissionsManager> =
        DoubleCheck.provider(
            EntitlementPermissionModule_ProvideEntitlementPermissionsManagerFactory(
                entitlementPermissionModule,
                applicationProvider,
                restApiCoreProvider,
                entitlementPermissionSubjectProvider,
                userManagerProvider
            )
        )

    /**
     * Scoped; wraps the entitlement permissions manager for injectApp.
     */
    var entitlementInitializerProvider: Provider<EntitlementInitializer> =
        DoubleCheck.provider(
            InitializerModule_Companion_ProvideEntitlementInitializerFactory(
                entitlementPermissionsManagerProvider
            )
        )

    /**
     * Scoped; built by the initializerModule instance from the environment alone.
     */
    var firebaseInitializerProvider: Provider<FirebaseInitializer> =
        DoubleCheck.provider(
            InitializerModule_ProvideFirebaseInitializerFactory(
                initializerModule, environmentProvider
            )
        )

    /**
     * Unscoped core pass-through read by the lifecycle initializer and the coupon assignment push
     * handler.
     */
    var foregroundBackgroundHelperProvider: Provider<ForegroundBackgroundHelper> =
        de_jaltavo_core_di_CoreProviders_getForegroundBackgroundHelper(coreProviders)

    /**
     * Unscoped core pass-through read by the force-update manager, push token manager and two
     * entitlement-consent bindings.
     */
    var restApiClientProvider: Provider<RestApiClient> =
        de_jaltavo_core_di_CoreProviders_getRestApiClient(coreProviders)

    /**
     * Read by the force-update manager, injectTeaserTile and the trusted-devices push handler;
     * other injectors read the core getter directly.
     */
    var restApiErrorHandlerProvider: Provider<RestApiErrorHandler> =
        de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(coreProviders)

    /**
     * Scoped; the lifecycle initializer keeps it, while many activity subcomponents call get() on
     * it without storing the result.
     */
    var forceUpdateManagerProvider: Provider<ForceUpdateManager> =
        DoubleCheck.provider(
            AppNetworkModule_ProvideForceUpdateManagerFactory(
                applicationProvider,
                restApiClientProvider,
                restApiErrorHandlerProvider
            )
        )

    /**
     * Scoped; must follow the force-update manager and partner-context coordinator, which it
     * captures.
     */
    var lifecycleInitializerProvider: Provider<LifecycleInitializer> =
        DoubleCheck.provider(
            InitializerModule_ProvideLifecycleInitializerFactory(
                initializerModule,
                foregroundBackgroundHelperProvider,
                partnerContextCoordinatorProvider,
                forceUpdateManagerProvider
            )
        )

    /**
     * Bound to getUserStorageManager, not getAppStorageManager. The app-level storage manager is
     * read separately into appStorageManagerProvider for the smart lock manager. The push token
     * manager, go-unlimited date repository and feed helping-hands manager all read this one.
     *
     * StorageManager is bound twice, here and in appStorageManagerProvider. They are separate
     * fields, so assigning one leaves the other unset. Reading the other still throws if it was
     * never assigned.
     */
    var userStorageManagerProvider: Provider<StorageManager> =
        de_jaltavo_core_di_CoreProviders_getUserStorageManager(coreProviders)

    /**
     * Scoped; built from the environment and read only by the push token manager.
     */
    var firebaseTopicManagerProvider: Provider<FirebaseTopicManager> =
        DoubleCheck.provider(
            PushModule_Companion_ProvideFirebaseTopicManagerFactory(
                environmentProvider
            )
        )

    /**
     * Scoped; the push initializer, logout manager, both login repositories, the messaging service
     * and the debug screen share this object.
     */
    var pushTokenManagerProvider: Provider<PushTokenManager> =
        DoubleCheck.provider(
            PushModule_ProvidePushTokenManagerFactory(
                pushModule,
                userStorageManagerProvider,
                userManagerProvider,
                restApiClientProvider,
                firebaseTopicManagerProvider,
                environmentProvider
            )
        )

    /**
     * Scoped; wraps the push token manager for injectApp.
     */
    var pushInitializerProvider: Provider<PushInitializer> =
        DoubleCheck.provider(
            InitializerModule_Companion_ProvidePushInitializerFactory(
                pushTokenManagerProvider
            )
        )

    /**
     * Scoped; injectApp wraps it in a Lazy, so the remote config manager and partner apps tracker
     * are resolved only when the app first reads it.
     */
    var remoteConfigInitializerProvider: Provider<RemoteConfigInitializer> =
        DoubleCheck.provider(
            InitializerModule_Companion_ProvideRemoteConfigInitializerFactory(
                remoteConfigManagerProvider, partnerAppsTrackerProvider
            )
        )

    /**
     * Scoped around a shared factory instance with no inputs.
     */
    var receiversInitializerProvider: Provider<ReceiversInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideReceiversInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.INSTANCE)

    /**
     * Scoped around a shared factory instance with no inputs.
     */
    var loggingInitializerProvider: Provider<LoggingInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideLoggingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.INSTANCE)

    /**
     * Scoped; built by the initializerModule instance with no other input.
     */
    var strictModeInitializerProvider: Provider<StrictModeInitializer> =
        DoubleCheck.provider(`InitializerModule_ProvideStrictModeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(initializerModule))

    /**
     * this is passed while construction is still running, so every field declared below, including
     * the lateinit ones, is still unassigned at this point.
     */
    var starterActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributeStarterActivityInjector.StarterActivitySubcomponent.Factory> =
        DaggerAppComponent1(this).typed()

    /**
     * Read only by activityFragmentInjectorMap under the MainActivity key; its subcomponent builds
     * a new DeeplinkManager on every injection.
     */
    var mainActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesMainActivityInjector.MainActivitySubcomponent.Factory> =
        DaggerAppComponent2(this).typed()

    /**
     * Read only by activityFragmentInjectorMap; its subcomponent fills ViewModel factory, snackbar
     * helper, progress dialog helper and the relogin Provider.
     */
    var entitlementMissingActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesEntitlementMissingActivityInjector.EntitlementMissingActivitySubcomponent.Factory> =
        DaggerAppComponent3(this).typed()

    /**
     * Read only by activityFragmentInjectorMap; its subcomponent null-checks the core resource
     * helper without storing it.
     */
    var accountBalanceListActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesAccountBalanceActivityInjector.AccountBalanceListActivitySubcomponent.Factory> =
        DaggerAppComponent4(this).typed()

    /**
     * Read only by activityFragmentInjectorMap under NewsletterPermissionActivity; the fragment of
     * the same name has its own factory field.
     */
    var newsletterPermissionActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesNewsletterPermissionActivityInjector.NewsletterPermissionActivitySubcomponent.Factory> =
        DaggerAppComponent5(this).typed()

    /**
     * Read only by activityFragmentInjectorMap under RenewedPermissionActivity; its subcomponent
     * fills the same four fields as the newsletter activity's.
     */
    var renewedPermissionActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesRenewedPermissionActivityInjector.RenewedPermissionActivitySubcomponent.Factory> =
        DaggerAppComponent6(this).typed()

    /**
     * Read only by activityFragmentInjectorMap; its subcomponent builds a new localized-asset
     * interactor per injection.
     */
    var assetsWebContentLegacyActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesWebViewActivityInjector.AssetsWebContentLegacyActivitySubcomponent.Factory> =
        DaggerAppComponent7(this).typed()

    /**
     * Read only by activityFragmentInjectorMap; its subcomponent injects ReloginHelper directly
     * rather than the Provider.
     */
    var changeSecretActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesChangeSecretActivityInjector.ChangeSecretActivitySubcomponent.Factory> =
        DaggerAppComponent8(this).typed()

    /**
     * The holder says GenericLoginWebViewActivity, but the subcomponent is
     * GenericLoginWebViewLegacyActivitySubcomponent. Several other factory fields follow the same pattern,
     * where only the nested type carries "Legacy".
     */
    var genericLoginWebViewLegacyActivitySubcomponentFactoryProvider: Provider<MainContributorModule_ContributesGenericLoginWebViewActivityInjector.GenericLoginWebViewLegacyActivitySubcomponent.Factory> =
        DaggerAppComponent9(this).typed()

    /**
     * Assigns 27 more subcomponent factory providers, numbered 10 through 36, after the nine named
     * ones above. This block runs after every property above it and before
     * themeInitializerProvider.
     */
    init {
        // The first init block starts here. typed() makes no runtime check, so pairing a field
        // with the wrong numbered provider compiles and only fails when that class is injected.
        forgotSecretLegacyActivitySubcomponentFactoryProvider = DaggerAppComponent10(this).typed()
        // Pairs with the ForceUpdateActivity map entry; its subcomponent is the smallest of the
        // legacy-activity ones.
        forceUpdateActivitySubcomponentFactoryProvider = DaggerAppComponent11(this).typed()
        // Pairs with the CoreLoginLegacyActivity map entry, a different key from LoginActivity's.
        coreLoginLegacyActivitySubcomponentFactoryProvider = DaggerAppComponent12(this).typed()
        // Pairs with the CouponFilterLegacyActivity map entry; its subcomponent carries its own
        // module and scoped binding.
        couponFilterLegacyActivitySubcomponentFactoryProvider = DaggerAppComponent13(this).typed()
        reLoginInfoPageLegacyActivitySubcomponentFactoryProvider = DaggerAppComponent14(this).typed()
        intermediateLegacyActivitySubcomponentFactoryProvider = DaggerAppComponent15(this).typed()
        // Pairs with the GoPartnerContextSplashActivity map entry.
        goPartnerContextSplashActivitySubcomponentFactoryProvider = DaggerAppComponent16(this).typed()
        goUnlimitedOverviewActivitySubcomponentFactoryProvider = DaggerAppComponent17(this).typed()
        newsletterPermissionFragmentSubcomponentFactoryProvider = DaggerAppComponent18(this).typed()
        renewedPermissionFragmentSubcomponentFactoryProvider = DaggerAppComponent19(this).typed()
        // Pairs with the FeedLegacyFragment map entry, the target with the most injected fields.
        feedLegacyFragmentSubcomponentFactoryProvider = DaggerAppComponent20(this).typed()
        debugScreenLegacyFragmentSubcomponentFactoryProvider = DaggerAppComponent21(this).typed()
        debugScreenGenericPopupDialogFragmentSubcomponentFactoryProvider = DaggerAppComponent22(this).typed()
        addonInfoHelpPopupDialogFragmentSubcomponentFactoryProvider = DaggerAppComponent23(this).typed()
        // Pairs with the FingerprintEnableDialogFragment map entry.
        fingerprintEnableDialogFragmentSubcomponentFactoryProvider = DaggerAppComponent24(this).typed()
        requestLocationPermissionDialogSubcomponentFactoryProvider = DaggerAppComponent25(this).typed()
        removeEntitlementConsentDialogSubcomponentFactoryProvider = DaggerAppComponent26(this).typed()
        primingLocationPermissionDialogSubcomponentFactoryProvider = DaggerAppComponent27(this).typed()
        // From here to the factory for ContactFormLegacyFragment the fields are the
        // CountryContributorModule ones; the last four assignments are GlobalContributorModule
        // ones.
        couponDetailLegacyActivitySubcomponentFactoryProvider = DaggerAppComponent28(this).typed()
        contactFormLegacyActivitySubcomponentFactoryProvider = DaggerAppComponent29(this).typed()
        forgotSecretLegacyFragmentSubcomponentFactoryProvider = DaggerAppComponent30(this).typed()
        myAccountPermissionLegacyFragmentSubcomponentFactoryProvider = DaggerAppComponent31(this).typed()
        contactFormLegacyFragmentSubcomponentFactoryProvider = DaggerAppComponent32(this).typed()
        // Pairs with the LoginActivity map entry; its factory does not null-check the activity
        // itself.
        loginActivitySubcomponentFactoryProvider = DaggerAppComponent33(this).typed()
        myAccountPermissionLegacyActivitySubcomponentFactoryProvider = DaggerAppComponent34(this).typed()
        permissionFlowActivitySubcomponentFactoryProvider = DaggerAppComponent35(this).typed()
        // Last assignment of the block; after it every one of the 36 factory fields read by
        // activityFragmentInjectorMap holds a value.
        loginLegacyFragmentSubcomponentFactoryProvider = DaggerAppComponent36(this).typed()
    }

    /**
     * Declared between the two init blocks, so it is assigned after the 27 factory fields and
     * before the second block; it has no inputs, so only that position fixes when it is set.
     */
    var themeInitializerProvider: Provider<ThemeInitializer> =
        DoubleCheck.provider(`InitializerModule_Companion_ProvideThemeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.INSTANCE)

    /**
     * Assigns the remaining lateinit bindings in dependency order. Each statement reads only
     * fields assigned before it; reading a lateinit field that is not yet set throws
     * UninitializedPropertyAccessException while the component is being built.
     */
    init {
        // Scoped around a shared factory instance with no inputs; injectApp resolves it last.
        workManagerInitializerProvider =
            DoubleCheck.provider(`InitializerModule_Companion_ProvideWorkManagerInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`.InstanceHolder.INSTANCE)

        // Must come before generalRestInterfaceProvider, which captures it on the next statement.
        retrofitProvider = de_jaltavo_core_di_CoreProviders_getRetrofit(coreProviders)

        // Scoped; Retrofit is asked for the interface once, on the first get().
        generalRestInterfaceProvider =
            DoubleCheck.provider(
                AppNetworkModule_ProvideGeneralRestInterfaceFactory(retrofitProvider)
            )

        // Needs environmentProvider and getLoyaltyProgramInteractorProvider from the initialisers
        // and the REST interface from the line above.
        restApiGeneralProvider =
            DoubleCheck.provider(
                AppNetworkModule_ProvideRestApiGeneralFactory(
                    generalRestInterfaceProvider,
                    environmentProvider,
                    getLoyaltyProgramInteractorProvider
                )
            )

        // Must precede both feedManagerProvider and teaserManagerProvider, which capture it.
        feedLoaderProvider =
            DoubleCheck.provider(FeedModule_ProvideFeedLoaderFactory(restApiGeneralProvider))

        // Must precede appDatabaseProvider, which captures it.
        shoppingListDatabaseProvider =
            de_jaltavo_app_shoppinglist_di_ShoppingListProviders_getShoppingListDatabase(
                shoppingListProviders
            )

        // Needs applicationProvider and sharedPrefManagerProvider from the initialisers and the
        // shopping list database from the statement above.
        appDatabaseProvider =
            DoubleCheck.provider(
                AppModule_ProvideAppDatabaseFactory(
                    appModule,
                    applicationProvider,
                    sharedPrefManagerProvider,
                    shoppingListDatabaseProvider
                )
            )

        // Must precede feedManagerProvider and smartLockManagerProvider, which capture it.
        getConnectivityInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getGetConnectivityInteractor(coreProviders)

        // Captures seven providers; moving it above the loader, database or connectivity
        // statements makes the constructor throw UninitializedPropertyAccessException.
        feedManagerProvider =
            DoubleCheck.provider(
                FeedModule_ProvideFeedManagerFactory(
                    feedLoaderProvider,
                    appDatabaseProvider,
                    sharedPrefManagerProvider,
                    resourceHelperProvider,
                    userContextManagerProvider,
                    transformersProvider,
                    getConnectivityInteractorProvider
                )
            )

        // Uses the appUtilsModule instance, reachable only during construction, together with the
        // application provider.
        animationUtilProvider =
            DoubleCheck.provider(
                AppUtilsModule_ProvideAnimationUtilFactory(
                    appUtilsModule,
                    applicationProvider
                )
            )

        // The cast only changes the static type; DoubleCheck then caches the first helper built.
        greetingHelperProvider =
            DoubleCheck.provider(
                GreetingHelper_Factory(
                    userManagerProvider,
                    resourceHelperProvider,
                    sharedPrefManagerProvider,
                    remoteConfigManagerProvider
                ) as Provider<GreetingHelper>
            )

        // A shared factory instance with no inputs, cached by DoubleCheck.
        captchaUrlBuilderProvider =
            DoubleCheck.provider(
                AppNetworkModule_ProvideCaptchaUrlBuilderFactory.InstanceHolder.instance
            )

        // Built by the same pushModule instance as the push token manager in the initialisers.
        pushMessageManagerProvider =
            DoubleCheck.provider(
                PushModule_ProvidePushMessageManagerFactory(
                    pushModule,
                    applicationProvider
                )
            )

        // Captures the same loader and database as the feed manager, so both must be set before
        // it.
        teaserManagerProvider =
            DoubleCheck.provider(
                FeedModule_ProvideTeaserManagerFactory(
                    feedLoaderProvider,
                    appDatabaseProvider,
                    sharedPrefManagerProvider,
                    resourceHelperProvider,
                    userContextManagerProvider,
                    transformersProvider
                )
            )

        // Unscoped pass-through assigned here only because appServiceProvider needs it further
        // down.
        accountConfigProvider =
            de_jaltavo_app_account_di_AccountProviders_getAccountConfig(accountProviders)

        accountBalanceConfigProvider =
            de_jaltavo_app_accountbalance_di_AccountBalanceProviders_getAccountBalanceConfig(
                accountBalanceProviders
            )

        adConfigProvider =
            de_jaltavo_app_ad_di_AdProviders_getAdConfig(adProviders)

        cardSelectionConfigProvider =
            de_jaltavo_app_cardselection_di_CardSelectionProviders_getCardSelectionConfig(
                cardSelectionProviders
            )

        // Captured by the work manager binding and by appServiceProvider, both assigned later in
        // this block.
        coreConfigProvider =
            de_jaltavo_core_di_CoreProviders_getCoreConfig(coreProviders)

        couponConfigProvider =
            de_jaltavo_app_coupon_di_CouponProviders_getCouponConfig(couponProviders)

        // Captured by appServiceProvider and mapSectionViewModelProvider, both later in this
        // block.
        couponLegacyConfigProvider =
            de_jaltavo_coupon_di_CouponLegacyProviders_getCouponLegacyConfig(couponLegacyProviders)

        // Comes from couponLegacyProviders; read by appServiceProvider, aditionWrapperProvider and
        // the coupon assignment push handler.
        couponManagerProvider =
            de_jaltavo_coupon_di_CouponLegacyProviders_getCouponManager(couponLegacyProviders)

        getLoyaltyProgramStreamInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getGetLoyaltyProgramStreamInteractor(coreProviders)

        // Placed after both feed and teaser managers, which it captures.
        invalidateCacheInteractorProvider =
            DoubleCheck.provider(
                DataModule_ProvideInvalidateCacheInteractorFactory(
                    applicationProvider,
                    sharedPrefManagerProvider,
                    feedManagerProvider,
                    teaserManagerProvider
                )
            )

        deleteBiometricsDataInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getDeleteBiometricsDataInteractor(coreProviders)

        // Assigned before loginRequirementsCountrySpecificProvider, logoutManagerProvider and
        // matcherRegistryProvider, which capture it.
        paybackServiceManagerProvider =
            de_jaltavo_core_di_CoreProviders_getPaybackServiceManager(coreProviders)

        // Must precede smartLockManagerProvider, its only reader.
        appStorageManagerProvider =
            de_jaltavo_core_di_CoreProviders_getAppStorageManager(coreProviders)

        // Reads appStorageManagerProvider, the app-level storage manager, not the user storage
        // manager behind userStorageManagerProvider.
        smartLockManagerProvider =
            DoubleCheck.provider(
                LoginUtilsModule_ProvideSmartLockManagerFactory(
                    getConnectivityInteractorProvider,
                    appStorageManagerProvider
                )
            )

        // Takes fifteen inputs, all assigned by now: smart lock manager and cache invalidator from
        // this block, push token manager and partner-context coordinator from the initialisers.
        logoutManagerProvider =
            DoubleCheck.provider(
                DataModule_ProvideLogoutManagerFactory(
                    appDatabaseProvider,
                    invalidateCacheInteractorProvider,
                    deleteBiometricsDataInteractorProvider,
                    partnerContextCoordinatorProvider,
                    logoutSubjectProvider,
                    paybackServiceManagerProvider,
                    restApiCoreProvider,
                    userManagerProvider,
                    sharedPrefManagerProvider,
                    applicationProvider,
                    errorCommandProvider,
                    pushTokenManagerProvider,
                    transformersProvider,
                    smartLockManagerProvider,
                    trackerDelegateProvider
                )
            )

        // A shared factory instance with no inputs, cached by DoubleCheck.
        loyaltyProgramUpdaterProvider =
            DoubleCheck.provider(AppModule_Companion_ProvideLoyaltyProgramUpdaterFactory.InstanceHolder.instance)

        // Assigned before appServiceProvider, its only reader.
        onlineShoppingConfigProvider =
            de_jaltavo_app_onlineshopping_di_OnlineShoppingProviders_getOnlineShoppingConfig(
                onlineShoppingProviders
            )

        proximityConfigProvider =
            de_jaltavo_app_proximity_di_ProximityProviders_getProximityRuntimeConfig(
                proximityProviders
            )

        serviceConfigProvider =
            de_jaltavo_service_di_ServiceProviders_getServiceConfig(serviceProviders)

        storeLocatorConfigProvider =
            de_jaltavo_app_storelocator_di_StoreLocatorProviders_getStoreLocatorConfig(
                storeLocatorProviders
            )

        urlTargetFactoryProvider =
            de_jaltavo_core_di_CoreProviders_getUrlTargetFactory(coreProviders)

        // Scoped; needs coreConfigProvider from earlier in this block.
        paybackWorkManagerProvider =
            DoubleCheck.provider(
                AppUtilsModule_Companion_ProvidePaybackWorkManagerFactory(
                    applicationProvider,
                    coreConfigProvider
                )
            )

        trustedDevicesConfigProvider =
            de_jaltavo_app_trusteddevices_di_TrustedDevicesProviders_getTrustedDevicesConfig(
                trustedDevicesProviders
            )

        isFeatureEnabledInteractorProvider =
            de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor(coreProviders)

        // The factory is cast to the config Provider type. The cast is unchecked, so a mismatch
        // would only show where the config is used.
        goUnlimitedPartnerConfigProvider =
            DoubleCheck.provider(
                GoUnlimitedModule_ProvideGoUnlimitedPartnerConfigFactory(goUnlimitedModule) as Provider<RuntimeConfig<GoUnlimitedPartnerConfig>>
            )

        // Takes twenty-three providers, so it must come after every config, the coupon manager,
        // logout manager, loyalty updater and work manager assigned above.
        appServiceProvider =
            DoubleCheck.provider(
                MainServicesModule_ProvideAppServiceFactory(
                    mainServicesModule,
                    accountConfigProvider,
                    accountBalanceConfigProvider,
                    adConfigProvider,
                    cardSelectionConfigProvider,
                    coreConfigProvider,
                    couponConfigProvider,
                    couponLegacyConfigProvider,
                    couponManagerProvider,
                    getLoyaltyProgramStreamInteractorProvider,
                    getLoyaltyProgramInteractorProvider,
                    logoutManagerProvider,
                    loyaltyProgramUpdaterProvider,
                    onlineShoppingConfigProvider,
                    proximityConfigProvider,
                    serviceConfigProvider,
                    storeLocatorConfigProvider,
                    resourceHelperProvider,
                    remoteConfigManagerProvider,
                    urlTargetFactoryProvider,
                    paybackWorkManagerProvider,
                    trustedDevicesConfigProvider,
                    isFeatureEnabledInteractorProvider,
                    goUnlimitedPartnerConfigProvider
                )
            )

        // Must precede feedMatcherProvider and rewardShopConfigProvider, the next readers.
        navigatorProvider =
            de_jaltavo_core_di_CoreProviders_getNavigator(coreProviders)

        // Left unscoped; the scoped feed service below calls get() on it once.
        feedMatcherProvider =
            FeedMatcher_Factory(navigatorProvider)

        feedServiceProvider =
            DoubleCheck.provider(
                MainServicesModule_Companion_ProvideFeedServiceFactory(feedMatcherProvider)
            )

        // Scoped; built from environment and navigator only.
        rewardShopConfigProvider =
            DoubleCheck.provider(
                CountrySettingsModule_ProvideRewardShopConfigFactory(
                    environmentProvider, navigatorProvider
                )
            )

        // Must follow rewardShopConfigProvider, which it captures.
        rewardShopServiceProvider =
            DoubleCheck.provider(
                MainServicesModule_Companion_ProvideRewardShopServiceFactory(
                    resourceHelperProvider, rewardShopConfigProvider
                )
            )

        // Must follow feedManagerProvider; captures the scoped percentile coordinator from the
        // initialisers.
        getPercentileInteractorProvider =
            DoubleCheck.provider(
                TrackingModule_ProvideGetPercentileInteractorFactory(
                    percentileDataCoordinatorProvider, feedManagerProvider, userManagerProvider
                )
            )

        // Unscoped; each get() builds a MainViewModel with a new observable.
        mainViewModelProvider =
            MainViewModel_Factory(MainViewModelObservable_Factory.InstanceHolder.INSTANCE)

        getAdvertisementsInteractorProvider =
            de_jaltavo_app_ad_di_AdProviders_getGetAdvertisementsInteractor(adProviders)

        // Unscoped; it needs getPercentileInteractorProvider and adConfigProvider, both assigned
        // above.
        aditionWrapperProvider =
            AdvertisementModule_ProvideAditionWrapperFactory(
                applicationProvider,
                userManagerProvider,
                couponManagerProvider,
                userContextManagerProvider,
                trackerDelegateProvider,
                firebaseAnalyticsTrackerProvider,
                navigatorProvider,
                buildVersionProvider,
                getAdvertisementsInteractorProvider,
                getPercentileInteractorProvider,
                adConfigProvider
            )

        isAdEnabledInteractorProvider =
            de_jaltavo_app_ad_di_AdProviders_isAdEnabledInteractor(adProviders)

        // Unscoped; captures the unscoped wrapper provider above, so each ViewModel gets its own
        // wrapper.
        advertisementAreaViewModelProvider =
            AdvertisementAreaViewModel_Factory(
                userManagerProvider,
                errorCommandProvider,
                aditionWrapperProvider,
                resourceHelperProvider,
                isAdEnabledInteractorProvider,
                AdvertisementAreaViewModelObservable_Factory.InstanceHolder.instance
            )

        checkPermissionInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getCheckPermissionInteractor(coreProviders)

        snackbarManagerProvider =
            de_jaltavo_core_di_CoreProviders_getSnackbarManager(coreProviders)

        // The cast of the observable factory instance only adjusts the static type and costs
        // nothing at runtime.
        permissionFlowViewModelProvider =
            PermissionFlowViewModel_Factory(
                checkPermissionInteractorProvider,
                snackbarManagerProvider,
                trackerDelegateProvider,
                resourceHelperProvider,
                PermissionFlowViewModelObservable_Factory.InstanceHolder.INSTANCE as Provider<PermissionFlowViewModelObservable>
            )

        // Unscoped; the cast only adjusts the static type.
        webViewHelperProvider =
            WebViewHelper_Factory(applicationProvider) as Provider<WebViewHelper>

        // Unscoped; needs user manager, transformers and REST core from the initialisers.
        entitlementsLegalTextsInteractorProvider =
            GetEntitlementsLegalTextsInteractor_Factory(
                userManagerProvider,
                transformersProvider,
                restApiCoreProvider
            )

        getEntitlementsInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getGetEntitlementsInteractor(coreProviders)

        // A shared factory instance with no inputs, cached by DoubleCheck.
        entitlementSettingProvider =
            DoubleCheck.provider(
                AppModule_Companion_ProvideEntitlementSettingFactory.InstanceHolder.instance
            )

        // Unscoped; joins the core entitlements interactor with the scoped entitlement setting.
        newsletterPermissionInteractorProvider =
            GetNewsLetterPermissionInteractor_Factory(
                getEntitlementsInteractorProvider,
                entitlementSettingProvider
            )

        updateEntitlementsPermissionInteractorProvider =
            UpdateEntitlementsPermissionInteractor_Factory(
                transformersProvider, restApiCoreProvider, userManagerProvider
            )

        requestGeneratorProvider =
            de_jaltavo_core_di_CoreProviders_getRequestGenerator(coreProviders)

        // The request generator assigned just above is its only binding from this block.
        updateEntitlementsPermissionAndEmailInteractorProvider =
            UpdateEntitlementsPermissionAndEmailInteractor_Factory(
                requestGeneratorProvider, restApiCoreProvider, userManagerProvider
            )

        // Unscoped. Each clear-cache interactor built from clearEntitlementCacheInteractorProvider gets
        // its own repository object.
        entitlementConsentRepositoryProvider =
            EntitlementConsentRepository_Factory(
                restApiClientProvider, userManagerProvider
            )

        // Unscoped; captures the unscoped repository provider, so each interactor built gets its
        // own repository.
        clearEntitlementCacheInteractorProvider =
            ClearEntitlementCacheInteractor_Factory(entitlementConsentRepositoryProvider)

        // Eleven inputs, every one assigned above; the observable comes from a shared factory
        // instance.
        newsletterPermissionViewModelProvider =
            NewsletterPermissionViewModel_Factory(
                resourceHelperProvider,
                webViewHelperProvider,
                entitlementsLegalTextsInteractorProvider,
                newsletterPermissionInteractorProvider,
                updateEntitlementsPermissionInteractorProvider,
                updateEntitlementsPermissionAndEmailInteractorProvider,
                clearEntitlementCacheInteractorProvider,
                trackerDelegateProvider,
                errorCommandProvider,
                snackbarManagerProvider,
                NewsletterPermissionViewModelObservable_Factory.InstanceHolder.INSTANCE
            )

        // Same inputs as the newsletter ViewModel minus the two newsletter-specific interactors,
        // in a different order.
        renewedPermissionViewModelProvider =
            RenewedPermissionViewModel_Factory(
                webViewHelperProvider,
                resourceHelperProvider,
                trackerDelegateProvider,
                errorCommandProvider,
                clearEntitlementCacheInteractorProvider,
                entitlementsLegalTextsInteractorProvider,
                updateEntitlementsPermissionInteractorProvider,
                snackbarManagerProvider,
                RenewedPermissionViewModelObservable_Factory.InstanceHolder.INSTANCE
            )

        getBranchesInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getGetBranchesInteractor(coreProviders)

        getStoreItemInteractorProvider =
            de_jaltavo_app_storelocator_di_StoreLocatorProviders_getGetStoreItemInteractor(
                storeLocatorProviders
            )

        // Scoped; built from resources, remote config and partner short names.
        couponMapWhiteListManagerProvider =
            DoubleCheck.provider(
                AppUtilsModule_Companion_ProvideCouponMapWhiteListManagerFactory(
                    resourceHelperProvider,
                    remoteConfigManagerProvider,
                    partnerShortNameHelperProvider
                )
            )

        // Needs the coupon legacy config, store item and branch interactors and the white-list
        // manager, all assigned above.
        mapSectionViewModelProvider =
            MapSectionViewModel_Factory(
                couponLegacyConfigProvider,
                getBranchesInteractorProvider,
                getStoreItemInteractorProvider,
                checkPermissionInteractorProvider,
                couponMapWhiteListManagerProvider,
                snackbarManagerProvider,
                trackerDelegateProvider,
                userManagerProvider,
                resourceHelperProvider,
                MapSectionViewModelObservable_Factory.InstanceHolder.instance
            )

        updateEntitlementConsentInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getUpdateEntitlementConsentInteractor(coreProviders)

        // Unscoped; captures the scoped cache invalidator and two core pass-throughs.
        entitlementMissingRepositoryProvider =
            EntitlementMissingRepository_Factory(
                invalidateCacheInteractorProvider, logoutSubjectProvider, updateEntitlementConsentInteractorProvider
            )

        entitlementMissingTrackingHelperProvider =
            EntitlementMissingTrackingHelper_Factory(trackerDelegateProvider)

        // Needs the repository and tracking helper from the two statements above.
        entitlementMissingViewModelProvider =
            EntitlementMissingViewModel_Factory(
                webViewHelperProvider,
                entitlementMissingRepositoryProvider,
                entitlementMissingTrackingHelperProvider,
                errorCommandProvider,
                EntitlementMissingViewModelObservable_Factory.InstanceHolder.INSTANCE
            )

        // The observable factory instance is cast to its Provider type; the cast is unchecked.
        partnerContextSplashViewModelProvider =
            PartnerContextSplashViewModel_Factory(
                trackerDelegateProvider,
                PartnerContextSplashViewModelObservable_Factory.InstanceHolder.INSTANCE as Provider<PartnerContextSplashViewModelObservable>
            )

        // Scoped; captures the partner-context coordinator from the initialisers.
        partnerContextHelpingHandCoordinatorProvider =
            DoubleCheck.provider(
                `FeedContentModule_ProvidePartnerContextHelpingHandCoordinator$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    partnerContextCoordinatorProvider, sharedPrefManagerProvider
                )
            )

        // Reads userStorageManagerProvider, not the app-level storage manager.
        goUnlimitedDateRepositoryProvider =
            DoubleCheck.provider(
                `FeedContentModule_ProvideGoUnlimitedDateRepository$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    userStorageManagerProvider
                )
            )

        // Scoped; combines the feed config with the date repository assigned just above.
        getShouldRunAnimationGoUnlimitedInteractorProvider =
            DoubleCheck.provider(
                `FeedContentModule_ProvideGetShouldRunAnimationGoUnlimitedInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    feedConfigProvider, goUnlimitedDateRepositoryProvider
                )
            )

        setAnimationLastShownGoUnlimitedInteractorProvider =
            DoubleCheck.provider(
                `FeedContentModule_ProvideSetLastShownGoUnlimitedInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    goUnlimitedDateRepositoryProvider
                )
            )

        // Unscoped; needs the helping-hand coordinator assigned earlier in this block.
        feedContentViewModelObservableProvider =
            FeedContentViewModelObservable_Factory(
                partnerContextCoordinatorProvider,
                partnerContextHelpingHandCoordinatorProvider,
                resourceHelperProvider,
                applicationProvider
            )

        // Takes thirteen inputs; the partner-context config interactor comes from a shared factory
        // instance.
        feedContentViewModelProvider =
            FeedContentViewModel_Factory(
                checkPermissionInteractorProvider,
                resourceHelperProvider,
                GetPartnerContextConfigByIdInteractor_Factory.InstanceHolder.INSTANCE,
                partnerContextCoordinatorProvider,
                trackerDelegateProvider,
                partnerContextHelpingHandCoordinatorProvider,
                remoteConfigManagerProvider,
                abTestingManagerProvider,
                placeProviderProvider,
                getShouldRunAnimationGoUnlimitedInteractorProvider,
                setAnimationLastShownGoUnlimitedInteractorProvider,
                feedConfigProvider,
                feedContentViewModelObservableProvider
            )

        // Built by the GoUnlimitedModule instance with the scoped partner config.
        getGoUnlimitedPartnerInteractorProvider =
            GoUnlimitedModule_ProvideGetGoUnlimitedPartnerInteractorFactory(
                goUnlimitedModule, goUnlimitedPartnerConfigProvider
            )

        // The observable factory instance is cast to its Provider type; the cast is unchecked.
        goUnlimitedPartnerViewModelProvider =
            GoUnlimitedPartnerViewModel_Factory(
                trackerDelegateProvider,
                getGoUnlimitedPartnerInteractorProvider,
                GetPartnerContextConfigByIdInteractor_Factory.InstanceHolder.INSTANCE,
                GoUnlimitedPartnerViewModelObservable_Factory.InstanceHolder.INSTANCE as Provider<GoUnlimitedPartnerViewModelObservable>
            )

        getExternalReferencesIdInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getGetExternalReferencesIdInteractor(coreProviders)

        // Scoped; the cast only adjusts the static type.
        loginRequirementsCountrySpecificProvider =
            DoubleCheck.provider(
                LoginModuleCountrySpecific_ProvideLoginRequirementsFactory(
                    restApiCoreProvider,
                    transformersProvider,
                    userManagerProvider,
                    paybackServiceManagerProvider,
                    getExternalReferencesIdInteractorProvider
                ) as Provider<LoginRequirementsCountrySpecific>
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
                restApiClientProvider, userManagerProvider
            )

        logoutUserInteractorProvider =
            de_jaltavo_core_di_CoreProviders_getLogoutUserInteractor(coreProviders)

        // Takes fifteen providers; it must follow login requirements and the trusted-devices and
        // entitlement-consent interactors assigned just above.
        loginLegacyRepositoryProvider =
            DoubleCheck.provider(
                LoginUtilsModule_ProvideLoginLegacyRepositoryFactory(
                    restApiCoreProvider,
                    applicationProvider,
                    loginRequirementsCountrySpecificProvider,
                    userManagerProvider,
                    trackerDelegateProvider,
                    pushTokenManagerProvider,
                    transformersProvider,
                    errorCommandProvider,
                    canUseBiometricsInteractorProvider,
                    encipherValueInteractorProvider,
                    deleteBiometricsDataInteractorProvider,
                    secureAuthenticateInteractorProvider,
                    updateEntitlementConsentsInteractorProvider,
                    logoutUserInteractorProvider,
                    getLoyaltyProgramInteractorProvider
                )
            )

        getSecureAccessTokenInteractorProvider =
            de_jaltavo_app_trusteddevices_di_TrustedDevicesProviders_getGetSecureAccessTokenInteractor(
                trustedDevicesProviders
            )

        dateConverterProvider =
            de_jaltavo_core_di_CoreProviders_getDateConverter(coreProviders)

        // Needs loginUtilsProvider and loginSettingProvider from the initialisers and the date
        // converter from the line above.
        loginViewModelObservableProvider =
            LoginViewModelObservable_Factory(
                loginUtilsProvider,
                loginSettingProvider,
                resourceHelperProvider,
                dateConverterProvider
            )

        // Takes fourteen providers, including the scoped login legacy repository and the
        // observable provider assigned above.
        loginViewModelProvider =
            LoginViewModel_Factory(
                loginLegacyRepositoryProvider,
                trackerDelegateProvider,
                loginSettingProvider,
                networkUtilsProvider,
                snackbarManagerProvider,
                partnerAppsTrackerProvider,
                getLoyaltyProgramInteractorProvider,
                resourceHelperProvider,
                errorCommandProvider,
                userManagerProvider,
                restApiCoreProvider,
                transformersProvider,
                getSecureAccessTokenInteractorProvider,
                loginViewModelObservableProvider
            )

        placeholderHelperProvider =
            de_jaltavo_core_di_CoreProviders_getPlaceholderHelper(coreProviders)

        // Scoped; uses the shared partner-context config interactor factory and the navigator.
        partnerContextIntentHelperProvider =
            DoubleCheck.provider(
                `FeedContentModule_ProvidePartnerContextIntentHelper$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
                    GetPartnerContextConfigByIdInteractor_Factory.InstanceHolder.INSTANCE,
                    navigatorProvider
                )
            )

        // Unscoped; the scoped matcher registry below is its only reader.
        loginWithDeeplinkInteractorProvider =
            LoginWithDeeplinkInteractor_Factory(
                applicationProvider,
                userManagerProvider,
                loginLegacyRepositoryProvider,
                logoutSubjectProvider,
                navigatorProvider
            )

        // Takes seven providers, among them the intent helper and deeplink login interactor
        // assigned just above.
        matcherRegistryProvider =
            DoubleCheck.provider(
                AppModule_Companion_ProvidesMatcherRegistryFactory(
                    environmentProvider,
                    placeholderHelperProvider,
                    partnerContextIntentHelperProvider,
                    navigatorProvider,
                    loginWithDeeplinkInteractorProvider,
                    paybackServiceManagerProvider,
                    isFeatureEnabledInteractorProvider
                )
            )

        reloginHelperProvider =
            de_jaltavo_core_di_CoreProviders_getReloginHelper(coreProviders)

        oauthLoginInteractorProvider =
            OauthLoginInteractor_Factory(restApiCoreProvider)

        // Scoped; captures both the login requirements and the login legacy repository, so it must
        // follow both.
        oAuthLoginLegacyRepositoryProvider =
            DoubleCheck.provider(
                LoginUtilsModule_ProvideOAuthLoginRepositoryFactory(
                    loginRequirementsCountrySpecificProvider,
                    oauthLoginInteractorProvider,
                    invalidateCacheInteractorProvider,
                    errorCommandProvider,
                    pushTokenManagerProvider,
                    trackerDelegateProvider,
                    userManagerProvider,
                    loginLegacyRepositoryProvider
                )
            )

        // Scoped; captures the core entitlements interactor assigned earlier in this block.
        backendPermissionHandlerProvider =
            DoubleCheck.provider(
                FeedModule_ProvideBackendPermissionHandlerFactory(
                    restApiCoreProvider,
                    sharedPrefManagerProvider,
                    userManagerProvider,
                    feedConfigProvider,
                    getEntitlementsInteractorProvider
                )
            )

        notificationHelperProvider =
            de_jaltavo_core_di_CoreProviders_getNotificationHelper(coreProviders)

        // Scoped; needs the notification helper assigned just above and the app database.
        devicePermissionHandlerProvider =
            DoubleCheck.provider(
                FeedModule_ProvideDevicePermissionHandlerFactory(
                    applicationProvider,
                    appDatabaseProvider,
                    notificationHelperProvider,
                    sharedPrefManagerProvider,
                    canUseBiometricsInteractorProvider,
                    isBiometricFeatureEnabledInteractorProvider
                )
            )

        // Must follow both handlers it joins.
        permissionManagerProvider =
            DoubleCheck.provider(
                FeedModule_ProvidePermissionManagerFactory(
                    backendPermissionHandlerProvider,
                    devicePermissionHandlerProvider
                )
            )

        // Reads the user storage manager, like the push token manager and the date repository.
        feedHelpingHandsManagerProvider =
            DoubleCheck.provider(
                FeedModule_ProvideFeedHelpingHandsManagerFactory(
                    trackerDelegateProvider,
                    userStorageManagerProvider
                )
            )

        // Last assignment of the constructor; after it every lateinit field holds a value.
        restApiLegacyRepositoryProvider =
            DoubleCheck.provider(
                AppApiModule_ProvideRestApiRepositoryFactory(
                    errorCommandProvider,
                    applicationProvider,
                    transformersProvider,
                    restApiCoreProvider
                )
            )
    }

    /**
     * Fills the dialog directly instead of through its subcomponent; this route and the
     * subcomponent both set only the tracker delegate.
     */
    override fun injectRemoveEntitlementConsentDialog(dialog: RemoveEntitlementConsentDialog) {
        // Read straight from coreProviders instead of trackerDelegateProvider; the check below
        // turns a null into NullPointerException carrying that message.
        val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
        Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
        dialog.mTrackerDelegate = trackerDelegate
    }

    /**
     * DoubleCheck.lazy defers the core read to the receiver's first get() and caches that first
     * value inside the Lazy.
     */
    override fun injectNetworkChangedReceiver(receiver: NetworkChangedReceiver) {
        receiver.networkUtils = DoubleCheck.lazy(networkUtilsProvider)
    }

    /**
     * Same pattern as the other dialog injectors: one core read, one null check, one field.
     */
    override fun injectPermissionFlowSystemSettingsDialogFragment(
        fragment: PermissionFlowSystemSettingsDialogFragment
    ) {
        val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
        Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
        fragment.mTrackerDelegate = trackerDelegate
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call, from a freshly built class map and an
     * empty string-keyed map.
     */
    override fun getActivityInjector(): DispatchingAndroidInjector<Activity> {
        return DispatchingAndroidInjector_Factory.newInstance(
            activityFragmentInjectorMap(),
            ImmutableMap.of()
        )
    }

    /**
     * Uses the same class map as the activity injector; lookups are by the target's class, so one
     * map serves activities, fragments and dialogs.
     */
    override fun getFragmentInjector(): DispatchingAndroidInjector<androidx.fragment.app.Fragment> {
        return DispatchingAndroidInjector_Factory.newInstance(
            activityFragmentInjectorMap(),
            ImmutableMap.of()
        )
    }

    /**
     * Uses the same activity, fragment and dialog map; it contains no Service class key.
     */
    override fun getServiceInjector(): DispatchingAndroidInjector<Service> {
        return DispatchingAndroidInjector_Factory.newInstance(
            activityFragmentInjectorMap(),
            ImmutableMap.of()
        )
    }

    /**
     * Uses the same activity, fragment and dialog map; it contains no worker class key.
     */
    override fun getWorkerInjector(): DispatchingAndroidInjector<RxWorker> {
        return DispatchingAndroidInjector_Factory.newInstance(
            activityFragmentInjectorMap(),
            ImmutableMap.of()
        )
    }

    /**
     * Mixes direct core reads with two scoped bindings; the first loginUtilsProvider.get() builds
     * LoginUtils from six core-backed providers.
     */
    override fun injectAbstractReloginMaskView(view: AbstractReloginMaskView) {
        val snackbarManager: SnackbarManager = coreProviders.snackbarManager
        Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method")
        view.snackbarManager = snackbarManager
        val userManager: UserManager = coreProviders.userManager
        Objects.requireNonNull(userManager, "Cannot return null from a non-@Nullable component method")
        view.userManager = userManager
        // Scoped login setting, so every mask view receives the same object.
        view.loginSetting = loginSettingProvider.get()
        val dateConverter: DateConverter = coreProviders.dateConverter
        Objects.requireNonNull(dateConverter, "Cannot return null from a non-@Nullable component method")
        view.dateConverter = dateConverter
        view.loginUtils = loginUtilsProvider.get()
    }

    /**
     * The toolbar gets the scoped animation util and two values read directly from provider
     * interfaces.
     */
    override fun injectMainToolbar(toolbar: MainToolbar) {
        toolbar.animationUtil = animationUtilProvider.get()
        val getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor = coreProviders.getLoyaltyProgramInteractor
        Objects.requireNonNull(getLoyaltyProgramInteractor, "Cannot return null from a non-@Nullable component method")
        toolbar.loyaltyProgramInteractor = getLoyaltyProgramInteractor
        // Read from accountBalanceProviders directly, not through accountBalanceConfigProvider;
        // the null rule is the same.
        val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig> = accountBalanceProviders.accountBalanceConfig
        Objects.requireNonNull(accountBalanceConfig, "Cannot return null from a non-@Nullable component method")
        toolbar.accountBalanceConfig = accountBalanceConfig
    }

    /**
     * Returns the one scoped interactor, building it on the first call.
     */
    override fun getPercentileInteractor(): GetPercentileInteractor {
        return getPercentileInteractorProvider.get()
    }

    /**
     * Returns the one scoped user context manager, building it on the first call.
     */
    override fun getUserContextManager(): UserContextManager {
        return userContextManagerProvider.get()
    }

    /**
     * errorCommandProvider is handed over as the Provider itself, so the tile resolves the command
     * on each get() and a null would surface there, not here.
     */
    override fun injectAbstractPermissionTile(tile: AbstractPermissionTile) {
        tile.errorCommandProvider = errorCommandProvider
        tile.tileManager = feedTileManagerProvider.get()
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

    /**
     * A greeting tile gets the common tile fields plus the scoped greeting helper.
     */
    override fun injectGreetingTile(tile: GreetingTile) {
        tile.errorCommandProvider = errorCommandProvider
        tile.tileManager = feedTileManagerProvider.get()
        tile.feedConfig = feedConfigProvider.get()
        tile.greetingHelper = greetingHelperProvider.get()
    }

    /**
     * The first-time password mask gets only the snackbar manager.
     */
    override fun injectFirstTimeLoginPasswordMaskView(view: FirstTimeLoginPasswordMaskView) {
        val snackbarManager: SnackbarManager = coreProviders.snackbarManager
        Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method")
        view.snackbarManager = snackbarManager
    }

    /**
     * The result of this null check is dropped, so a null shared-preferences manager from core
     * still aborts injection although the view gets no such field.
     */
    override fun injectAbstractLoginMaskView(view: AbstractLoginMaskView) {
        Objects.requireNonNull(coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
        val snackbarManager: SnackbarManager = coreProviders.snackbarManager
        Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method")
        view.snackbarManager = snackbarManager
        val userManager: UserManager = coreProviders.userManager
        Objects.requireNonNull(userManager, "Cannot return null from a non-@Nullable component method")
        view.userManager = userManager
        // Same scoped login utils object that the relogin mask view and LoginActivity receive.
        view.loginUtils = loginUtilsProvider.get()
    }

    /**
     * A fingerprint tile gets the common tile fields plus two biometric interactors from
     * coreProviders.
     */
    override fun injectFingerprintTile(tile: FingerprintTile) {
        tile.errorCommandProvider = errorCommandProvider
        tile.tileManager = feedTileManagerProvider.get()
        tile.feedConfig = feedConfigProvider.get()
        val canUseBiometricsInteractor: CanUseBiometricsInteractor = coreProviders.canUseBiometricsInteractor
        Objects.requireNonNull(canUseBiometricsInteractor, "Cannot return null from a non-@Nullable component method")
        tile.canUseBiometrics = canUseBiometricsInteractor
        val biometricFeatureEnabledInteractor: IsBiometricFeatureEnabledInteractor =
            coreProviders.isBiometricFeatureEnabledInteractor
        Objects.requireNonNull(
            biometricFeatureEnabledInteractor,
            "Cannot return null from a non-@Nullable component method"
        )
        tile.isFeatureEnabled = biometricFeatureEnabledInteractor
    }

    /**
     * LoginCaptchaView receives the one scoped captcha URL builder.
     */
    override fun injectLoginCaptchaView(view: LoginCaptchaView) {
        view.captchaUrlBuilder = captchaUrlBuilderProvider.get()
    }

    /**
     * The map section gets only the core shared-preferences manager.
     */
    override fun injectCouponDetailMapSection(section: CouponDetailMapSection) {
        val sharedPrefManager: SharedPrefManager = coreProviders.sharedPrefManager
        Objects.requireNonNull(sharedPrefManager, "Cannot return null from a non-@Nullable component method")
        section.sharedPrefManager = sharedPrefManager
    }

    /**
     * Same pattern as the other dialog injectors: one core read, one null check, one field.
     */
    override fun injectLogoutMissingPermissionDialogFragment(fragment: LogoutMissingPermissionDialogFragment) {
        val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
        Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
        fragment.mTrackerDelegate = trackerDelegate
    }

    /**
     * Builds a new ViewModelFactory on every call; the providers it wraps are unscoped, so the
     * factory creates a new ViewModel each time it asks one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModelFactory(): ViewModelFactory {
        // Expected size 11 matches the eleven put calls; the size is only a hint.
        // ImmutableMap.build() throws IllegalArgumentException if one class is put twice.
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
        // Reads the internal goUnlimitedPartnerViewModelProvider, which is visible here like the
        // public fields.
        builder.put(GoUnlimitedPartnerViewModel::class.java, goUnlimitedPartnerViewModelProvider)
        builder.put(LoginViewModel::class.java, loginViewModelProvider)
        val map = builder.build()
        // The cast drops the out-projection; it is unchecked and has no runtime effect, since each
        // value is a Provider of a ViewModel subtype.
        return ViewModelFactory(map as Map<Class<out ViewModel>, Provider<ViewModel>>)
    }

    /**
     * Builds a new handler per call from seventeen services: three from scoped bindings here (app,
     * feed, reward shop) and fourteen from provider interfaces.
     */
    override fun getServiceHandlerCountrySpecific(): ServiceHandlerCountrySpecific {
        val coreService: CoreService = coreProviders.coreService
        Objects.requireNonNull(coreService, "Cannot return null from a non-@Nullable component method")
        // Scoped app service; the first call here builds it with its twenty-three inputs.
        val appService: AppService = appServiceProvider.get()
        val serviceService: ServiceService = serviceProviders.serviceService
        Objects.requireNonNull(serviceService, "Cannot return null from a non-@Nullable component method")
        // Scoped feed service; the first call builds it and its feed matcher.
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
        // Scoped reward shop service; the first call builds it and its config.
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
        // The order of arguments follows the constructor's parameter order; a null from any
        // provider interface has already thrown before this line.
        return ServiceHandlerCountrySpecific(
            coreService, appService, serviceService, feedService, couponService,
            couponLegacyService, inAppBrowserService, accountBalanceService, accountService, rewardService,
            rewardShopService, onlineShoppingService, shoppingListService, storeLocatorService, debugService,
            cardSelectionService, trustedDevicesService
        )
    }

    /**
     * Fills three layout fields from scoped bindings; all three exist after this call.
     */
    override fun injectFeedLayout(layout: FeedLayout) {
        // The animation util is resolved here although the layout does not receive it
        animationUtilProvider.get()
        // Scoped, so the layout, the tracker binding and the feed fragment share one tile
        // visibility helper.
        layout.tileVisibilityTrackingHelper = tileVisibilityTrackingHelperProvider.get()
        layout.greetingHelper = greetingHelperProvider.get()
        layout.partnerContextCoordinator = partnerContextCoordinatorProvider.get()
    }

    /**
     * The messaging service gets the two scoped push managers built from the same pushModule
     * instance.
     */
    override fun injectPbFirebaseMessagingService(service: PbFirebaseMessagingService) {
        service.pushMessageManager = pushMessageManagerProvider.get()
        service.pushTokenManager = pushTokenManagerProvider.get()
    }

  /**
   * Fills sixteen fields: common tile fields, coupon legacy bindings and core helpers.
   */
  override fun injectCouponTile(couponTile: CouponTile) {
    couponTile.errorCommandProvider = errorCommandProvider
    // The same Provider object in a second field, so both fields resolve the error command the
    // same way.
    couponTile.errorCommandProvider2 = errorCommandProvider
    couponTile.tileManager = feedTileManagerProvider.get()
    couponTile.feedConfig = feedConfigProvider.get()
    // Objects.requireNonNull returns its argument, so the check and the assignment happen in one
    // expression.
    couponTile.couponManager = Objects.requireNonNull(couponLegacyProviders.couponManager,
        "Cannot return null from a non-@Nullable component method")
    couponTile.userContextManager = userContextManagerProvider.get()
    couponTile.trackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate,
        "Cannot return null from a non-@Nullable component method")
    // Read from couponLegacyProviders; no Provider field of this class exists for it.
    couponTile.setCouponViewedManager =
        Objects.requireNonNull(couponLegacyProviders.setCouponViewedManager,
            "Cannot return null from a non-@Nullable component method")
    couponTile.urlReplaceManager = Objects.requireNonNull(coreProviders.urlReplaceManager,
        "Cannot return null from a non-@Nullable component method")
    couponTile.placeholderHelper = Objects.requireNonNull(coreProviders.placeholderHelper,
        "Cannot return null from a non-@Nullable component method")
    // The core getter is named refreshSubject, while the tile field is refreshContentSubject.
    couponTile.refreshContentSubject = Objects.requireNonNull(coreProviders.refreshSubject,
        "Cannot return null from a non-@Nullable component method")
    couponTile.gsonParser = Objects.requireNonNull(coreProviders.gsonParser,
        "Cannot return null from a non-@Nullable component method")
    couponTile.navigator = Objects.requireNonNull(coreProviders.navigator,
        "Cannot return null from a non-@Nullable component method")
    couponTile.resourceHelper = Objects.requireNonNull(coreProviders.resourceHelper,
        "Cannot return null from a non-@Nullable component method")
    // This needs partnerContextCoordinatorProvider to be assigned already, like the other
    // lateinit reads in this method.
    couponTile.partnerContextCoordinator = partnerContextCoordinatorProvider.get()
    // Same value as couponLegacyConfigProvider gives, read directly here.
    couponTile.couponLegacyConfig = Objects.requireNonNull(couponLegacyProviders.couponLegacyConfig,
        "Cannot return null from a non-@Nullable component method")
  }

  /**
   * Calls the static provide method with resolved instances instead of aditionWrapperProvider, so
   * each call builds a new wrapper and null-checks all eleven inputs at that moment.
   */
  override fun getAditionWrapper(): AditionWrapper =
      AdvertisementModule_ProvideAditionWrapperFactory.provideAditionWrapper(
          Objects.requireNonNull(coreProviders.application,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProviders.userManager,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(couponLegacyProviders.couponManager,
              "Cannot return null from a non-@Nullable component method"),
          userContextManagerProvider.get(),
          Objects.requireNonNull(coreProviders.trackerDelegate,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProviders.firebaseAnalyticsTracker,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProviders.navigator,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProviders.buildVersion,
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(adProviders.getAdvertisementsInteractor,
              "Cannot return null from a non-@Nullable component method"),
          getPercentileInteractorProvider.get(),
          Objects.requireNonNull(adProviders.adConfig,
              "Cannot return null from a non-@Nullable component method"))

  /**
   * Class of each activity, fragment and dialog that dagger-android injects, to the provider of
   * its subcomponent factory. The four dispatching injectors share it.
   */
  @Suppress("UNCHECKED_CAST")
  fun activityFragmentInjectorMap(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> {
        // Expected size 36 matches the 36 put calls; a repeated class key makes build() throw
        // IllegalArgumentException, so each target class may appear once.
        val builder = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<AndroidInjector.Factory<*>>>(36)
        // Each value is cast to the Provider type the dispatching injector expects; the cast is
        // unchecked and never fails at this point.
        builder.put(StarterActivity::class.java, starterActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(MainActivity::class.java, mainActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(EntitlementMissingActivity::class.java, entitlementMissingActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(AccountBalanceListActivity::class.java, accountBalanceListActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(NewsletterPermissionActivity::class.java, newsletterPermissionActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(RenewedPermissionActivity::class.java, renewedPermissionActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(AssetsWebContentLegacyActivity::class.java, assetsWebContentLegacyActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(ChangeSecretActivity::class.java, changeSecretActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(GenericLoginWebViewLegacyActivity::class.java, genericLoginWebViewLegacyActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(ForgotSecretLegacyActivity::class.java, forgotSecretLegacyActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(ForceUpdateActivity::class.java, forceUpdateActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(CoreLoginLegacyActivity::class.java, coreLoginLegacyActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(CouponFilterLegacyActivity::class.java, couponFilterLegacyActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(ReLoginInfoPageLegacyActivity::class.java, reLoginInfoPageLegacyActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(IntermediateLegacyActivity::class.java, intermediateLegacyActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(GoPartnerContextSplashActivity::class.java, goPartnerContextSplashActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(GoUnlimitedOverviewActivity::class.java, goUnlimitedOverviewActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(NewsletterPermissionFragment::class.java, newsletterPermissionFragmentSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(RenewedPermissionFragment::class.java, renewedPermissionFragmentSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(FeedLegacyFragment::class.java, feedLegacyFragmentSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(DebugScreenLegacyFragment::class.java, debugScreenLegacyFragmentSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(DebugScreenGenericPopupDialogFragment::class.java, debugScreenGenericPopupDialogFragmentSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(AddonInfoHelpPopupDialogFragment::class.java, addonInfoHelpPopupDialogFragmentSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(FingerprintEnableDialogFragment::class.java, fingerprintEnableDialogFragmentSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(RequestLocationPermissionDialog::class.java, requestLocationPermissionDialogSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(RemoveEntitlementConsentDialog::class.java, removeEntitlementConsentDialogSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(PrimingLocationPermissionDialog::class.java, primingLocationPermissionDialogSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(CouponDetailLegacyActivity::class.java, couponDetailLegacyActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(ContactFormLegacyActivity::class.java, contactFormLegacyActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(ForgotSecretLegacyFragment::class.java, forgotSecretLegacyFragmentSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(MyAccountPermissionLegacyFragment::class.java, myAccountPermissionLegacyFragmentSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(ContactFormLegacyFragment::class.java, contactFormLegacyFragmentSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(LoginActivity::class.java, loginActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(MyAccountPermissionLegacyActivity::class.java, myAccountPermissionLegacyActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(PermissionFlowActivity::class.java, permissionFlowActivitySubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(LoginLegacyFragment::class.java, loginLegacyFragmentSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        // Each call returns a new map holding the same 36 Provider objects; the fields are not
        // reassigned after construction, so every map has equal contents.
        return builder.build()
  }

  /**
   * The numbered DaggerAppComponentN providers hand out their factory as Any; this gives each one
   * the type of the field it is stored in.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> Provider<Any>.typed(): Provider<T> = this as Provider<T>

  /**
   * Sets every initializer of App in the order App.onCreate reads them. Tracking and remote
   * config are handed over as Lazy, so they are built at their get() in onCreate.
   */
  override fun injectApp(app: App) {
    // The initializers are resolved in this statement order, so anything a later initializer needs
    // has already been built by an earlier one or builds on demand.
    app.appShortcutsInitializer = appShortcutsInitializerProvider.get()
    app.crashReportInitializer = crashReportInitializerProvider.get()
    app.encryptionInitializer = encryptionInitializerProvider.get()
    // DoubleCheck.lazy caches its first result, and the provider behind it is scoped, so every
    // get() returns one initializer.
    app.trackingInitializer = DoubleCheck.lazy(trackingInitializerProvider)
    app.initializerCountrySpecific = countrySpecificInitializerProvider.get()
    app.dexProtectorInitializer = dexProtectorInitializerProvider.get()
    app.emojiInitializer = emojiInitializerProvider.get()
    app.entitlementInitializer = entitlementInitializerProvider.get()
    app.firebaseInitializer = firebaseInitializerProvider.get()
    app.lifecycleInitializer = lifecycleInitializerProvider.get()
    app.pushInitializer = pushInitializerProvider.get()
    // Deferred like the tracking initializer: the remote config manager and partner apps tracker
    // are not touched until the first get().
    app.remoteConfigInitializer = DoubleCheck.lazy(remoteConfigInitializerProvider)
    app.receiversInitializer = receiversInitializerProvider.get()
    app.loggingInitializer = loggingInitializerProvider.get()
    app.strictModeInitializer = strictModeInitializerProvider.get()
    // A fresh injector over the same 36-entry class map that getActivityInjector builds.
    app.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(activityFragmentInjectorMap(), ImmutableMap.of())
    app.paybackServiceManager = paybackServiceManagerProvider.get()
    // Resolved after the dispatching injector; the theme initializer has no inputs, so its place
    // here only fixes when it is created.
    app.themeInitializer = themeInitializerProvider.get()
    app.workManagerInitializer = workManagerInitializerProvider.get()
  }

  /**
   * Fills fourteen fields; AdTile reuses this method unchanged.
   */
  override fun injectTeaserTile(tile: TeaserTile) {
    tile.errorCommandProvider = errorCommandProvider
    tile.tileManager = feedTileManagerProvider.get()
    tile.feedConfig = feedConfigProvider.get()
    // Through userManagerProvider, which re-reads coreProviders.userManager each time with the
    // same null rule as the direct reads.
    tile.userManager = userManagerProvider.get()
    tile.urlReplaceManager = Objects.requireNonNull(coreProviders.urlReplaceManager,
        "Cannot return null from a non-@Nullable component method")
    tile.urlTargetFactory = urlTargetFactoryProvider.get()
    // Account balance interactors come from accountBalanceProviders, not from the core getter the
    // feed fragment uses.
    tile.accountBalanceInteractor = Objects.requireNonNull(accountBalanceProviders.getAccountBalanceInteractor,
        "Cannot return null from a non-@Nullable component method")
    tile.convertAccountBalanceInteractor = Objects.requireNonNull(
        accountBalanceProviders.convertAccountBalanceDetailItemsInteractor,
        "Cannot return null from a non-@Nullable component method")
    tile.restApiErrorHandler = restApiErrorHandlerProvider.get()
    tile.resourceHelper = resourceHelperProvider.get()
    tile.partnerContextCoordinator = partnerContextCoordinatorProvider.get()
    // Scoped teaser manager, shared with the feed fragment and the cache invalidator.
    tile.teaserManager = teaserManagerProvider.get()
    tile.urlBuilder = Objects.requireNonNull(coreProviders.urlBuilder,
        "Cannot return null from a non-@Nullable component method")
  }

  /**
   * AdTile adds no injected field of its own, so it gets the fields of TeaserTile.
   */
  override fun injectAdTile(tile: AdTile) {
    // Passing the AdTile to injectTeaserTile compiles only because AdTile is a TeaserTile subtype;
    // it receives exactly the teaser fields.
    injectTeaserTile(tile)
  }

  /**
   * Unlike the other tiles, it receives a resolved tracker delegate and notification helper
   * besides the common fields.
   */
  override fun injectAddonTile(tile: AddonTile) {
    tile.errorCommandProvider = errorCommandProvider
    tile.feedConfig = feedConfigProvider.get()
    tile.userContextManager = userContextManagerProvider.get()
    tile.notificationHelper = notificationHelperProvider.get()
    tile.trackerDelegate = trackerDelegateProvider.get()
    tile.tileManager = feedTileManagerProvider.get()
    // Copies the field set a line above, so it depends on tileManager being assigned first; both
    // fields then hold the one scoped tile manager.
    tile.feedTileManager = tile.tileManager
  }

  /**
   * Gives the flaps content its own ViewModelFactory plus two helpers.
   */
  override fun injectFeedContent(flapsContent: FeedContent) {
    // A new ViewModelFactory over the same unscoped ViewModel providers as every other call.
    flapsContent.viewModelFactory = getViewModelFactory()
    flapsContent.partnerContextCoordinator = partnerContextCoordinatorProvider.get()
    flapsContent.resourceHelper = resourceHelperProvider.get()
  }

  /**
   * The push handler gets the coupon and feed managers, the foreground helper and two core values.
   */
  override fun injectCouponAssignmentMessageHandler(service: CouponAssignmentMessageHandler) {
    service.couponManager = couponManagerProvider.get()
    service.feedManager = feedManagerProvider.get()
    service.foregroundBackgroundHelper = foregroundBackgroundHelperProvider.get()
    // The core getter is named refreshSubject, while the handler field is refreshContentSubject.
    service.refreshContentSubject = Objects.requireNonNull(coreProviders.refreshSubject,
        "Cannot return null from a non-@Nullable component method")
    service.gsonParser = Objects.requireNonNull(coreProviders.gsonParser,
        "Cannot return null from a non-@Nullable component method")
  }

  /**
   * The trusted-devices handler gets one trusted-devices interactor and two core-backed values.
   */
  override fun injectTrustedDevicesMessageHandler(service: TrustedDevicesMessageHandler) {
    // Read from trustedDevicesProviders directly; no Provider field of this class exists for it.
    service.processTrustedDevicesPushInteractor = Objects.requireNonNull(
        trustedDevicesProviders.processTrustedDevicesPushInteractor,
        "Cannot return null from a non-@Nullable component method")
    service.restApiErrorHandler = restApiErrorHandlerProvider.get()
    service.application = applicationProvider.get()
  }

  /**
   * Unscoped, so each call returns a new ViewModel with a new wrapper.
   */
  override fun getAdvertisementAreaViewModel(): AdvertisementAreaViewModel =
      advertisementAreaViewModelProvider.get()

  /**
   * Holds no state; each create() call builds a new component, so two components never share
   * scoped objects.
   */
  class Factory : AppComponent.Factory {
    /**
     * The modules carry no state of their own, so each component gets fresh instances. A
     * component passes as its *Providers interface.
     */
    override fun create(
        accountComponent: AccountComponent,
        accountBalanceComponent: AccountBalanceComponent,
        adComponent: AdComponent,
        cardSelectionComponent: CardSelectionComponent,
        coreProviders: CoreProviders,
        couponComponent: CouponComponent,
        couponLegacyComponent: CouponLegacyComponent,
        debugComponent: DebugComponent,
        inAppBrowserComponent: InAppBrowserComponent,
        rewardComponent: RewardComponent,
        onlineShoppingComponent: OnlineShoppingComponent,
        proximityComponent: ProximityComponent,
        serviceComponent: ServiceComponent,
        shoppingListComponent: ShoppingListComponent,
        storeLocatorComponent: StoreLocatorComponent,
        trustedDevicesComponent: TrustedDevicesComponent
    ): AppComponent = DaggerAppComponent(
        AppModule(), InitializerModule(), MainServicesModule(), EntitlementPermissionModule(),
        AppUtilsModule(), TrackingModule(), PushModule(), GoUnlimitedModule(),
        accountComponent, accountBalanceComponent, adComponent, cardSelectionComponent, coreProviders,
        couponComponent, couponLegacyComponent, debugComponent, inAppBrowserComponent, rewardComponent,
        onlineShoppingComponent, proximityComponent, serviceComponent, shoppingListComponent,
        storeLocatorComponent, trustedDevicesComponent
    )
  }

  /**
   * An inner class, so the subcomponent it builds reads the component's fields; requireNonNull
   * rejects a null fragment first.
   */
  inner class LoginLegacyFragmentSubcomponentFactory :
      GlobalContributorModule_ContributesLoginLegacyFragment.LoginLegacyFragmentSubcomponent.Factory {
    override fun create(instance: LoginLegacyFragment): AndroidInjector<LoginLegacyFragment> {
      Objects.requireNonNull(instance)
      return LoginLegacyFragmentSubcomponentImpl(instance)
    }
  }

  /**
   * The subcomponent keeps nothing of its own; inject reads everything from the outer component.
   */
  inner class LoginLegacyFragmentSubcomponentImpl(
    fragment: LoginLegacyFragment
  ) : GlobalContributorModule_ContributesLoginLegacyFragment.LoginLegacyFragmentSubcomponent {
    /**
     * Fills twenty-two fields; most come straight from coreProviders and trustedDevicesProviders,
     * a few from scoped bindings.
     */
    override fun inject(loginLegacyFragment: LoginLegacyFragment) {
      loginLegacyFragment.mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.restApi = Objects.requireNonNull(coreProviders.restApiCore,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.transformers = Objects.requireNonNull(coreProviders.transformers,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.networkUtils = Objects.requireNonNull(coreProviders.networkUtils,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.sharedPrefManager = Objects.requireNonNull(coreProviders.sharedPrefManager,
          "Cannot return null from a non-@Nullable component method")
      // this@DaggerAppComponent picks the outer Provider field, so the fragment receives the
      // Provider, not an ErrorCommand.
      loginLegacyFragment.errorCommandProvider = this@DaggerAppComponent.errorCommandProvider
      loginLegacyFragment.userManager = Objects.requireNonNull(coreProviders.userManager,
          "Cannot return null from a non-@Nullable component method")
      // Resolved but not injected
      this@DaggerAppComponent.userContextManagerProvider.get()
      // The first call builds the scoped login legacy repository, which pulls its fifteen inputs
      // into existence, the push token manager among them.
      loginLegacyFragment.loginRepository = loginLegacyRepositoryProvider.get()
      loginLegacyFragment.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.urlDispatcher = Objects.requireNonNull(coreProviders.urlDispatcher,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.resourceHelper = Objects.requireNonNull(coreProviders.resourceHelper,
          "Cannot return null from a non-@Nullable component method")
      // Same scoped smart lock manager the logout manager and LoginActivity hold.
      loginLegacyFragment.smartLockManager = smartLockManagerProvider.get()
      loginLegacyFragment.biometricsPromptViewManager =
          Objects.requireNonNull(coreProviders.biometricsPromptViewManager,
              "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.canUseBiometrics =
          Objects.requireNonNull(coreProviders.canUseBiometricsInteractor,
              "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.isBiometricFeatureEnabled =
          Objects.requireNonNull(coreProviders.isBiometricFeatureEnabledInteractor,
              "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.isBiometricPersistenceKeyEmpty =
          Objects.requireNonNull(coreProviders.isBiometricPersistenceKeyEmptyInteractor,
              "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.initCipher = Objects.requireNonNull(coreProviders.initCipherInteractor,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.removeBiometricPersistenceKey =
          Objects.requireNonNull(coreProviders.removeBiometricPersistenceKeyInteractor,
              "Cannot return null from a non-@Nullable component method")
      // From here on, the encipher interactor, loyalty program interactor and REST error handler
      // are null-checked without being stored, so a null from any of them aborts this injection.
      Objects.requireNonNull(coreProviders.encipherValueInteractor,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.setBiometricStateEnabledInteractor =
          Objects.requireNonNull(coreProviders.setBiometricStateEnabledInteractor,
              "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(coreProviders.getLoyaltyProgramInteractor,
          "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.environment = Objects.requireNonNull(coreProviders.environment,
          "Cannot return null from a non-@Nullable component method")
      // Read from trustedDevicesProviders; the login ViewModel gets the same interactor through
      // its Provider field.
      loginLegacyFragment.getSecureAccessTokenInteractor =
          Objects.requireNonNull(trustedDevicesProviders.getSecureAccessTokenInteractor,
              "Cannot return null from a non-@Nullable component method")
      loginLegacyFragment.secureRefreshAuthenticateInteractor =
          Objects.requireNonNull(trustedDevicesProviders.secureRefreshAuthenticateInteractor,
              "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(coreProviders.restApiErrorHandler,
          "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Rejects a null activity with requireNonNull before creating the subcomponent.
   */
  inner class PermissionFlowActivitySubcomponentFactory :
      GlobalContributorModule_ContributesPermissionFlowActivityInjector.PermissionFlowActivitySubcomponent.Factory {
    override fun create(instance: PermissionFlowActivity): AndroidInjector<PermissionFlowActivity> {
      Objects.requireNonNull(instance)
      return PermissionFlowActivitySubcomponentImpl(instance)
    }
  }

  inner class PermissionFlowActivitySubcomponentImpl(
    activity: PermissionFlowActivity
  ) : GlobalContributorModule_ContributesPermissionFlowActivityInjector.PermissionFlowActivitySubcomponent {
    /**
     * Fills four fields; the activity receives the relogin Provider, not a ReloginHelper.
     */
    override fun inject(permissionFlowActivity: PermissionFlowActivity) {
      // A new ViewModelFactory per injection, like every other target that takes one.
      permissionFlowActivity.viewModelFactory = getViewModelFactory()
      permissionFlowActivity.sharedPrefManager = Objects.requireNonNull(coreProviders.sharedPrefManager,
          "Cannot return null from a non-@Nullable component method")
      permissionFlowActivity.snackbarHelper = Objects.requireNonNull(coreProviders.snackbarHelper,
          "Cannot return null from a non-@Nullable component method")
      permissionFlowActivity.progressDialogMvvmHelper =
          Objects.requireNonNull(coreProviders.progressDialogMvvmHelper,
              "Cannot return null from a non-@Nullable component method")
      // The Provider itself, unscoped, so the activity re-reads coreProviders.reloginHelper on
      // each get().
      permissionFlowActivity.reloginHelperProvider = reloginHelperProvider
    }
  }

  /**
   * Rejects a null activity with requireNonNull before creating the subcomponent.
   */
  inner class MyAccountPermissionLegacyActivitySubcomponentFactory :
      GlobalContributorModule_ContributesMyAccountPermissionLegacyActivityInjector.MyAccountPermissionLegacyActivitySubcomponent.Factory {
    override fun create(instance: MyAccountPermissionLegacyActivity): AndroidInjector<MyAccountPermissionLegacyActivity> {
      Objects.requireNonNull(instance)
      return MyAccountPermissionLegacyActivitySubcomponentImpl(instance)
    }
  }

  inner class MyAccountPermissionLegacyActivitySubcomponentImpl(
    activity: MyAccountPermissionLegacyActivity
  ) : GlobalContributorModule_ContributesMyAccountPermissionLegacyActivityInjector.MyAccountPermissionLegacyActivitySubcomponent {
    /**
     * Starts with a REST core null check whose value is not stored, so a null REST core aborts
     * injection before any field is set.
     */
    override fun inject(myAccountPermissionLegacyActivity: MyAccountPermissionLegacyActivity) {
      Objects.requireNonNull(coreProviders.restApiCore,
          "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(myAccountPermissionLegacyActivity)
      myAccountPermissionLegacyActivity.trackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate,
          "Cannot return null from a non-@Nullable component method")
      // Resolved but not injected
      userContextManagerProvider.get()
      myAccountPermissionLegacyActivity.userManager = Objects.requireNonNull(coreProviders.userManager,
          "Cannot return null from a non-@Nullable component method")
      // Resolved but not injected
      forceUpdateManagerProvider.get()
      myAccountPermissionLegacyActivity.environment = Objects.requireNonNull(coreProviders.environment,
          "Cannot return null from a non-@Nullable component method")
      myAccountPermissionLegacyActivity.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager,
          "Cannot return null from a non-@Nullable component method")
      myAccountPermissionLegacyActivity.snackbarHelper = Objects.requireNonNull(coreProviders.snackbarHelper,
          "Cannot return null from a non-@Nullable component method")
      myAccountPermissionLegacyActivity.progressDialogHelper =
          Objects.requireNonNull(coreProviders.progressDialogHelper,
              "Cannot return null from a non-@Nullable component method")
      // The activity gets the Provider, not a resolved helper.
      myAccountPermissionLegacyActivity.reloginHelperProvider = reloginHelperProvider
      // Read from couponLegacyProviders although this is an account screen; the other legacy
      // activities take the same helper.
      myAccountPermissionLegacyActivity.locationPermissionCollectHelper =
          Objects.requireNonNull(couponLegacyProviders.locationPermissionCollectHelper,
              "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Internal, as is its factory; the component's map reaches its factory through
   * loginActivitySubcomponentFactoryProvider.
   */
  internal inner class LoginActivitySubcomponentImpl(
    loginActivity: LoginActivity,
  ) : GlobalContributorModule_ContributesLoginActivityInjector.LoginActivitySubcomponent {
    /**
     * Fills six fields and null-checks two core values it does not store.
     */
    override fun inject(instance: LoginActivity) {
      instance.viewModelFactory = getViewModelFactory()
      instance.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      instance.loginUtils = loginUtilsProvider.get()
      Objects.requireNonNull(coreProviders.dateConverter, "Cannot return null from a non-@Nullable component method")
      instance.snackbarHelper = Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
      // Can build the scoped force-update manager before the lifecycle initializer does.
      forceUpdateManagerProvider.get()
      instance.navigator = Objects.requireNonNull(coreProviders.navigator, "Cannot return null from a non-@Nullable component method")
      instance.smartLockManager = smartLockManagerProvider.get()
      instance.progressDialogMvvmHelper = Objects.requireNonNull(coreProviders.progressDialogMvvmHelper, "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Creates the subcomponent without a null check on the activity, unlike most factories here.
   */
  internal inner class LoginActivitySubcomponentFactory : GlobalContributorModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.Factory {
    override fun create(instance: LoginActivity): AndroidInjector<LoginActivity> {
      return LoginActivitySubcomponentImpl(instance)
    }
  }

  /**
   * The subcomponent keeps nothing of its own; inject reads from the outer component.
   */
  inner class ContactFormLegacyFragmentSubcomponentImpl(
    contactFormLegacyFragment: ContactFormLegacyFragment,
  ) : CountryContributorModule_ContributesContactFormFragmentInjector.ContactFormLegacyFragmentSubcomponent {
    override fun inject(instance: ContactFormLegacyFragment) {
      (instance as BaseLegacyFragmentCore).mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // Assigned again through the fragment's own static type; the cast on the line above picks
      // the BaseLegacyFragmentCore member.
      instance.mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // The only reader of restApiLegacyRepositoryProvider; the first injection builds that scoped
      // repository.
      instance.restApiLegacyRepository = restApiLegacyRepositoryProvider.get()
      instance.userManager = Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      instance.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      instance.getLoyaltyProgramInteractor = Objects.requireNonNull(coreProviders.getLoyaltyProgramInteractor, "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Creates a new subcomponent per fragment, without an explicit null check.
   */
  inner class ContactFormLegacyFragmentSubcomponentFactory : CountryContributorModule_ContributesContactFormFragmentInjector.ContactFormLegacyFragmentSubcomponent.Factory {
    override fun create(instance: ContactFormLegacyFragment): AndroidInjector<ContactFormLegacyFragment> {
      return ContactFormLegacyFragmentSubcomponentImpl(instance)
    }
  }

  /**
   * The subcomponent keeps nothing of its own; inject reads from the outer component.
   */
  inner class MyAccountPermissionLegacyFragmentSubcomponentImpl(
    myAccountPermissionLegacyFragment: MyAccountPermissionLegacyFragment,
  ) : CountryContributorModule_ContributesMyAccountPermissionFragmentInjector.MyAccountPermissionLegacyFragmentSubcomponent {
    override fun inject(instance: MyAccountPermissionLegacyFragment) {
      (instance as BaseLegacyFragmentCore).mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      instance.mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // Core logout subject, the same object the logout manager and deeplink interactor receive
      // through their providers.
      instance.logoutSubject = Objects.requireNonNull(coreProviders.logoutSubject, "Cannot return null from a non-@Nullable component method")
      // The fragment receives the provider itself, not an instance
      instance.errorCommandProvider = errorCommandProvider
      // The core getter is named gson here, while the coupon tile reads one named gsonParser.
      instance.gson = Objects.requireNonNull(coreProviders.gson, "Cannot return null from a non-@Nullable component method")
      instance.networkUtils = Objects.requireNonNull(coreProviders.networkUtils, "Cannot return null from a non-@Nullable component method")
      instance.restApi = Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      instance.sharedPrefManager = Objects.requireNonNull(coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
      instance.transformers = Objects.requireNonNull(coreProviders.transformers, "Cannot return null from a non-@Nullable component method")
      instance.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      instance.userManager = Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      // Core entitlements interactor, read directly rather than through
      // getEntitlementsInteractorProvider.
      instance.entitlementsInteractor = Objects.requireNonNull(coreProviders.getEntitlementsInteractor, "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Creates a new subcomponent per fragment, without an explicit null check.
   */
  inner class MyAccountPermissionLegacyFragmentSubcomponentFactory : CountryContributorModule_ContributesMyAccountPermissionFragmentInjector.MyAccountPermissionLegacyFragmentSubcomponent.Factory {
    override fun create(instance: MyAccountPermissionLegacyFragment): AndroidInjector<MyAccountPermissionLegacyFragment> {
      return MyAccountPermissionLegacyFragmentSubcomponentImpl(instance)
    }
  }

  inner class ForgotSecretLegacyFragmentSubcomponentImpl(
    forgotSecretLegacyFragment: ForgotSecretLegacyFragment,
  ) : CountryContributorModule_ContributesForgotSecretFragmentInjector.ForgotSecretLegacyFragmentSubcomponent {
    /**
     * Fills nine fields and resolves the user context manager without keeping it.
     */
    override fun inject(instance: ForgotSecretLegacyFragment) {
      (instance as BaseLegacyFragmentCore).mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      instance.mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // Builds the scoped user context manager if nothing has yet; the fragment keeps no
      // reference.
      userContextManagerProvider.get()
      instance.transformers = Objects.requireNonNull(coreProviders.transformers, "Cannot return null from a non-@Nullable component method")
      instance.restApiCore = Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      // Same scoped builder LoginCaptchaView receives.
      instance.captchaUrlBuilder = captchaUrlBuilderProvider.get()
      // The fragment receives the provider itself, not an instance
      instance.errorCommandProvider = errorCommandProvider
      instance.navigator = Objects.requireNonNull(coreProviders.navigator, "Cannot return null from a non-@Nullable component method")
      instance.environment = Objects.requireNonNull(coreProviders.environment, "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Creates a new subcomponent per fragment, without an explicit null check.
   */
  inner class ForgotSecretLegacyFragmentSubcomponentFactory : CountryContributorModule_ContributesForgotSecretFragmentInjector.ForgotSecretLegacyFragmentSubcomponent.Factory {
    override fun create(instance: ForgotSecretLegacyFragment): AndroidInjector<ForgotSecretLegacyFragment> {
      return ForgotSecretLegacyFragmentSubcomponentImpl(instance)
    }
  }

  inner class ContactFormLegacyActivitySubcomponentImpl(
    contactFormLegacyActivity: ContactFormLegacyActivity,
  ) : CountryContributorModule_ContributesContactFormActivityInjector.ContactFormLegacyActivitySubcomponent {
    /**
     * The same legacy-activity field set as the other BaseLegacyActivity targets, plus a URL
     * dispatcher check.
     */
    override fun inject(instance: ContactFormLegacyActivity) {
      // Checked but not stored: a null REST core from core aborts injection before any field is
      // set.
      Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      instance.trackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      userContextManagerProvider.get()
      instance.userManager = Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      forceUpdateManagerProvider.get()
      instance.environment = Objects.requireNonNull(coreProviders.environment, "Cannot return null from a non-@Nullable component method")
      instance.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      instance.snackbarHelper = Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
      instance.progressDialogHelper = Objects.requireNonNull(coreProviders.progressDialogHelper, "Cannot return null from a non-@Nullable component method")
      // The activity receives the provider itself, not an instance
      instance.reloginHelperProvider = reloginHelperProvider
      instance.locationPermissionCollectHelper = Objects.requireNonNull(couponLegacyProviders.locationPermissionCollectHelper, "Cannot return null from a non-@Nullable component method")
      // Checked but not stored: a null URL dispatcher aborts injection after every field has been
      // set.
      Objects.requireNonNull(coreProviders.urlDispatcher, "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Creates a new subcomponent per activity, without an explicit null check.
   */
  inner class ContactFormLegacyActivitySubcomponentFactory : CountryContributorModule_ContributesContactFormActivityInjector.ContactFormLegacyActivitySubcomponent.Factory {
    override fun create(instance: ContactFormLegacyActivity): AndroidInjector<ContactFormLegacyActivity> {
      return ContactFormLegacyActivitySubcomponentImpl(instance)
    }
  }

  inner class CouponDetailLegacyActivitySubcomponentImpl(
    couponDetailLegacyActivity: CouponDetailLegacyActivity,
  ) : CountryContributorModule_ContributesCouponDetailActivityInjector.CouponDetailLegacyActivitySubcomponent {
    /**
     * Same field set as the contact-form activity without the trailing URL dispatcher check.
     */
    override fun inject(instance: CouponDetailLegacyActivity) {
      Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      instance.trackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      userContextManagerProvider.get()
      instance.userManager = Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      forceUpdateManagerProvider.get()
      instance.environment = Objects.requireNonNull(coreProviders.environment, "Cannot return null from a non-@Nullable component method")
      instance.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      instance.snackbarHelper = Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
      instance.progressDialogHelper = Objects.requireNonNull(coreProviders.progressDialogHelper, "Cannot return null from a non-@Nullable component method")
      // The activity receives the provider itself, not an instance
      instance.reloginHelperProvider = reloginHelperProvider
      instance.locationPermissionCollectHelper = Objects.requireNonNull(couponLegacyProviders.locationPermissionCollectHelper, "Cannot return null from a non-@Nullable component method")
    }
  }

    /**
     * Takes a nullable parameter, unlike most factories here, and enforces non-null with !!.
     */
    inner class CouponDetailLegacyActivitySubcomponentFactory : CountryContributorModule_ContributesCouponDetailActivityInjector.CouponDetailLegacyActivitySubcomponent.Factory {
        override fun create(detailActivity: CouponDetailLegacyActivity?): AndroidInjector<CouponDetailLegacyActivity> {
            // Throws NullPointerException on null; afterwards the smart cast lets the value pass
            // as non-null.
            detailActivity!!
            return CouponDetailLegacyActivitySubcomponentImpl(detailActivity)
        }
    }

    /**
     * The subcomponent keeps nothing of its own; inject reads from coreProviders.
     */
    inner class PrimingLocationPermissionDialogSubcomponentImpl(dialog: PrimingLocationPermissionDialog) : MainContributorModule_ContributesPrimingLocationPermissionDialogInjector.PrimingLocationPermissionDialogSubcomponent {
        override fun inject(dialog: PrimingLocationPermissionDialog) {
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            // the base class field is set apart from the dialog's own tracker field
            (dialog as GenericPopupDialogFragment).mTrackerDelegate = trackerDelegate
            // A second, separate read of coreProviders.trackerDelegate, null-checked on its own
            // and passed to the MembersInjector helper.
            val trackerDelegate1: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate1, "Cannot return null from a non-@Nullable component method")
            PrimingLocationPermissionDialog_MembersInjector.injectMTrackerDelegate(dialog, trackerDelegate1)
        }
    }

    /**
     * Enforces a non-null dialog with !! before creating the subcomponent.
     */
    inner class PrimingLocationPermissionDialogSubcomponentFactory : MainContributorModule_ContributesPrimingLocationPermissionDialogInjector.PrimingLocationPermissionDialogSubcomponent.Factory {
        override fun create(dialog: PrimingLocationPermissionDialog?): AndroidInjector<PrimingLocationPermissionDialog> {
            dialog!!
            return PrimingLocationPermissionDialogSubcomponentImpl(dialog)
        }
    }

    /**
     * The subcomponent keeps nothing of its own; inject reads from coreProviders.
     */
    inner class RemoveEntitlementConsentDialogSubcomponentImpl(dialog: RemoveEntitlementConsentDialog) : MainContributorModule_ContributesRemoveEntitlemenConsentDialogInjector.RemoveEntitlementConsentDialogSubcomponent {
        override fun inject(dialog: RemoveEntitlementConsentDialog) {
            // Upcast to GenericPopupDialogFragment so the assignment targets that class's
            // mTrackerDelegate.
            val fragment: GenericPopupDialogFragment = dialog
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            fragment.mTrackerDelegate = trackerDelegate
        }
    }

    /**
     * Enforces a non-null dialog with !! before creating the subcomponent.
     */
    inner class RemoveEntitlementConsentDialogSubcomponentFactory : MainContributorModule_ContributesRemoveEntitlemenConsentDialogInjector.RemoveEntitlementConsentDialogSubcomponent.Factory {
        override fun create(dialog: RemoveEntitlementConsentDialog?): AndroidInjector<RemoveEntitlementConsentDialog> {
            dialog!!
            return RemoveEntitlementConsentDialogSubcomponentImpl(dialog)
        }
    }

    /**
     * The subcomponent keeps nothing of its own; inject reads from coreProviders.
     */
    inner class RequestLocationPermissionDialogSubcomponentImpl(dialog: RequestLocationPermissionDialog) : MainContributorModule_ContributesRequestLocationPermissionDialogInjector.RequestLocationPermissionDialogSubcomponent {
        override fun inject(dialog: RequestLocationPermissionDialog) {
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            // the base class field is set apart from the dialog's own tracker field
            (dialog as GenericPopupDialogFragment).mTrackerDelegate = trackerDelegate
            val sharedPrefManager: SharedPrefManager = coreProviders.sharedPrefManager
            Objects.requireNonNull(sharedPrefManager, "Cannot return null from a non-@Nullable component method")
            // Sets the dialog's shared-preferences field through its MembersInjector helper.
            RequestLocationPermissionDialog_MembersInjector.injectMSharedPrefManager(dialog, sharedPrefManager)
            val trackerDelegate1: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate1, "Cannot return null from a non-@Nullable component method")
            // The dialog's own tracker field gets a value from a second core read, separate from
            // the base-class one.
            RequestLocationPermissionDialog_MembersInjector.injectMTrackerDelegate(dialog, trackerDelegate1)
        }
    }

    /**
     * Enforces a non-null dialog with !! before creating the subcomponent.
     */
    inner class RequestLocationPermissionDialogSubcomponentFactory : MainContributorModule_ContributesRequestLocationPermissionDialogInjector.RequestLocationPermissionDialogSubcomponent.Factory {
        override fun create(dialog: RequestLocationPermissionDialog?): AndroidInjector<RequestLocationPermissionDialog> {
            dialog!!
            return RequestLocationPermissionDialogSubcomponentImpl(dialog)
        }
    }

    inner class FingerprintEnableDialogFragmentSubcomponentImpl(fragment: FingerprintEnableDialogFragment) : MainContributorModule_ContributesFingerprintEnableDialogFragmentInjector.FingerprintEnableDialogFragmentSubcomponent {
        /**
         * Three fields, each read from coreProviders and null-checked before assignment.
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

    /**
     * Enforces a non-null fragment with !! before creating the subcomponent.
     */
    inner class FingerprintEnableDialogFragmentSubcomponentFactory : MainContributorModule_ContributesFingerprintEnableDialogFragmentInjector.FingerprintEnableDialogFragmentSubcomponent.Factory {
        override fun create(fragment: FingerprintEnableDialogFragment?): AndroidInjector<FingerprintEnableDialogFragment> {
            fragment!!
            return FingerprintEnableDialogFragmentSubcomponentImpl(fragment)
        }
    }

    inner class AddonInfoHelpPopupDialogFragmentSubcomponentImpl(fragment: AddonInfoHelpPopupDialogFragment) : MainContributorModule_ContributesAddonInfoHelpPopupDialogFragment.AddonInfoHelpPopupDialogFragmentSubcomponent {
        override fun inject(instance: AddonInfoHelpPopupDialogFragment) {
            // Upcast to GenericPopupDialogFragment so the assignment targets that class's
            // mTrackerDelegate.
            val fragment: GenericPopupDialogFragment = instance
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            fragment.mTrackerDelegate = trackerDelegate
        }
    }

    /**
     * Enforces a non-null fragment with !! before creating the subcomponent.
     */
    inner class AddonInfoHelpPopupDialogFragmentSubcomponentFactory : MainContributorModule_ContributesAddonInfoHelpPopupDialogFragment.AddonInfoHelpPopupDialogFragmentSubcomponent.Factory {
        override fun create(fragment: AddonInfoHelpPopupDialogFragment?): AndroidInjector<AddonInfoHelpPopupDialogFragment> {
            fragment!!
            return AddonInfoHelpPopupDialogFragmentSubcomponentImpl(fragment)
        }
    }

    inner class DebugScreenGenericPopupDialogFragmentSubcomponentImpl(fragment: DebugScreenGenericPopupDialogFragment) : MainContributorModule_ContributesDebugScreenGenericPopupDialogFragmentInjector.DebugScreenGenericPopupDialogFragmentSubcomponent {
        override fun inject(instance: DebugScreenGenericPopupDialogFragment) {
            // Upcast to GenericPopupDialogFragment so the assignment targets that class's
            // mTrackerDelegate.
            val fragment: GenericPopupDialogFragment = instance
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            fragment.mTrackerDelegate = trackerDelegate
        }
    }

    /**
     * Enforces a non-null fragment with !! before creating the subcomponent.
     */
    inner class DebugScreenGenericPopupDialogFragmentSubcomponentFactory : MainContributorModule_ContributesDebugScreenGenericPopupDialogFragmentInjector.DebugScreenGenericPopupDialogFragmentSubcomponent.Factory {
        override fun create(fragment: DebugScreenGenericPopupDialogFragment?): AndroidInjector<DebugScreenGenericPopupDialogFragment> {
            fragment!!
            return DebugScreenGenericPopupDialogFragmentSubcomponentImpl(fragment)
        }
    }

    inner class DebugScreenLegacyFragmentSubcomponentImpl(fragment: DebugScreenLegacyFragment) : MainContributorModule_ContributesDebugScreenFragmentInjector.DebugScreenLegacyFragmentSubcomponent {
        /**
         * Fills twenty-two fields; the first injection can build several scoped objects, among
         * them the app database, push token manager and date repository.
         */
        override fun inject(fragment: DebugScreenLegacyFragment) {
            val trackerDelegate: TrackerDelegate = coreProviders.trackerDelegate
            Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method")
            fragment.mTrackerDelegate = trackerDelegate
            // The scoped app database, shared with the feed and teaser managers and the logout
            // manager.
            fragment.database = appDatabaseProvider.get()
            val canUseBiometricsInteractor: CanUseBiometricsInteractor = coreProviders.canUseBiometricsInteractor
            Objects.requireNonNull(canUseBiometricsInteractor, "Cannot return null from a non-@Nullable component method")
            fragment.canUseBiometricsInteractor = canUseBiometricsInteractor
            // This local shadows the component's environmentProvider field for the rest of the
            // method; here the name means the core EnvironmentProvider, not a Provider of
            // Environment.
            val environmentProvider: EnvironmentProvider = coreProviders.environmentProvider
            Objects.requireNonNull(environmentProvider, "Cannot return null from a non-@Nullable component method")
            fragment.environmentProvider = environmentProvider
            // Same scoped helping-hands manager the feed fragment receives.
            fragment.feedHelpingHandsManager = feedHelpingHandsManagerProvider.get()
            val getExternalReferencesIdInteractor: GetExternalReferencesIdInteractor = coreProviders.getExternalReferencesIdInteractor
            Objects.requireNonNull(getExternalReferencesIdInteractor, "Cannot return null from a non-@Nullable component method")
            fragment.getExternalReferencesIdInteractor = getExternalReferencesIdInteractor
            val getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor = coreProviders.getLoyaltyProgramInteractor
            Objects.requireNonNull(getLoyaltyProgramInteractor, "Cannot return null from a non-@Nullable component method")
            fragment.getLoyaltyProgramInteractor = getLoyaltyProgramInteractor
            // A new reset interactor per injection, wrapping the one scoped date repository that
            // the animation interactors use.
            fragment.resetGoUnlimitedDateInteractor = ResetGoUnlimitedDateInteractor(goUnlimitedDateRepositoryProvider.get())
            fragment.greetingHelper = greetingHelperProvider.get()
            // Same scoped cache invalidator the logout manager holds.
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
            // Same scoped push token manager the logout manager and push initializer hold.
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

    /**
     * Enforces a non-null fragment with !! before creating the subcomponent.
     */
    inner class DebugScreenLegacyFragmentSubcomponentFactory : MainContributorModule_ContributesDebugScreenFragmentInjector.DebugScreenLegacyFragmentSubcomponent.Factory {
        override fun create(fragment: DebugScreenLegacyFragment?): AndroidInjector<DebugScreenLegacyFragment> {
            fragment!!
            return DebugScreenLegacyFragmentSubcomponentImpl(fragment)
        }
    }

    inner class FeedLegacyFragmentSubcomponentImpl(
        dummyBinder: FeedLegacyFragment?
    ) : MainContributorModule_ContributesFeedFragmentInjector.FeedLegacyFragmentSubcomponent {
        override fun inject(instance: FeedLegacyFragment) {
            // Uses the getter-call form of the core accessor; it reaches the same getter as the
            // property form used elsewhere.
            val trackerDelegate: TrackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method")
            // The base class and the fragment each declare their own tracker delegate field
            (instance as BaseLegacyFragmentCore).mTrackerDelegate = trackerDelegate
            val fragmentTrackerDelegate: TrackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method")
            instance.mTrackerDelegate = fragmentTrackerDelegate

            // The first feed fragment injected can build the scoped user context manager and,
            // below, the feed, teaser and permission managers.
            instance.userContextManager = userContextManagerProvider.get()
            instance.feedManager = feedManagerProvider.get()
            instance.feedTileManager = feedTileManagerProvider.get()
            instance.teaserManager = teaserManagerProvider.get()
            instance.permissionManager = permissionManagerProvider.get()
            instance.tileVisibilityTrackingHelper = tileVisibilityTrackingHelperProvider.get()
            instance.helpingHandsManager = feedHelpingHandsManagerProvider.get()
            // The fragment receives the error command Provider itself, not a resolved command.
            instance.errorCommandProvider = errorCommandProvider
            val userManager: UserManager = Objects.requireNonNull(coreProviders.getUserManager(), "Cannot return null from a non-@Nullable component method")
            instance.userManager = userManager
            // A new interactor per injection through its no-argument constructor, not through the
            // shared factory instance the ViewModels use.
            instance.partnerContextConfigInteractor = GetPartnerContextConfigByIdInteractor()
            val restApiClient: RestApiClient = Objects.requireNonNull(coreProviders.getRestApiClient(), "Cannot return null from a non-@Nullable component method")
            // A new interactor per injection, wrapping the core REST client.
            instance.feedColorConfigInteractor = GetCurrentFeedColorConfigInteractor(restApiClient)

            instance.partnerContextCoordinator = partnerContextCoordinatorProvider.get()
            val refreshSubject: RefreshContentSubject = Objects.requireNonNull(coreProviders.getRefreshSubject(), "Cannot return null from a non-@Nullable component method")
            instance.refreshContentSubject = refreshSubject
            val snackbarManager: SnackbarManager = Objects.requireNonNull(coreProviders.getSnackbarManager(), "Cannot return null from a non-@Nullable component method")
            instance.snackbarManager = snackbarManager
            // Read from proximityProviders directly, not through placeProviderProvider; same null
            // rule.
            val placeProvider: PlaceProvider = Objects.requireNonNull(proximityProviders.getPlaceProvider(), "Cannot return null from a non-@Nullable component method")
            instance.placeProvider = placeProvider
            val navigator: Navigator = Objects.requireNonNull(coreProviders.getNavigator(), "Cannot return null from a non-@Nullable component method")
            instance.navigator = navigator
            // The account balance interactor is null-checked here and read again further down;
            // only the second read is stored, inside a wrapper.
            Objects.requireNonNull(coreProviders.getGetAccountBalanceInteractor(), "Cannot return null from a non-@Nullable component method")
            Objects.requireNonNull(coreProviders.getRestApiErrorHandler(), "Cannot return null from a non-@Nullable component method")
            val locationPermissionCollectHelper: LocationPermissionCollectHelper = Objects.requireNonNull(couponLegacyProviders.locationPermissionCollectHelper, "Cannot return null from a non-@Nullable component method")
            instance.locationPermissionCollectHelper = locationPermissionCollectHelper
            val application: Application = Objects.requireNonNull(coreProviders.getApplication(), "Cannot return null from a non-@Nullable component method")
            instance.application = application
            instance.percentileDataCoordinator = percentileDataCoordinatorProvider.get()
            val getAccountBalanceInteractor: GetAccountBalanceInteractor = Objects.requireNonNull(coreProviders.getGetAccountBalanceInteractor(), "Cannot return null from a non-@Nullable component method")
            // Wraps the core account balance interactor in a new toolbar interactor for each
            // injection.
            instance.accountBalanceInteractor = GetToolbarAccountBalanceInteractor(getAccountBalanceInteractor)

            val reloginHelper: ReloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method")
            instance.reloginHelper = reloginHelper
            val snackbarHelper: SnackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method")
            instance.snackbarHelper = snackbarHelper
            val progressDialogHelper: ProgressDialogHelper = Objects.requireNonNull(coreProviders.getProgressDialogHelper(), "Cannot return null from a non-@Nullable component method")
            instance.progressDialogHelper = progressDialogHelper
            val sharedPrefManager: SharedPrefManager = Objects.requireNonNull(coreProviders.getSharedPrefManager(), "Cannot return null from a non-@Nullable component method")
            instance.sharedPrefManager = sharedPrefManager
            val resourceHelper: ResourceHelper = Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method")
            instance.resourceHelper = resourceHelper
        }
    }

    /**
     * Rejects a null fragment with requireNonNull before creating the subcomponent.
     */
    inner class FeedLegacyFragmentSubcomponentFactory :
        MainContributorModule_ContributesFeedFragmentInjector.FeedLegacyFragmentSubcomponent.Factory {
        override fun create(fragment: FeedLegacyFragment): AndroidInjector<FeedLegacyFragment> {
            Objects.requireNonNull(fragment)
            return FeedLegacyFragmentSubcomponentImpl(fragment)
        }
    }

    inner class RenewedPermissionFragmentSubcomponentImpl(
        dummyBinder: RenewedPermissionFragment?
    ) : MainContributorModule_ContributesRenewedPermissionFragmentInjector.RenewedPermissionFragmentSubcomponent {
        /**
         * Assigns only the ViewModel factory; the snackbar manager check that follows stores
         * nothing.
         */
        override fun inject(instance: RenewedPermissionFragment) {
            instance.viewModelFactory = getViewModelFactory()
            Objects.requireNonNull(coreProviders.getSnackbarManager(), "Cannot return null from a non-@Nullable component method")
        }
    }

    /**
     * Rejects a null fragment with requireNonNull before creating the subcomponent.
     */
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
        /**
         * Fills ViewModel factory, snackbar manager and tracker delegate.
         */
        override fun inject(instance: NewsletterPermissionFragment) {
            instance.viewModelFactory = getViewModelFactory()
            val snackbarManager: SnackbarManager = Objects.requireNonNull(coreProviders.getSnackbarManager(), "Cannot return null from a non-@Nullable component method")
            instance.snackbarManager = snackbarManager
            val trackerDelegate: TrackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method")
            instance.trackerDelegate = trackerDelegate
        }
    }

    /**
     * Rejects a null fragment with requireNonNull before creating the subcomponent.
     */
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
        /**
         * Fills five fields; each helper is null-checked as it is read from coreProviders.
         */
        override fun inject(instance: GoUnlimitedOverviewActivity) {
            instance.viewModelFactory = getViewModelFactory()
            val resourceHelper: ResourceHelper = Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method")
            instance.resourceHelper = resourceHelper
            val urlBuilder: UrlBuilder = Objects.requireNonNull(coreProviders.getUrlBuilder(), "Cannot return null from a non-@Nullable component method")
            instance.urlBuilder = urlBuilder
            val peekViewHelper: PeekViewHelper = Objects.requireNonNull(coreProviders.getPeekViewHelper(), "Cannot return null from a non-@Nullable component method")
            instance.peekViewHelper = peekViewHelper
            val snackbarHelper: SnackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method")
            instance.snackbarHelper = snackbarHelper
            val reloginHelper: ReloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method")
            instance.reloginHelper = reloginHelper
        }
    }

    /**
     * Rejects a null activity with requireNonNull before creating the subcomponent.
     */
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
        /**
         * Fills six fields; the two coordinators come from scoped bindings shared with the feed.
         */
        override fun inject(instance: GoPartnerContextSplashActivity) {
            instance.viewModelFactory = getViewModelFactory()
            val snackbarHelper: SnackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method")
            instance.snackbarHelper = snackbarHelper
            val progressDialogMvvmHelper: ProgressDialogMvvmHelper = Objects.requireNonNull(coreProviders.getProgressDialogMvvmHelper(), "Cannot return null from a non-@Nullable component method")
            instance.progressDialogMvvmHelper = progressDialogMvvmHelper

            instance.partnerContextCoordinator = partnerContextCoordinatorProvider.get()
            instance.partnerContextHelpingHandCoordinator = partnerContextHelpingHandCoordinatorProvider.get()
            // The activity receives the relogin Provider, not a resolved helper.
            instance.reloginHelperProvider = reloginHelperProvider
        }
    }

    /**
     * Rejects a null activity with requireNonNull before creating the subcomponent.
     */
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
        /**
         * The legacy-activity field set plus the OAuth login repository and the biometric data
         * deletion interactor.
         */
        override fun inject(instance: IntermediateLegacyActivity) {
            Objects.requireNonNull(coreProviders.getRestApiCore(), "Cannot return null from a non-@Nullable component method")
            Objects.requireNonNull(instance)
            val trackerDelegate: TrackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method")
            instance.trackerDelegate = trackerDelegate
            userContextManagerProvider.get()
            val userManager: UserManager = Objects.requireNonNull(coreProviders.getUserManager(), "Cannot return null from a non-@Nullable component method")
            instance.userManager = userManager
            forceUpdateManagerProvider.get()
            val environment: Environment = Objects.requireNonNull(coreProviders.getEnvironment(), "Cannot return null from a non-@Nullable component method")
            instance.environment = environment
            val snackbarManager: SnackbarManager = Objects.requireNonNull(coreProviders.getSnackbarManager(), "Cannot return null from a non-@Nullable component method")
            instance.snackbarManager = snackbarManager
            val snackbarHelper: SnackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method")
            instance.snackbarHelper = snackbarHelper
            val progressDialogHelper: ProgressDialogHelper = Objects.requireNonNull(coreProviders.getProgressDialogHelper(), "Cannot return null from a non-@Nullable component method")
            instance.progressDialogHelper = progressDialogHelper
            instance.reloginHelperProvider = reloginHelperProvider
            val locationPermissionCollectHelper: LocationPermissionCollectHelper = Objects.requireNonNull(couponLegacyProviders.locationPermissionCollectHelper, "Cannot return null from a non-@Nullable component method")
            instance.locationPermissionCollectHelper = locationPermissionCollectHelper
            // The only reader of oAuthLoginLegacyRepositoryProvider; the first call builds that
            // repository and the login legacy repository it captures.
            instance.oAuthLoginRepository = oAuthLoginLegacyRepositoryProvider.get()
            val deleteBiometricsDataInteractor: DeleteBiometricsDataInteractor = Objects.requireNonNull(coreProviders.getDeleteBiometricsDataInteractor(), "Cannot return null from a non-@Nullable component method")
            instance.deleteBiometricsDataInteractor = deleteBiometricsDataInteractor
        }
    }

    /**
     * Rejects a null activity with requireNonNull before creating the subcomponent.
     */
    inner class IntermediateLegacyActivitySubcomponentFactory :
        MainContributorModule_ContributesIntermediateActivityInjector.IntermediateLegacyActivitySubcomponent.Factory {
        override fun create(activity: IntermediateLegacyActivity): AndroidInjector<IntermediateLegacyActivity> {
            Objects.requireNonNull(activity)
            return IntermediateLegacyActivitySubcomponentImpl(activity)
        }
    }

  /**
   * Fills the legacy-activity field set plus a second tracker field and the data recovery manager.
   */
  inner class ReLoginInfoPageLegacyActivitySubcomponentImpl
  constructor(activity: ReLoginInfoPageLegacyActivity) :
      MainContributorModule_ContributesReLoginInfoPageActivityInjector.ReLoginInfoPageLegacyActivitySubcomponent
      {
    public override fun inject(target: ReLoginInfoPageLegacyActivity) {
      // The cast is to the parameter's own type and always succeeds; it only introduces a local
      // name.
      val activity = target as ReLoginInfoPageLegacyActivity
      Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      (activity as BaseLegacyActivity).trackerDelegate =
          Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // Builds the scoped user context manager if nothing has yet; the activity keeps no
      // reference.
      userContextManagerProvider.get()
      activity.userManager =
          Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      forceUpdateManagerProvider.get()
      activity.environment =
          Objects.requireNonNull(coreProviders.environment, "Cannot return null from a non-@Nullable component method")
      activity.snackbarManager =
          Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      activity.snackbarHelper =
          Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
      activity.progressDialogHelper =
          Objects.requireNonNull(coreProviders.progressDialogHelper, "Cannot return null from a non-@Nullable component method")
      // The outer component's Provider, unscoped, so each get() re-reads
      // coreProviders.reloginHelper.
      activity.reloginHelperProvider = this@DaggerAppComponent.reloginHelperProvider
      activity.locationPermissionCollectHelper = Objects.requireNonNull(
          this@DaggerAppComponent.couponLegacyProviders.locationPermissionCollectHelper,
          "Cannot return null from a non-@Nullable component method")
      // A separate field from the base class's trackerDelegate, filled from the same core getter.
      activity.trackerDelegate =
          Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // Core data recovery manager, the same getter the encryption initializer's provider reads.
      activity.appDataRecoverManager =
          Objects.requireNonNull(coreProviders.appDataRecoverManager, "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Creates a new subcomponent per activity; there is no explicit null check.
   */
  inner class ReLoginInfoPageLegacyActivitySubcomponentFactory :
      MainContributorModule_ContributesReLoginInfoPageActivityInjector.ReLoginInfoPageLegacyActivitySubcomponent.Factory
      {
    public override fun create(target: ReLoginInfoPageLegacyActivity): AndroidInjector<ReLoginInfoPageLegacyActivity> {
      val activity = target as ReLoginInfoPageLegacyActivity
      return ReLoginInfoPageLegacyActivitySubcomponentImpl(activity)
    }
  }

  /**
   * The only subcomponent here that takes a module and holds a scoped binding of its own.
   */
  inner class CouponFilterLegacyActivitySubcomponentImpl
  constructor(
    module: CouponHelperModule,
    activity: CouponFilterLegacyActivity
  ) :
      MainContributorModule_ContributesCouponFilterActivityInjector.CouponFilterLegacyActivitySubcomponent
      {
    // Lives on the subcomponent because it is built from the CouponHelperModule passed to this
    // constructor.
    lateinit var couponHelpingHandsManagerProvider: Provider<CouponHelpingHandsManager>

    // Runs when the factory constructs the subcomponent, so once per injected filter activity.
    init {
      // Scoped to this subcomponent: the manager is created once and then cached.
      this.couponHelpingHandsManagerProvider = DoubleCheck.provider(
          CouponHelperModule_ProvideCouponHelpingHandsManagerFactory(
              module,
              sharedPrefManagerProvider,
              trackerDelegateProvider,
              remoteConfigManagerProvider
          ))
    }

    // The legacy-activity field set plus a second tracker field, the filter service, the
    // helping-hands manager and a URL builder.
    public override fun inject(target: CouponFilterLegacyActivity) {
      val activity = target as CouponFilterLegacyActivity
      Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      activity.trackerDelegate =
          Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      userContextManagerProvider.get()
      activity.userManager =
          Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      forceUpdateManagerProvider.get()
      activity.environment =
          Objects.requireNonNull(coreProviders.environment, "Cannot return null from a non-@Nullable component method")
      activity.snackbarManager =
          Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      activity.snackbarHelper =
          Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
      activity.progressDialogHelper =
          Objects.requireNonNull(coreProviders.progressDialogHelper, "Cannot return null from a non-@Nullable component method")
      activity.reloginHelperProvider = this@DaggerAppComponent.reloginHelperProvider
      activity.locationPermissionCollectHelper = Objects.requireNonNull(
          this@DaggerAppComponent.couponLegacyProviders.locationPermissionCollectHelper,
          "Cannot return null from a non-@Nullable component method")
      // trackerDelegate2 is a separate field on the activity, filled from its own core read.
      activity.trackerDelegate2 =
          Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // Checked but not stored: a null shared-preferences manager aborts the rest of this
      // injection.
      Objects.requireNonNull(coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
      // The only place couponFilterService is read; it comes from couponLegacyProviders.
      activity.filterService = Objects.requireNonNull(
          this@DaggerAppComponent.couponLegacyProviders.couponFilterService,
          "Cannot return null from a non-@Nullable component method")
      // The first get() on this subcomponent's provider builds the manager, so each filter
      // activity gets its own.
      activity.helpingHandsManager = couponHelpingHandsManagerProvider.get()
      activity.urlBuilder =
          Objects.requireNonNull(coreProviders.urlBuilder, "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Passes a new CouponHelperModule on every create call.
   */
  inner class CouponFilterLegacyActivitySubcomponentFactory :
      MainContributorModule_ContributesCouponFilterActivityInjector.CouponFilterLegacyActivitySubcomponent.Factory
      {
    public override fun create(target: CouponFilterLegacyActivity): AndroidInjector<CouponFilterLegacyActivity> {
      val activity = target as CouponFilterLegacyActivity
      // The module is built here, so callers never supply one.
      return CouponFilterLegacyActivitySubcomponentImpl(CouponHelperModule(), activity)
    }
  }

  /**
   * Fills only the legacy-activity field set, through the base type.
   */
  inner class CoreLoginLegacyActivitySubcomponentImpl
  constructor(activity: CoreLoginLegacyActivity) :
      MainContributorModule_ContributesCoreLoginActivityInjector.CoreLoginLegacyActivitySubcomponent
      {
    public override fun inject(target: CoreLoginLegacyActivity) {
      // Typed as BaseLegacyActivity, so every assignment below resolves against the base class,
      // not CoreLoginLegacyActivity.
      val activity: BaseLegacyActivity = target
      Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      activity.trackerDelegate =
          Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      userContextManagerProvider.get()
      activity.userManager =
          Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      forceUpdateManagerProvider.get()
      activity.environment =
          Objects.requireNonNull(coreProviders.environment, "Cannot return null from a non-@Nullable component method")
      activity.snackbarManager =
          Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      activity.snackbarHelper =
          Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
      activity.progressDialogHelper =
          Objects.requireNonNull(coreProviders.progressDialogHelper, "Cannot return null from a non-@Nullable component method")
      activity.reloginHelperProvider = this@DaggerAppComponent.reloginHelperProvider
      activity.locationPermissionCollectHelper = Objects.requireNonNull(
          this@DaggerAppComponent.couponLegacyProviders.locationPermissionCollectHelper,
          "Cannot return null from a non-@Nullable component method")
      // Checked but not stored: a null shared-preferences manager aborts injection after every
      // field has been set.
      Objects.requireNonNull(coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Creates a new subcomponent per activity; there is no explicit null check.
   */
  inner class CoreLoginLegacyActivitySubcomponentFactory :
      MainContributorModule_ContributesCoreLoginActivityInjector.CoreLoginLegacyActivitySubcomponent.Factory
      {
    public override fun create(target: CoreLoginLegacyActivity): AndroidInjector<CoreLoginLegacyActivity> {
      val activity = target as CoreLoginLegacyActivity
      return CoreLoginLegacyActivitySubcomponentImpl(activity)
    }
  }

  inner class ForceUpdateActivitySubcomponentImpl
  constructor(activity: ForceUpdateActivity) :
      MainContributorModule_ContributesForceUpdateActivityInjector.ForceUpdateActivitySubcomponent
      {
    // Fills three fields and resolves neither the user context manager nor the force-update
    // manager.
    public override fun inject(target: ForceUpdateActivity) {
      val activity = target as ForceUpdateActivity
      activity.trackerDelegate =
          Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      activity.urlDispatcher =
          Objects.requireNonNull(coreProviders.urlDispatcher, "Cannot return null from a non-@Nullable component method")
      activity.getLoyaltyProgramInteractor = Objects.requireNonNull(
          coreProviders.getLoyaltyProgramInteractor,
          "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Creates a new subcomponent per activity; there is no explicit null check.
   */
  inner class ForceUpdateActivitySubcomponentFactory :
      MainContributorModule_ContributesForceUpdateActivityInjector.ForceUpdateActivitySubcomponent.Factory
      {
    public override fun create(target: ForceUpdateActivity): AndroidInjector<ForceUpdateActivity> {
      val activity = target as ForceUpdateActivity
      return ForceUpdateActivitySubcomponentImpl(activity)
    }
  }

  inner class ForgotSecretLegacyActivitySubcomponentImpl
  constructor(activity: ForgotSecretLegacyActivity) :
      MainContributorModule_ContributesForgotSecretActivityInjector.ForgotSecretLegacyActivitySubcomponent
      {
    public override fun inject(target: ForgotSecretLegacyActivity) {
      // Typed as BaseLegacyActivity, so only base-class fields are assigned below.
      val activity: BaseLegacyActivity = target
      Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      activity.trackerDelegate =
          Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      userContextManagerProvider.get()
      activity.userManager =
          Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      forceUpdateManagerProvider.get()
      activity.environment =
          Objects.requireNonNull(coreProviders.environment, "Cannot return null from a non-@Nullable component method")
      activity.snackbarManager =
          Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      activity.snackbarHelper =
          Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
      activity.progressDialogHelper =
          Objects.requireNonNull(coreProviders.progressDialogHelper, "Cannot return null from a non-@Nullable component method")
      activity.reloginHelperProvider = this@DaggerAppComponent.reloginHelperProvider
      activity.locationPermissionCollectHelper = Objects.requireNonNull(
          this@DaggerAppComponent.couponLegacyProviders.locationPermissionCollectHelper,
          "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Creates a new subcomponent per activity; there is no explicit null check.
   */
  inner class ForgotSecretLegacyActivitySubcomponentFactory :
      MainContributorModule_ContributesForgotSecretActivityInjector.ForgotSecretLegacyActivitySubcomponent.Factory
      {
    public override fun create(target: ForgotSecretLegacyActivity): AndroidInjector<ForgotSecretLegacyActivity> {
      val activity = target as ForgotSecretLegacyActivity
      return ForgotSecretLegacyActivitySubcomponentImpl(activity)
    }
  }

  inner class GenericLoginWebViewLegacyActivitySubcomponentImpl(
    activity: GenericLoginWebViewLegacyActivity,
  ) : MainContributorModule_ContributesGenericLoginWebViewActivityInjector.GenericLoginWebViewLegacyActivitySubcomponent {
    /**
     * The legacy-activity field set plus a URL dispatcher; the placeholder helper is only
     * null-checked.
     */
    override fun inject(activity: GenericLoginWebViewLegacyActivity) {
      Objects.requireNonNull(coreProviders.getRestApiCore(),
          "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(activity)
      activity.trackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(),
          "Cannot return null from a non-@Nullable component method")
      // Resolved but not kept by the activity
      userContextManagerProvider.get()
      activity.userManager = Objects.requireNonNull(coreProviders.getUserManager(),
          "Cannot return null from a non-@Nullable component method")
      forceUpdateManagerProvider.get()
      activity.environment = Objects.requireNonNull(coreProviders.getEnvironment(),
          "Cannot return null from a non-@Nullable component method")
      activity.snackbarManager = Objects.requireNonNull(coreProviders.getSnackbarManager(),
          "Cannot return null from a non-@Nullable component method")
      activity.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.progressDialogHelper = Objects.requireNonNull(coreProviders.getProgressDialogHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.reloginHelperProvider = reloginHelperProvider
      activity.locationPermissionCollectHelper =
          Objects.requireNonNull(couponLegacyProviders.locationPermissionCollectHelper,
              "Cannot return null from a non-@Nullable component method")
      // Checked but not stored: a null placeholder helper aborts injection before the URL
      // dispatcher is set.
      Objects.requireNonNull(coreProviders.getPlaceholderHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.urlDispatcher = Objects.requireNonNull(coreProviders.getUrlDispatcher(),
          "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Rejects a null activity with requireNonNull before creating the subcomponent.
   */
  inner class
      GenericLoginWebViewLegacyActivitySubcomponentFactory : MainContributorModule_ContributesGenericLoginWebViewActivityInjector.GenericLoginWebViewLegacyActivitySubcomponent.Factory {
    override fun create(activity: GenericLoginWebViewLegacyActivity): AndroidInjector<GenericLoginWebViewLegacyActivity> {
      Objects.requireNonNull(activity)
      return GenericLoginWebViewLegacyActivitySubcomponentImpl(activity)
    }
  }

  inner class ChangeSecretActivitySubcomponentImpl(
    activity: ChangeSecretActivity,
  ) : MainContributorModule_ContributesChangeSecretActivityInjector.ChangeSecretActivitySubcomponent {
    /**
     * A fresh getViewModelFactory() result is assigned on every inject() call. ReloginHelper is
     * injected directly here, while the permission activities receive its provider.
     */
    override fun inject(activity: ChangeSecretActivity) {
      // Assigns a new ViewModelFactory per injection.
      activity.viewModelFactory = getViewModelFactory()
      activity.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.reloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(),
          "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Rejects a null activity with requireNonNull before creating the subcomponent.
   */
  inner class ChangeSecretActivitySubcomponentFactory :
      MainContributorModule_ContributesChangeSecretActivityInjector.ChangeSecretActivitySubcomponent.Factory {
    override fun create(activity: ChangeSecretActivity): AndroidInjector<ChangeSecretActivity> {
      Objects.requireNonNull(activity)
      return ChangeSecretActivitySubcomponentImpl(activity = activity)
    }
  }

  inner class AssetsWebContentLegacyActivitySubcomponentImpl(
    activity: AssetsWebContentLegacyActivity,
  ) : MainContributorModule_ContributesWebViewActivityInjector.AssetsWebContentLegacyActivitySubcomponent {
    /**
     * Fills the tracker delegate and a new localized-asset interactor.
     */
    override fun inject(activity: AssetsWebContentLegacyActivity) {
      // Checked before the activity itself, so a null URL dispatcher fails first and stores
      // nothing.
      Objects.requireNonNull(coreProviders.getUrlDispatcher(),
          "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(activity)
      activity.trackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(),
          "Cannot return null from a non-@Nullable component method")
      // A new interactor per injection, built from application and loyalty program interactor,
      // each null-checked before construction.
      activity.getLocalizedAssetInteractor =
          GetLocalizedAssetInteractor(
              Objects.requireNonNull(coreProviders.getApplication(),
                  "Cannot return null from a non-@Nullable component method"),
              Objects.requireNonNull(coreProviders.getGetLoyaltyProgramInteractor(),
                  "Cannot return null from a non-@Nullable component method"))
    }
  }

  /**
   * Rejects a null activity with requireNonNull before creating the subcomponent.
   */
  inner class AssetsWebContentLegacyActivitySubcomponentFactory :
      MainContributorModule_ContributesWebViewActivityInjector.AssetsWebContentLegacyActivitySubcomponent.Factory {
    override fun create(activity: AssetsWebContentLegacyActivity): AndroidInjector<AssetsWebContentLegacyActivity> {
      Objects.requireNonNull(activity)
      return AssetsWebContentLegacyActivitySubcomponentImpl(activity = activity)
    }
  }

  inner class RenewedPermissionActivitySubcomponentImpl(
    activity: RenewedPermissionActivity,
  ) : MainContributorModule_ContributesRenewedPermissionActivityInjector.RenewedPermissionActivitySubcomponent {
    /**
     * Fills four fields; the relogin helper arrives as its Provider.
     */
    override fun inject(activity: RenewedPermissionActivity) {
      activity.viewModelFactory = getViewModelFactory()
      activity.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.progressDialogMvvmHelper = Objects.requireNonNull(coreProviders.getProgressDialogMvvmHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.reloginHelperProvider = reloginHelperProvider
    }
  }

  /**
   * Rejects a null activity with requireNonNull before creating the subcomponent.
   */
  inner class RenewedPermissionActivitySubcomponentFactory :
      MainContributorModule_ContributesRenewedPermissionActivityInjector.RenewedPermissionActivitySubcomponent.Factory {
    override fun create(activity: RenewedPermissionActivity): AndroidInjector<RenewedPermissionActivity> {
      Objects.requireNonNull(activity)
      return RenewedPermissionActivitySubcomponentImpl(activity = activity)
    }
  }

  inner class NewsletterPermissionActivitySubcomponentImpl(
    activity: NewsletterPermissionActivity,
  ) : MainContributorModule_ContributesNewsletterPermissionActivityInjector.NewsletterPermissionActivitySubcomponent {
    /**
     * Same four fields as the renewed-permission activity.
     */
    override fun inject(activity: NewsletterPermissionActivity) {
      activity.viewModelFactory = getViewModelFactory()
      activity.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.progressDialogMvvmHelper = Objects.requireNonNull(coreProviders.getProgressDialogMvvmHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.reloginHelperProvider = reloginHelperProvider
    }
  }

  /**
   * Rejects a null activity with requireNonNull before creating the subcomponent.
   */
  inner class NewsletterPermissionActivitySubcomponentFactory :
      MainContributorModule_ContributesNewsletterPermissionActivityInjector.NewsletterPermissionActivitySubcomponent.Factory {
    override fun create(activity: NewsletterPermissionActivity): AndroidInjector<NewsletterPermissionActivity> {
      Objects.requireNonNull(activity)
      return NewsletterPermissionActivitySubcomponentImpl(activity = activity)
    }
  }

  inner class AccountBalanceListActivitySubcomponentImpl(
    activity: AccountBalanceListActivity,
  ) : MainContributorModule_ContributesAccountBalanceActivityInjector.AccountBalanceListActivitySubcomponent {
    /**
     * Fills four fields; the relogin helper is resolved directly, not handed over as a Provider.
     */
    override fun inject(activity: AccountBalanceListActivity) {
      activity.viewModelFactory = getViewModelFactory()
      activity.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.reloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.navigator = Objects.requireNonNull(coreProviders.getNavigator(),
          "Cannot return null from a non-@Nullable component method")
      // Checked but not stored: a null resource helper aborts injection after every field has been
      // set.
      Objects.requireNonNull(coreProviders.getResourceHelper(),
          "Cannot return null from a non-@Nullable component method")
    }
  }

  /**
   * Rejects a null activity with requireNonNull before creating the subcomponent.
   */
  inner class AccountBalanceListActivitySubcomponentFactory :
      MainContributorModule_ContributesAccountBalanceActivityInjector.AccountBalanceListActivitySubcomponent.Factory {
    override fun create(activity: AccountBalanceListActivity): AndroidInjector<AccountBalanceListActivity> {
      Objects.requireNonNull(activity)
      return AccountBalanceListActivitySubcomponentImpl(activity = activity)
    }
  }

  inner class EntitlementMissingActivitySubcomponentImpl(
    activity: EntitlementMissingActivity,
  ) : MainContributorModule_ContributesEntitlementMissingActivityInjector.EntitlementMissingActivitySubcomponent {
    /**
     * Same four fields as the newsletter and renewed-permission activities.
     */
    override fun inject(activity: EntitlementMissingActivity) {
      activity.viewModelFactory = getViewModelFactory()
      activity.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.progressDialogMvvmHelper = Objects.requireNonNull(coreProviders.getProgressDialogMvvmHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.reloginHelperProvider = reloginHelperProvider
    }
  }

  /**
   * Rejects a null activity with requireNonNull before creating the subcomponent.
   */
  inner class EntitlementMissingActivitySubcomponentFactory :
      MainContributorModule_ContributesEntitlementMissingActivityInjector.EntitlementMissingActivitySubcomponent.Factory {
    override fun create(activity: EntitlementMissingActivity): AndroidInjector<EntitlementMissingActivity> {
      Objects.requireNonNull(activity)
      return EntitlementMissingActivitySubcomponentImpl(activity = activity)
    }
  }

  inner class MainActivitySubcomponentImpl(activity: MainActivity) :
      MainContributorModule_ContributesMainActivityInjector.MainActivitySubcomponent {
    /**
     * Fills the ViewModel factory and a new DeeplinkManager built from eight inputs.
     */
    override fun inject(activity: MainActivity) {
      activity.viewModelFactory = getViewModelFactory()
      // A new manager per injection; the matcher registry and app shortcut manager inside it are
      // the shared scoped ones.
      activity.deeplinkManager = DeeplinkManager(
          Objects.requireNonNull(coreProviders.getUserManager(),
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProviders.getNavigator(),
              "Cannot return null from a non-@Nullable component method"),
          matcherRegistryProvider.get(),
          Objects.requireNonNull(coreProviders.getCampaignTrackingHelper(),
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProviders.getSharedPrefManager(),
              "Cannot return null from a non-@Nullable component method"),
          appShortcutManagerProvider.get(),
          Objects.requireNonNull(coreProviders.getTrackerDelegate(),
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProviders.getAppDataRecoverManager(),
              "Cannot return null from a non-@Nullable component method"))
    }
  }

  /**
   * Rejects a null activity with requireNonNull before creating the subcomponent.
   */
  inner class MainActivitySubcomponentFactory :
      MainContributorModule_ContributesMainActivityInjector.MainActivitySubcomponent.Factory {
    override fun create(activity: MainActivity): AndroidInjector<MainActivity> {
      Objects.requireNonNull(activity)
      return MainActivitySubcomponentImpl(activity = activity)
    }
  }

  inner class StarterActivitySubcomponentImpl(
    activity: StarterActivity,
  ) : MainContributorModule_ContributeStarterActivityInjector.StarterActivitySubcomponent {
    /**
     * Builds a DeeplinkManager from the same eight inputs as MainActivity's, but sets no ViewModel
     * factory.
     */
    override fun inject(activity: StarterActivity) {
      activity.deeplinkManager = DeeplinkManager(
          Objects.requireNonNull(coreProviders.getUserManager(),
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProviders.getNavigator(),
              "Cannot return null from a non-@Nullable component method"),
          matcherRegistryProvider.get(),
          Objects.requireNonNull(coreProviders.getCampaignTrackingHelper(),
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProviders.getSharedPrefManager(),
              "Cannot return null from a non-@Nullable component method"),
          appShortcutManagerProvider.get(),
          Objects.requireNonNull(coreProviders.getTrackerDelegate(),
              "Cannot return null from a non-@Nullable component method"),
          Objects.requireNonNull(coreProviders.getAppDataRecoverManager(),
              "Cannot return null from a non-@Nullable component method"))
    }
  }

  /**
   * Rejects a null activity with requireNonNull before creating the subcomponent.
   */
  inner class StarterActivitySubcomponentFactory :
      MainContributorModule_ContributeStarterActivityInjector.StarterActivitySubcomponent.Factory {
    override fun create(activity: StarterActivity): AndroidInjector<StarterActivity> {
      Objects.requireNonNull(activity)
      return StarterActivitySubcomponentImpl(activity = activity)
    }
  }

  // Provider wrappers that each hand out one dependency taken from the component's
  // provider interfaces.

  class de_jaltavo_core_di_CoreProviders_getNotificationHelper(
      val coreProviders: CoreProviders
  ) : Provider<NotificationHelper> {
    /**
     * Re-reads coreProviders.notificationHelper on each get(); there is no caching, and a null
     * surfaces as NullPointerException at get() time, not when the wrapper is built.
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
     * Expression-bodied like most wrappers here; the return type is inferred from requireNonNull
     * and matches the Provider's type argument.
     */
    override fun get() = Objects.requireNonNull(coreProviders.reloginHelper, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getPlaceholderHelper(
      val coreProviders: CoreProviders
  ) : Provider<PlaceholderHelper> {
    /**
     * Read only by matcherRegistryProvider, which is scoped and therefore calls this once.
     */
    override fun get() = Objects.requireNonNull(coreProviders.placeholderHelper, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getDateConverter(
      val coreProviders: CoreProviders
  ) : Provider<DateConverter> {
    /**
     * Read only by the login ViewModel observable binding, which is unscoped and calls this per
     * observable built.
     */
    override fun get() = Objects.requireNonNull(coreProviders.dateConverter, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_app_trusteddevices_di_TrustedDevicesProviders_getGetSecureAccessTokenInteractor(
      val trustedDevicesProviders: TrustedDevicesProviders
  ) : Provider<GetSecureAccessTokenInteractor> {
    /**
     * Re-reads trustedDevicesProviders on each get(); the login ViewModel binding calls it per
     * ViewModel.
     */
    override fun get() = Objects.requireNonNull(trustedDevicesProviders.getSecureAccessTokenInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getLogoutUserInteractor(
      val coreProviders: CoreProviders
  ) : Provider<LogoutUserInteractor> {
    /**
     * Read once by the scoped login legacy repository.
     */
    override fun get() = Objects.requireNonNull(coreProviders.logoutUserInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_app_trusteddevices_di_TrustedDevicesProviders_getSecureAuthenticateInteractor(
      val trustedDevicesProviders: TrustedDevicesProviders
  ) : Provider<SecureAuthenticateInteractor> {
    /**
     * Read once by the scoped login legacy repository.
     */
    override fun get() = Objects.requireNonNull(trustedDevicesProviders.secureAuthenticateInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getEncipherValueInteractor(
      val coreProviders: CoreProviders
  ) : Provider<EncipherValueInteractor> {
    /**
     * Read once by the scoped login legacy repository.
     */
    override fun get() = Objects.requireNonNull(coreProviders.encipherValueInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getCanUseBiometricsInteractor(
      val coreProviders: CoreProviders
  ) : Provider<CanUseBiometricsInteractor> {
    /**
     * Read by the scoped login legacy repository and device permission handler.
     */
    override fun get() = Objects.requireNonNull(coreProviders.canUseBiometricsInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getGetExternalReferencesIdInteractor(
      val coreProviders: CoreProviders
  ) : Provider<GetExternalReferencesIdInteractor> {
    /**
     * Read once by the scoped login requirements binding.
     */
    override fun get() = Objects.requireNonNull(coreProviders.getExternalReferencesIdInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getUpdateEntitlementConsentInteractor(
      val coreProviders: CoreProviders
  ) : Provider<UpdateEntitlementConsentInteractor> {
    /**
     * Read by the unscoped entitlement-missing repository, once per repository built.
     */
    override fun get() = Objects.requireNonNull(coreProviders.updateEntitlementConsentInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_app_storelocator_di_StoreLocatorProviders_getGetStoreItemInteractor(
      val storeLocatorProviders: StoreLocatorProviders
  ) : Provider<GetStoreItemInteractor> {
    /**
     * Read by the map-section ViewModel binding, once per ViewModel.
     */
    override fun get() = Objects.requireNonNull(storeLocatorProviders.getStoreItemInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getGetBranchesInteractor(
      val coreProviders: CoreProviders
  ) : Provider<GetBranchesInteractor> {
    /**
     * Read by the map-section ViewModel binding, once per ViewModel.
     */
    override fun get() = Objects.requireNonNull(coreProviders.getBranchesInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getRequestGenerator(
      val coreProviders: CoreProviders
  ) : Provider<RequestGenerator> {
    override fun get(): RequestGenerator {
      // Block-bodied form with an explicit return type; it behaves the same as the
      // expression-bodied wrappers.
      return Objects.requireNonNull(coreProviders.requestGenerator, 
          "Cannot return null from a non-@Nullable component method")
    }
  }

  class de_jaltavo_core_di_CoreProviders_getGetEntitlementsInteractor(
      val coreProviders: CoreProviders
  ) : Provider<GetEntitlementsInteractor> {
    /**
     * Read by the newsletter permission interactor binding and the scoped backend permission
     * handler.
     */
    override fun get() = Objects.requireNonNull(coreProviders.getEntitlementsInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getSnackbarManager(
      val coreProviders: CoreProviders
  ) : Provider<SnackbarManager> {
    /**
     * Read by five ViewModel bindings, once per ViewModel each builds.
     */
    override fun get() = Objects.requireNonNull(coreProviders.snackbarManager, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getCheckPermissionInteractor(
      val coreProviders: CoreProviders
  ) : Provider<CheckPermissionInteractor> {
    /**
     * Read by the permission-flow, map-section and feed-content ViewModel bindings.
     */
    override fun get() = Objects.requireNonNull(coreProviders.checkPermissionInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_app_ad_di_AdProviders_isAdEnabledInteractor(
      val adProviders: AdProviders
  ) : Provider<IsAdEnabledInteractor> {
    /**
     * Read by the advertisement area ViewModel binding, once per ViewModel.
     */
    override fun get() = Objects.requireNonNull(adProviders.isAdEnabledInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_app_ad_di_AdProviders_getGetAdvertisementsInteractor(
      val adProviders: AdProviders
  ) : Provider<GetAdvertisementsInteractor> {
    /**
     * Read by the unscoped ad wrapper binding, once per wrapper.
     */
    override fun get() = Objects.requireNonNull(adProviders.getAdvertisementsInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getNavigator(
      val coreProviders: CoreProviders
  ) : Provider<Navigator> {
    /**
     * Captured by several scoped bindings and the unscoped feed matcher and deeplink login
     * interactor.
     */
    override fun get() = Objects.requireNonNull(coreProviders.navigator, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor(
      val coreProviders: CoreProviders
  ) : Provider<IsFeatureEnabledInteractor> {
    /**
     * Read by the scoped app service and matcher registry, so effectively once each.
     */
    override fun get() = Objects.requireNonNull(coreProviders.isFeatureEnabledInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_app_trusteddevices_di_TrustedDevicesProviders_getTrustedDevicesConfig(
      val trustedDevicesProviders: TrustedDevicesProviders
  ) : Provider<RuntimeConfig<TrustedDevicesConfig>> {
    /**
     * Read once by the scoped app service.
     */
    override fun get() = Objects.requireNonNull(trustedDevicesProviders.trustedDevicesConfig, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getUrlTargetFactory(
      val coreProviders: CoreProviders
  ) : Provider<UrlTargetFactory> {
    /**
     * Read by the scoped app service and by injectTeaserTile per tile.
     */
    override fun get() = Objects.requireNonNull(coreProviders.urlTargetFactory, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_app_storelocator_di_StoreLocatorProviders_getStoreLocatorConfig(
      val storeLocatorProviders: StoreLocatorProviders
  ) : Provider<RuntimeConfig<StoreLocatorConfig>> {
    /**
     * Read once by the scoped app service.
     */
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
    /**
     * Read once by the scoped app service.
     */
    override fun get() = Objects.requireNonNull(serviceProviders.serviceConfig, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_app_proximity_di_ProximityProviders_getProximityRuntimeConfig(
      val proximityProviders: ProximityProviders
  ) : Provider<RuntimeConfig<ProximityConfig>> {
    /**
     * Reads proximityRuntimeConfig, a different getter from placeProvider on the same interface.
     */
    override fun get() = Objects.requireNonNull(proximityProviders.proximityRuntimeConfig, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_app_onlineshopping_di_OnlineShoppingProviders_getOnlineShoppingConfig(
      val onlineShoppingProviders: OnlineShoppingProviders
  ) : Provider<RuntimeConfig<OnlineShoppingConfig>> {
    /**
     * Read once by the scoped app service.
     */
    override fun get() = Objects.requireNonNull(onlineShoppingProviders.onlineShoppingConfig, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getAppStorageManager(
      val coreProviders: CoreProviders
  ) : Provider<StorageManager> {
    override fun get(): StorageManager {
      // Reads appStorageManager, not userStorageManager; the scoped smart lock manager is its only
      // reader.
      return Objects.requireNonNull(coreProviders.appStorageManager, 
          "Cannot return null from a non-@Nullable component method")
    }
  }

  class de_jaltavo_core_di_CoreProviders_getPaybackServiceManager(
      val coreProviders: CoreProviders
  ) : Provider<PaybackServiceManager> {
    override fun get(): PaybackServiceManager {
      // Read by injectApp and by several scoped bindings, each at its first build.
      return Objects.requireNonNull(coreProviders.paybackServiceManager, 
          "Cannot return null from a non-@Nullable component method")
    }
  }

  class de_jaltavo_core_di_CoreProviders_getDeleteBiometricsDataInteractor(
      val coreProviders: CoreProviders
  ) : Provider<DeleteBiometricsDataInteractor> {
    /**
     * Read by the scoped logout manager and login legacy repository.
     */
    override fun get() = Objects.requireNonNull(coreProviders.deleteBiometricsDataInteractor, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_core_di_CoreProviders_getGetLoyaltyProgramStreamInteractor(
      val coreProviders: CoreProviders
  ) : Provider<GetLoyaltyProgramStreamInteractor> {
    /**
     * Read once by the scoped app service.
     */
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
    /**
     * Read by the app service, the ad wrapper binding and the coupon assignment push handler.
     */
    override fun get() = Objects.requireNonNull(couponLegacyProviders.couponManager, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_coupon_di_CouponLegacyProviders_getCouponLegacyConfig(
      val couponLegacyProviders: CouponLegacyProviders
  ) : Provider<RuntimeConfig<CouponLegacyConfig>> {
    /**
     * Read by the app service and the map-section ViewModel binding.
     */
    override fun get() = Objects.requireNonNull(couponLegacyProviders.couponLegacyConfig, 
        "Cannot return null from a non-@Nullable component method")
  }

  class de_jaltavo_app_coupon_di_CouponProviders_getCouponConfig(
      val couponProviders: CouponProviders
  ) : Provider<RuntimeConfig<CouponConfig>> {
    /**
     * Reads couponProviders, a separate interface from couponLegacyProviders.
     */
    override fun get() = Objects.requireNonNull(couponProviders.couponConfig, 
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getCoreConfig(
    val coreProviders: CoreProviders,
  ) : Provider<RuntimeConfig<CoreConfig>> {
    /**
     * The get name is backquoted; that changes nothing, as get is not a reserved word.
     */
    override fun `get`(): RuntimeConfig<CoreConfig> = Objects.requireNonNull(
        coreProviders.coreConfig, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_app_cardselection_di_CardSelectionProviders_getCardSelectionConfig(
    val cardSelectionProviders: CardSelectionProviders,
  ) : Provider<RuntimeConfig<CardSelectionConfig>> {
    /**
     * Read once by the scoped app service.
     */
    override fun `get`(): RuntimeConfig<CardSelectionConfig> = Objects.requireNonNull(
        cardSelectionProviders.cardSelectionConfig,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_app_ad_di_AdProviders_getAdConfig(
    val adProviders: AdProviders,
  ) : Provider<RuntimeConfig<AdConfig>> {
    /**
     * Read by the app service and the unscoped ad wrapper binding.
     */
    override fun `get`(): RuntimeConfig<AdConfig> = Objects.requireNonNull(
        adProviders.adConfig, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_app_accountbalance_di_AccountBalanceProviders_getAccountBalanceConfig(
    val accountBalanceProviders: AccountBalanceProviders,
  ) : Provider<RuntimeConfig<AccountBalanceConfig>> {
    /**
     * Read once by the scoped app service; injectMainToolbar reads the same getter directly.
     */
    override fun `get`(): RuntimeConfig<AccountBalanceConfig> = Objects.requireNonNull(
        accountBalanceProviders.accountBalanceConfig,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_app_account_di_AccountProviders_getAccountConfig(
    val accountProviders: AccountProviders,
  ) : Provider<RuntimeConfig<AccountConfig>> {
    /**
     * Read once by the scoped app service.
     */
    override fun `get`(): RuntimeConfig<AccountConfig> = Objects.requireNonNull(
        accountProviders.accountConfig, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getGetConnectivityInteractor(
    val coreProviders: CoreProviders,
  ) : Provider<GetConnectivityInteractor> {
    /**
     * Read by the scoped feed manager and smart lock manager.
     */
    override fun `get`(): GetConnectivityInteractor = Objects.requireNonNull(
        coreProviders.getConnectivityInteractor,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_app_shoppinglist_di_ShoppingListProviders_getShoppingListDatabase(
    val shoppingListProviders: ShoppingListProviders,
  ) : Provider<ShoppingListDatabase> {
    /**
     * Read once by the scoped app database.
     */
    override fun `get`(): ShoppingListDatabase = Objects.requireNonNull(
        shoppingListProviders.shoppingListDatabase,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getRetrofit(
    val coreProviders: CoreProviders,
  ) : Provider<Retrofit> {
    /**
     * Read once by the scoped REST interface binding.
     */
    override fun `get`(): Retrofit = Objects.requireNonNull(
        coreProviders.retrofit, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getUserStorageManager(
    val coreProviders: CoreProviders,
  ) : Provider<StorageManager> {
    /**
     * Reads userStorageManager; the push token manager, date repository and feed helping-hands
     * manager receive its value.
     */
    override fun `get`(): StorageManager = Objects.requireNonNull(
        coreProviders.userStorageManager, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(
    val coreProviders: CoreProviders,
  ) : Provider<RestApiErrorHandler> {
    /**
     * Read by the force-update manager, injectTeaserTile and the trusted-devices push handler.
     */
    override fun `get`(): RestApiErrorHandler = Objects.requireNonNull(
        coreProviders.restApiErrorHandler, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getRestApiClient(
    val coreProviders: CoreProviders,
  ) : Provider<RestApiClient> {
    /**
     * Read by the force-update manager, push token manager and two entitlement-consent bindings.
     */
    override fun `get`(): RestApiClient = Objects.requireNonNull(
        coreProviders.restApiClient, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getForegroundBackgroundHelper(
    val coreProviders: CoreProviders,
  ) : Provider<ForegroundBackgroundHelper> {
    /**
     * Read by the lifecycle initializer and the coupon assignment push handler.
     */
    override fun `get`(): ForegroundBackgroundHelper = Objects.requireNonNull(
        coreProviders.foregroundBackgroundHelper,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getEntitlementPermissionSubject(
    val coreProviders: CoreProviders,
  ) : Provider<EntitlementPermissionSubject> {
    /**
     * Read once by the scoped entitlement permissions manager.
     */
    override fun `get`(): EntitlementPermissionSubject = Objects.requireNonNull(
        coreProviders.entitlementPermissionSubject,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getAssetsWebContentConfigRepository(
    val coreProviders: CoreProviders,
  ) : Provider<AssetsWebContentConfigRepository> {
    /**
     * Read once by the scoped country-specific initializer.
     */
    override fun `get`(): AssetsWebContentConfigRepository = Objects.requireNonNull(
        coreProviders.assetsWebContentConfigRepository,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getFirebaseAnalyticsTracker(
    val coreProviders: CoreProviders,
  ) : Provider<FirebaseAnalyticsTracker> {
    /**
     * Read by the tracking initializer and the ad wrapper binding.
     */
    override fun `get`(): FirebaseAnalyticsTracker = Objects.requireNonNull(
        coreProviders.firebaseAnalyticsTracker,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getLogoutSubject(
    val coreProviders: CoreProviders,
  ) : Provider<LogoutSubject> {
    /**
     * Read by the partner apps tracker, logout manager, entitlement-missing repository and
     * deeplink login interactor.
     */
    override fun `get`(): LogoutSubject = Objects.requireNonNull(
        coreProviders.logoutSubject, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_isBiometricFeatureEnabledInteractor(
    val coreProviders: CoreProviders,
  ) : Provider<IsBiometricFeatureEnabledInteractor> {
    override fun `get`(): IsBiometricFeatureEnabledInteractor = Objects.requireNonNull(
        coreProviders.isBiometricFeatureEnabledInteractor,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getCampaignTrackingHelper(
    val coreProviders: CoreProviders,
  ) : Provider<CampaignTrackingHelper> {
    /**
     * Read once by the scoped tracking initializer.
     */
    override fun `get`(): CampaignTrackingHelper = Objects.requireNonNull(
        coreProviders.campaignTrackingHelper,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getTransformers(
    val coreProviders: CoreProviders,
  ) : Provider<Transformers> {
    /**
     * Captured by every REST-facing manager and interactor binding.
     */
    override fun `get`(): Transformers = Objects.requireNonNull(
        coreProviders.transformers, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getRestApiCore(
    val coreProviders: CoreProviders,
  ) : Provider<RestApiCore> {
    /**
     * Captured by a dozen bindings that call the REST core.
     */
    override fun `get`(): RestApiCore = Objects.requireNonNull(
        coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getDeviceConfig(
    val coreProviders: CoreProviders,
  ) : Provider<DeviceConfig> {
    /**
     * Read by the tile visibility helper and the tracking initializer.
     */
    override fun `get`(): DeviceConfig = Objects.requireNonNull(
        coreProviders.deviceConfig, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getBuildVersion(
    val coreProviders: CoreProviders,
  ) : Provider<BuildVersion> {
    /**
     * Read by the tracker binding and the ad wrapper binding.
     */
    override fun `get`(): BuildVersion = Objects.requireNonNull(
        coreProviders.buildVersion, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getAppDataRecoverManager(
    val coreProviders: CoreProviders,
  ) : Provider<AppDataRecoverManager> {
    /**
     * Read once by the scoped encryption initializer.
     */
    override fun `get`(): AppDataRecoverManager = Objects.requireNonNull(
        coreProviders.appDataRecoverManager,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getStorage(
    val coreProviders: CoreProviders,
  ) : Provider<Storage> {
    /**
     * Read once by the scoped encryption initializer.
     */
    override fun `get`(): Storage = Objects.requireNonNull(
        coreProviders.storage, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getEncryption(
    val coreProviders: CoreProviders,
  ) : Provider<Encryption> {
    /**
     * Read once by the scoped encryption initializer.
     */
    override fun `get`(): Encryption = Objects.requireNonNull(
        coreProviders.encryption, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getTrackerDelegate(
    val coreProviders: CoreProviders,
  ) : Provider<TrackerDelegate> {
    /**
     * Captured by many bindings and by injectAddonTile, which resolves it through this wrapper.
     */
    override fun `get`(): TrackerDelegate = Objects.requireNonNull(
        coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getUserManager(
    val coreProviders: CoreProviders,
  ) : Provider<UserManager> {
    /**
     * Captured by most bindings and by injectTeaserTile, which resolves it through this wrapper.
     */
    override fun `get`(): UserManager = Objects.requireNonNull(
        coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getPartnerShortNameHelper(
    val coreProviders: CoreProviders,
  ) : Provider<PartnerShortNameHelper> {
    /**
     * Read by the user context manager and the coupon map white-list manager.
     */
    override fun `get`(): PartnerShortNameHelper = Objects.requireNonNull(
        coreProviders.partnerShortNameHelper,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_app_proximity_di_ProximityProviders_getPlaceProvider(
    val proximityProviders: ProximityProviders,
  ) : Provider<PlaceProvider> {
    /**
     * Reads proximityProviders; FeedLegacyFragment calls the same getter directly.
     */
    override fun `get`(): PlaceProvider = Objects.requireNonNull(
        proximityProviders.placeProvider, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getNetworkUtils(
    val coreProviders: CoreProviders,
  ) : Provider<NetworkUtils> {
    /**
     * Read by the user context manager, the login ViewModel and the receiver's Lazy.
     */
    override fun `get`(): NetworkUtils = Objects.requireNonNull(
        coreProviders.networkUtils, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getSharedPrefManager(
    val coreProviders: CoreProviders,
  ) : Provider<SharedPrefManager> {
    /**
     * Captured by many bindings, including the coupon filter's subcomponent-scoped manager.
     */
    override fun `get`(): SharedPrefManager = Objects.requireNonNull(
        coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getErrorCommand(
    val coreProviders: CoreProviders,
  ) : Provider<ErrorCommand> {
    /**
     * Handed out as this Provider to tiles and fragments, so they run this null check on each
     * get().
     */
    override fun `get`(): ErrorCommand = Objects.requireNonNull(
        coreProviders.errorCommand, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getGetLoyaltyProgramInteractor(
    val coreProviders: CoreProviders,
  ) : Provider<GetLoyaltyProgramInteractor> {
    override fun `get`(): GetLoyaltyProgramInteractor = Objects.requireNonNull(
        coreProviders.getLoyaltyProgramInteractor,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getResourceHelper(
    val coreProviders: CoreProviders,
  ) : Provider<ResourceHelper> {
    /**
     * Captured by most bindings and by injectTeaserTile and injectFeedContent through this
     * wrapper.
     */
    override fun `get`(): ResourceHelper = Objects.requireNonNull(
        coreProviders.resourceHelper, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getRemoteConfigManager(
    val coreProviders: CoreProviders,
  ) : Provider<RemoteConfigManager> {
    /**
     * Captured by login utils, AB testing, the partner apps tracker and several more bindings.
     */
    override fun `get`(): RemoteConfigManager = Objects.requireNonNull(
        coreProviders.remoteConfigManager, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getApplication(
    val coreProviders: CoreProviders,
  ) : Provider<Application> {
    /**
     * Captured by many bindings and by the trusted-devices push handler through this wrapper.
     */
    override fun `get`(): Application = Objects.requireNonNull(
        coreProviders.application, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getUrlDispatcher(
    val coreProviders: CoreProviders,
  ) : Provider<UrlDispatcher> {
    /**
     * Read once by the scoped login utils binding.
     */
    override fun `get`(): UrlDispatcher = Objects.requireNonNull(
        coreProviders.urlDispatcher, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getEnvironment(
    val coreProviders: CoreProviders,
  ) : Provider<Environment> {
    /**
     * First wrapper built during construction; its provider is captured by ten bindings.
     */
    override fun `get`(): Environment = Objects.requireNonNull(
        coreProviders.environment, "Cannot return null from a non-@Nullable component method")
  }
}
