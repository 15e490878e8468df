package de.jaltavo.app

import dagger.android.AndroidInjector
import de.jaltavo.app.account.ui.changesecret.ChangeSecretActivity
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity
import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.deeplinks.DeeplinkManager
import de.jaltavo.app.deeplinks.MatcherRegistry
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.entitlement.ui.EntitlementMissingActivity
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionActivity
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.shortcuts.AppShortcutManager
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.login.GenericLoginWebViewLegacyActivity
import de.jaltavo.app.ui.login.utils.LoginUtils
import de.jaltavo.core.assetswebcontent.AssetsWebContentLegacyActivity
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.interactor.GetLocalizedAssetInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.coupon.di.CouponLegacyProviders
import de.jaltavo.service.di.ServiceProviders
import java.util.Objects

import javax.inject.Provider

// Subcomponent implementations and factories that inject the app's activities, plus the
// provider fields they read. viewModelFactory(): ViewModelFactory is declared with the
// component's other members.
class DaggerAppComponent private constructor(

  val coreProviders: CoreProviders,

  val couponLegacyProviders: CouponLegacyProviders,

  val serviceProviders: ServiceProviders,
) : AppComponent {
  class Factory : AppComponent.Factory

  /**
   * Each lateinit provider must be assigned before any subcomponent below calls inject(). Reading
   * one that is still unset throws UninitializedPropertyAccessException.
   */
  lateinit var remoteConfigManagerProvider: Provider<RemoteConfigManager>

  lateinit var resourceHelperProvider: Provider<ResourceHelper>

  lateinit var getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor>

  lateinit var loginUtilsProvider: Provider<LoginUtils>

  lateinit var errorCommandProvider: Provider<ErrorCommand>

  lateinit var feedTileManagerProvider: Provider<FeedTileManager>

  lateinit var feedConfigProvider: Provider<FeedConfig>

  lateinit var sharedPrefManagerProvider: Provider<SharedPrefManager>

  lateinit var userContextManagerProvider: Provider<UserContextManager>

  lateinit var trackerDelegateProvider: Provider<TrackerDelegate>

  lateinit var appShortcutManagerProvider: Provider<AppShortcutManager>

  lateinit var forceUpdateManagerProvider: Provider<ForceUpdateManager>

  lateinit var matcherRegistryProvider: Provider<MatcherRegistry>

  lateinit var reloginHelperProvider: Provider<ReloginHelper>

  /**
   * Injects GenericLoginWebViewLegacyActivity field by field. Each requireNonNull throws
   * NullPointerException with the given message when a CoreProviders getter returns null. Fields
   * assigned before the failing getter stay set, and those after it stay unassigned, so the order
   * of these steps decides how much of the activity is filled.
   */
  inner class GenericLoginWebViewLegacyActivitySubcomponentImpl(
    activity: GenericLoginWebViewLegacyActivity,
  ) : MainContributorModule_ContributesGenericLoginWebViewActivityInjector.GenericLoginWebViewLegacyActivitySubcomponent {
    override fun inject(activity: GenericLoginWebViewLegacyActivity) {
      Objects.requireNonNull(coreProviders.getRestApiCore(),
          "Cannot return null from a non-@Nullable component method")
      // The activity is checked only after the RestApiCore lookup, so a null RestApiCore fails
      // first, even when the activity is also null.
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
      // The provider itself is handed over, not an instance, so ReloginHelper is resolved only
      // when the activity calls get().
      activity.reloginHelperProvider = reloginHelperProvider
      // This one comes from CouponLegacyProviders rather than CoreProviders, so both provider sets
      // must be non-null here.
      activity.locationPermissionCollectHelper =
          Objects.requireNonNull(couponLegacyProviders.getLocationPermissionCollectHelper(),
              "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(coreProviders.getPlaceholderHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.urlDispatcher = Objects.requireNonNull(coreProviders.getUrlDispatcher(),
          "Cannot return null from a non-@Nullable component method")
    }
  }

  inner class
      /**
       * Rejects a null activity before building the subcomponent. The subcomponent does not keep
       * the constructor argument and acts only on the activity passed to inject().
       */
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
     * A fresh viewModelFactory() result is assigned on every inject() call. ReloginHelper is
     * injected directly here, while the permission activities receive its provider.
     */
    override fun inject(activity: ChangeSecretActivity) {
      activity.viewModelFactory = viewModelFactory()
      activity.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.reloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(),
          "Cannot return null from a non-@Nullable component method")
    }
  }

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
     * The UrlDispatcher is only checked for null, before the activity itself. A null return still
     * aborts injection.
     */
    override fun inject(activity: AssetsWebContentLegacyActivity) {
      Objects.requireNonNull(coreProviders.getUrlDispatcher(),
          "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(activity)
      activity.trackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(),
          "Cannot return null from a non-@Nullable component method")
      // Every injection builds a new GetLocalizedAssetInteractor from the Application and the
      // GetLoyaltyProgramInteractor. The arguments are checked in order, so a null Application is
      // reported before a null interactor.
      activity.getLocalizedAssetInteractor =
          GetLocalizedAssetInteractor(
              Objects.requireNonNull(coreProviders.getApplication(),
                  "Cannot return null from a non-@Nullable component method"),
              Objects.requireNonNull(coreProviders.getGetLoyaltyProgramInteractor(),
                  "Cannot return null from a non-@Nullable component method"))
    }
  }

  inner class AssetsWebContentLegacyActivitySubcomponentFactory :
      MainContributorModule_ContributesWebViewActivityInjector.AssetsWebContentLegacyActivitySubcomponent.Factory {
    override fun create(activity: AssetsWebContentLegacyActivity): AndroidInjector<AssetsWebContentLegacyActivity> {
      Objects.requireNonNull(activity)
      return AssetsWebContentLegacyActivitySubcomponentImpl(activity = activity)
    }
  }

  /**
   * RenewedPermissionActivity, NewsletterPermissionActivity and EntitlementMissingActivity are
   * injected with the same four members in the same order. A change to one of them usually needs
   * the same change in the other two.
   */
  inner class RenewedPermissionActivitySubcomponentImpl(
    activity: RenewedPermissionActivity,
  ) : MainContributorModule_ContributesRenewedPermissionActivityInjector.RenewedPermissionActivitySubcomponent {
    override fun inject(activity: RenewedPermissionActivity) {
      activity.viewModelFactory = viewModelFactory()
      activity.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.progressDialogMvvmHelper = Objects.requireNonNull(coreProviders.getProgressDialogMvvmHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.reloginHelperProvider = reloginHelperProvider
    }
  }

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
    override fun inject(activity: NewsletterPermissionActivity) {
      activity.viewModelFactory = viewModelFactory()
      activity.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.progressDialogMvvmHelper = Objects.requireNonNull(coreProviders.getProgressDialogMvvmHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.reloginHelperProvider = reloginHelperProvider
    }
  }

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
     * navigator is the last assigned field. If getResourceHelper() returns null, injection aborts
     * after all four fields are already set.
     */
    override fun inject(activity: AccountBalanceListActivity) {
      activity.viewModelFactory = viewModelFactory()
      activity.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.reloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.navigator = Objects.requireNonNull(coreProviders.getNavigator(),
          "Cannot return null from a non-@Nullable component method")
      Objects.requireNonNull(coreProviders.getResourceHelper(),
          "Cannot return null from a non-@Nullable component method")
    }
  }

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
    override fun inject(activity: EntitlementMissingActivity) {
      activity.viewModelFactory = viewModelFactory()
      activity.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.progressDialogMvvmHelper = Objects.requireNonNull(coreProviders.getProgressDialogMvvmHelper(),
          "Cannot return null from a non-@Nullable component method")
      activity.reloginHelperProvider = reloginHelperProvider
    }
  }

  inner class EntitlementMissingActivitySubcomponentFactory :
      MainContributorModule_ContributesEntitlementMissingActivityInjector.EntitlementMissingActivitySubcomponent.Factory {
    override fun create(activity: EntitlementMissingActivity): AndroidInjector<EntitlementMissingActivity> {
      Objects.requireNonNull(activity)
      return EntitlementMissingActivitySubcomponentImpl(activity = activity)
    }
  }

  /**
   * Every MainActivity injection builds its own DeeplinkManager, so instances are not shared with
   * StarterActivity. The eight arguments are positional and must follow the constructor's
   * parameter order: user manager, navigator, matcher registry, campaign tracking, shared prefs,
   * shortcuts, tracker and data recovery.
   */
  inner class MainActivitySubcomponentImpl(activity: MainActivity) :
      MainContributorModule_ContributesMainActivityInjector.MainActivitySubcomponent {
    override fun inject(activity: MainActivity) {
      activity.viewModelFactory = viewModelFactory()
      // Arguments are evaluated left to right, so matcherRegistryProvider.get() runs before
      // getCampaignTrackingHelper() is checked. appShortcutManagerProvider.get() runs after
      // getSharedPrefManager() is checked.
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
     * This builds the same DeeplinkManager as MainActivitySubcomponentImpl but assigns no
     * viewModelFactory. Both argument lists must be kept in step with the DeeplinkManager
     * constructor.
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

  inner class StarterActivitySubcomponentFactory :
      MainContributorModule_ContributeStarterActivityInjector.StarterActivitySubcomponent.Factory {
    override fun create(activity: StarterActivity): AndroidInjector<StarterActivity> {
      Objects.requireNonNull(activity)
      return StarterActivitySubcomponentImpl(activity = activity)
    }
  }

  /**
   * An open Provider that holds only the CoreProviders reference. Each get() calls
   * getNotificationHelper() again and does not store the result.
   */
  open class de_jaltavo_core_di_CoreProviders_getNotificationHelper(
    val coreProviders: CoreProviders,
  ) : Provider<Any> {
    /**
     * The result is typed as Any, so callers must cast it. A null from getNotificationHelper()
     * throws NullPointerException on every get() call.
     */
    override fun get(): Any =
        Objects.requireNonNull(coreProviders.getNotificationHelper(),
            "Cannot return null from a non-@Nullable component method")
  }
}
