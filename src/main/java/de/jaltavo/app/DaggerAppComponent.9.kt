package de.jaltavo.app

import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import de.jaltavo.app.ad.di.AdProviders
import de.jaltavo.app.data.force.ForceUpdateActivity
import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.ui.BaseLegacyActivity
import de.jaltavo.app.ui.couponfilter.CouponFilterLegacyActivity
import de.jaltavo.app.ui.coupons.di.CouponHelperModule
import de.jaltavo.app.ui.coupons.di.CouponHelperModule_ProvideCouponHelpingHandsManagerFactory
import de.jaltavo.app.ui.coupons.helpinghands.CouponHelpingHandsManager
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.forgotsecret.ForgotSecretLegacyActivity
import de.jaltavo.app.ui.login.CoreLoginLegacyActivity
import de.jaltavo.app.ui.login.GenericLoginWebViewLegacyActivity
import de.jaltavo.app.ui.login.IntermediateLegacyActivity
import de.jaltavo.app.ui.login.LoginSetting
import de.jaltavo.app.ui.login.ReLoginInfoPageLegacyActivity
import de.jaltavo.app.ui.login.utils.LoginUtils
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.coupon.di.CouponLegacyProviders
import java.util.Objects
import javax.inject.Provider

/**
 * The constructor is private. Subcomponents are inner classes so they read this component's
 * providers directly rather than copies.
 */
class DaggerAppComponent private constructor() : AppComponent {
  /**
   * All lateinit fields must be assigned before any subcomponent injects. Reading one earlier
   * throws UninitializedPropertyAccessException.
   */
  lateinit var coreProviders: CoreProviders

  lateinit var adProviders: AdProviders

  lateinit var couponLegacyProviders: CouponLegacyProviders

  lateinit var remoteConfigManagerProvider: Provider<RemoteConfigManager>

  lateinit var resourceHelperProvider: Provider<ResourceHelper>

  lateinit var getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor>

  lateinit var loginUtilsProvider: Provider<LoginUtils>

  lateinit var errorCommandProvider: Provider<ErrorCommand>

  lateinit var feedTileManagerProvider: Provider<FeedTileManager>

  lateinit var feedConfigProvider: Provider<FeedConfig>

  lateinit var sharedPrefManagerProvider: Provider<SharedPrefManager>

  lateinit var partnerContextCoordinatorProvider: Provider<PartnerContextCoordinator>

  lateinit var userContextManagerProvider: Provider<UserContextManager>

  lateinit var loginSettingProvider: Provider<LoginSetting>

  lateinit var userManagerProvider: Provider<UserManager>

  lateinit var trackerDelegateProvider: Provider<TrackerDelegate>

  lateinit var forceUpdateManagerProvider: Provider<ForceUpdateManager>

  lateinit var reloginHelperProvider: Provider<ReloginHelper>

  public class Factory : AppComponent.Factory

  inner class IntermediateLegacyActivitySubcomponentFactory :
      MainContributorModule_ContributesIntermediateActivityInjector.IntermediateLegacyActivitySubcomponent.Factory
      {
      // A target of any other type fails the cast with ClassCastException. The subcomponent is
      // built only after the cast succeeds.
      public override fun create(target: Any): AndroidInjector<*> {
        val activity = target as IntermediateLegacyActivity
        return IntermediateLegacyActivitySubcomponentImpl(activity)
      }
    }

  /**
   * The constructor argument is not stored. Injection works only on the target passed to inject().
   */
  inner class ReLoginInfoPageLegacyActivitySubcomponentImpl
  constructor(activity: ReLoginInfoPageLegacyActivity) :
      MainContributorModule_ContributesReLoginInfoPageActivityInjector.ReLoginInfoPageLegacyActivitySubcomponent
      {
    // Fields are set in order, so a null from a later getter throws after the earlier fields are
    // already assigned. The activity is then left partly injected.
    public override fun inject(target: Any) {
      val activity = target as ReLoginInfoPageLegacyActivity
      // restApiCore is read only to enforce that it is non-null, and the result is discarded. A
      // null here throws NullPointerException before any field is set.
      Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      activity.trackerDelegate =
          Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // The instance is discarded. The call only makes the provider produce a UserContextManager
      // before the activity is used.
      userContextManagerProvider.get()
      activity.userManager =
          Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      // The instance is discarded, as with userContextManagerProvider above.
      forceUpdateManagerProvider.get()
      activity.environment =
          Objects.requireNonNull(coreProviders.environment, "Cannot return null from a non-@Nullable component method")
      activity.snackbarManager =
          Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      activity.snackbarHelper =
          Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
      activity.progressDialogHelper =
          Objects.requireNonNull(coreProviders.progressDialogHelper, "Cannot return null from a non-@Nullable component method")
      // The activity receives the Provider itself, not a ReloginHelper, so no instance is made
      // until the activity calls get().
      activity.reloginHelperProvider = this@DaggerAppComponent.reloginHelperProvider
      activity.locationPermissionCollectHelper = Objects.requireNonNull(
          this@DaggerAppComponent.couponLegacyProviders.locationPermissionCollectHelper,
          "Cannot return null from a non-@Nullable component method")
      // A separate field from trackerDelegate, filled from the same core getter.
      activity.trackerDelegate3 =
          Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      activity.appDataRecoverManager =
          Objects.requireNonNull(coreProviders.appDataRecoverManager, "Cannot return null from a non-@Nullable component method")
    }
  }

  inner class ReLoginInfoPageLegacyActivitySubcomponentFactory :
      MainContributorModule_ContributesReLoginInfoPageActivityInjector.ReLoginInfoPageLegacyActivitySubcomponent.Factory
      {
    // A target of any other type fails the cast with ClassCastException.
    public override fun create(target: Any): AndroidInjector<*> {
      val activity = target as ReLoginInfoPageLegacyActivity
      return ReLoginInfoPageLegacyActivitySubcomponentImpl(activity)
    }
  }

  /**
   * The activity argument is not stored. Only the module is used, to build the scoped manager
   * provider.
   */
  inner class CouponFilterLegacyActivitySubcomponentImpl
  constructor(
    module: CouponHelperModule,
    activity: CouponFilterLegacyActivity
  ) :
      MainContributorModule_ContributesCouponFilterActivityInjector.CouponFilterLegacyActivitySubcomponent
      {
    // Assigned in init, so it is always set before inject can run.
    lateinit var couponHelpingHandsManagerProvider: Provider<CouponHelpingHandsManager>

    // The CouponHelperModule passed in is new for each create() call, so each subcomponent holds
    // its own cache and its own manager.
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

    // The inject target is cast again, so a target other than CouponFilterLegacyActivity throws
    // ClassCastException even if the subcomponent was built for one.
    public override fun inject(target: Any) {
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
      // A separate field from trackerDelegate, filled from the same core getter.
      activity.trackerDelegate2 =
          Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // sharedPrefManager is checked for null but not assigned. Only the manager built above sees
      // shared prefs, through sharedPrefManagerProvider.
      Objects.requireNonNull(coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
      activity.filterService = Objects.requireNonNull(
          this@DaggerAppComponent.couponLegacyProviders.couponFilterService,
          "Cannot return null from a non-@Nullable component method")
      // Repeated inject calls on this subcomponent return the same cached manager. A different
      // subcomponent gets a different one.
      activity.helpingHandsManager = couponHelpingHandsManagerProvider.get()
      activity.urlBuilder =
          Objects.requireNonNull(coreProviders.urlBuilder, "Cannot return null from a non-@Nullable component method")
    }
  }

  inner class CouponFilterLegacyActivitySubcomponentFactory :
      MainContributorModule_ContributesCouponFilterActivityInjector.CouponFilterLegacyActivitySubcomponent.Factory
      {
    // A target of any other type fails the cast with ClassCastException.
    public override fun create(target: Any): AndroidInjector<*> {
      val activity = target as CouponFilterLegacyActivity
      // A fresh module per call means managers are never shared between CouponFilterLegacyActivity
      // instances created through this factory.
      return CouponFilterLegacyActivitySubcomponentImpl(CouponHelperModule(), activity)
    }
  }

  /**
   * The constructor argument is not stored. The same instance may be injected more than once.
   */
  inner class CoreLoginLegacyActivitySubcomponentImpl
  constructor(activity: CoreLoginLegacyActivity) :
      MainContributorModule_ContributesCoreLoginActivityInjector.CoreLoginLegacyActivitySubcomponent
      {
    public override fun inject(target: Any) {
      // The declared type is BaseLegacyActivity, so only base-class fields are assigned here. No
      // CoreLoginLegacyActivity-specific field is set.
      val activity: BaseLegacyActivity = target as CoreLoginLegacyActivity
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
      // This is a non-null check only. Its result is not stored on the activity.
      Objects.requireNonNull(coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
    }
  }

  inner class CoreLoginLegacyActivitySubcomponentFactory :
      MainContributorModule_ContributesCoreLoginActivityInjector.CoreLoginLegacyActivitySubcomponent.Factory
      {
    // A target of any other type fails the cast with ClassCastException.
    public override fun create(target: Any): AndroidInjector<*> {
      val activity = target as CoreLoginLegacyActivity
      return CoreLoginLegacyActivitySubcomponentImpl(activity)
    }
  }

  /**
   * The constructor argument is not stored. Injection works on the target passed to inject().
   */
  inner class ForceUpdateActivitySubcomponentImpl
  constructor(activity: ForceUpdateActivity) :
      MainContributorModule_ContributesForceUpdateActivityInjector.ForceUpdateActivitySubcomponent
      {
    // This injector sets only three fields. It does not touch restApiCore,
    // userContextManagerProvider or forceUpdateManagerProvider, so none of those is checked or
    // created for ForceUpdateActivity.
    public override fun inject(target: Any) {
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

  inner class ForceUpdateActivitySubcomponentFactory :
      MainContributorModule_ContributesForceUpdateActivityInjector.ForceUpdateActivitySubcomponent.Factory
      {
    // A target of any other type fails the cast with ClassCastException.
    public override fun create(target: Any): AndroidInjector<*> {
      val activity = target as ForceUpdateActivity
      return ForceUpdateActivitySubcomponentImpl(activity)
    }
  }

  /**
   * The constructor argument is not stored. Injection works on the target passed to inject().
   */
  inner class ForgotSecretLegacyActivitySubcomponentImpl
  constructor(activity: ForgotSecretLegacyActivity) :
      MainContributorModule_ContributesForgotSecretActivityInjector.ForgotSecretLegacyActivitySubcomponent
      {
    public override fun inject(target: Any) {
      // As with the core login injector, the target is typed as BaseLegacyActivity, so only base
      // fields are filled.
      val activity: BaseLegacyActivity = target as ForgotSecretLegacyActivity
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

  inner class ForgotSecretLegacyActivitySubcomponentFactory :
      MainContributorModule_ContributesForgotSecretActivityInjector.ForgotSecretLegacyActivitySubcomponent.Factory
      {
    // A target of any other type fails the cast with ClassCastException.
    public override fun create(target: Any): AndroidInjector<*> {
      val activity = target as ForgotSecretLegacyActivity
      return ForgotSecretLegacyActivitySubcomponentImpl(activity)
    }
  }

  inner class GenericLoginWebViewLegacyActivitySubcomponentImpl
  constructor(activity: GenericLoginWebViewLegacyActivity) :
      MainContributorModule_ContributesGenericLoginWebViewActivityInjector.GenericLoginWebViewLegacyActivitySubcomponent
}
