package de.jaltavo.app

import dagger.android.AndroidInjector
import de.jaltavo.app.account.di.AccountProviders
import de.jaltavo.app.cardselection.di.CardSelectionProviders
import de.jaltavo.app.coupon.di.CouponProviders
import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.debug.di.DebugProviders
import de.jaltavo.app.di.CountryContributorModule_ContributesContactFormActivityInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesContactFormFragmentInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesCouponDetailActivityInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesForgotSecretFragmentInjector
import de.jaltavo.app.di.CountryContributorModule_ContributesMyAccountPermissionFragmentInjector
import de.jaltavo.app.inappbrowser.di.InAppBrowserProviders
import de.jaltavo.app.onlineshopping.di.OnlineShoppingProviders
import de.jaltavo.app.reactive.manager.RestApiLegacyRepository
import de.jaltavo.app.reward.di.RewardProviders
import de.jaltavo.app.shoppinglist.di.ShoppingListProviders
import de.jaltavo.app.storelocator.di.StoreLocatorProviders
import de.jaltavo.app.ui.accountoverview.MyAccountPermissionLegacyActivity
import de.jaltavo.app.ui.accountoverview.MyAccountPermissionLegacyFragment
import de.jaltavo.app.ui.contactform.ContactFormLegacyActivity
import de.jaltavo.app.ui.contactform.ContactFormLegacyFragment
import de.jaltavo.app.ui.coupons.detail.CouponDetailLegacyActivity
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.forgotsecret.ForgotSecretLegacyFragment
import de.jaltavo.app.ui.login.LoginActivity
import de.jaltavo.app.ui.login.utils.LoginUtils
import de.jaltavo.app.ui.login.utils.SmartLockManager
import de.jaltavo.core.captcha.CaptchaUrlBuilder
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.BaseLegacyFragmentCore
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.coupon.di.CouponLegacyProviders
import de.jaltavo.service.di.ServiceProviders
import java.util.Objects
import javax.inject.Provider

// This file shows part of the generated component class DaggerAppComponent. This part holds the
// provider fields it reads and the injectors and factories for the login, contact form, account
// permission, forgot secret and coupon detail screens.
// Used here, declared in other parts:
//   fun getViewModelFactory(): ViewModelFactory
//   inner class MyAccountPermissionLegacyActivitySubcomponentImpl
class DaggerAppComponent : AppComponent {
  /**
   * Almost every injector below reads this field when inject runs, not when the subcomponent is
   * created. It must be assigned before the first inject call, or Kotlin throws
   * UninitializedPropertyAccessException.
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

  /**
   * The Provider fields below are read in the same way, when inject runs. Each get() is a separate
   * call on the provider, made at the moment a screen is injected.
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

  lateinit var forceUpdateManagerProvider: Provider<ForceUpdateManager>

  lateinit var captchaUrlBuilderProvider: Provider<CaptchaUrlBuilder>

  lateinit var smartLockManagerProvider: Provider<SmartLockManager>

  lateinit var reloginHelperProvider: Provider<ReloginHelper>

  lateinit var restApiLegacyRepository: Provider<RestApiLegacyRepository>

  class Factory : AppComponent.Factory

  /**
   * Every factory in this file works the same way. Each create call builds a new subcomponent
   * around the given instance. That subcomponent then reads the outer component's fields, because
   * it is an inner class.
   */
  inner class MyAccountPermissionLegacyActivitySubcomponentFactory :
      GlobalContributorModule_ContributesMyAccountPermissionLegacyActivityInjector.MyAccountPermissionLegacyActivitySubcomponent.Factory {
    override fun create(instance: MyAccountPermissionLegacyActivity): AndroidInjector<MyAccountPermissionLegacyActivity> {
      return MyAccountPermissionLegacyActivitySubcomponentImpl(instance)
    }
  }

  /**
   * The constructor parameter is not stored. inject works only on the instance passed to it, so
   * one subcomponent can inject any LoginActivity.
   */
  inner class LoginActivitySubcomponentImpl(
    loginActivity: LoginActivity,
  ) : GlobalContributorModule_ContributesLoginActivityInjector.LoginActivitySubcomponent {
    /**
     * Fields are assigned in order. If a requireNonNull throws partway, the fields before it are
     * already set and the ones after it stay unassigned.
     */
    override fun inject(instance: LoginActivity) {
      // getViewModelFactory() is called again on every inject, so each activity gets whatever that
      // call returns at that moment.
      instance.viewModelFactory = getViewModelFactory()
      instance.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      instance.utils = loginUtilsProvider.get()
      // The result is not kept. The check still throws NullPointerException, with the message
      // shown, when coreProviders.dateConverter is null, and that aborts the rest of this inject.
      Objects.requireNonNull(coreProviders.dateConverter, "Cannot return null from a non-@Nullable component method")
      instance.snackbarHelper = Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
      // The value is discarded, but the provider still runs. Any exception while obtaining a
      // ForceUpdateManager surfaces here, before navigator and smartLockManager are set.
      forceUpdateManagerProvider.get()
      instance.navigator = Objects.requireNonNull(coreProviders.navigator, "Cannot return null from a non-@Nullable component method")
      instance.smartLockManager = smartLockManagerProvider.get()
      instance.progressDialogMvvmHelper = Objects.requireNonNull(coreProviders.progressDialogMvvmHelper, "Cannot return null from a non-@Nullable component method")
      // A null-only check. A null sharedPrefManager fails login injection even though the activity
      // never receives it.
      Objects.requireNonNull(coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
    }
  }

  inner class LoginActivitySubcomponentFactory : GlobalContributorModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.Factory {
    override fun create(instance: LoginActivity): AndroidInjector<LoginActivity> {
      return LoginActivitySubcomponentImpl(instance)
    }
  }

  inner class ContactFormLegacyFragmentSubcomponentImpl(
    contactFormLegacyFragment: ContactFormLegacyFragment,
  ) : CountryContributorModule_ContributesContactFormFragmentInjector.ContactFormLegacyFragmentSubcomponent {
    /**
     * The first trackerDelegate write, just below, goes through the BaseLegacyFragmentCore type.
     */
    override fun inject(instance: ContactFormLegacyFragment) {
      (instance as BaseLegacyFragmentCore).mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // The core trackerDelegate is read and null-checked a second time. This write, through the
      // fragment's own type, comes after the one made through BaseLegacyFragmentCore.
      instance.mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      instance.restApiLegacyRepository = restApiLegacyRepository.get()
      instance.userManager = Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      instance.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      instance.getLoyaltyProgramInteractor = Objects.requireNonNull(coreProviders.getLoyaltyProgramInteractor, "Cannot return null from a non-@Nullable component method")
    }
  }

  inner class ContactFormLegacyFragmentSubcomponentFactory : CountryContributorModule_ContributesContactFormFragmentInjector.ContactFormLegacyFragmentSubcomponent.Factory {
    override fun create(instance: ContactFormLegacyFragment): AndroidInjector<ContactFormLegacyFragment> {
      return ContactFormLegacyFragmentSubcomponentImpl(instance)
    }
  }

  inner class MyAccountPermissionLegacyFragmentSubcomponentImpl(
    myAccountPermissionLegacyFragment: MyAccountPermissionLegacyFragment,
  ) : CountryContributorModule_ContributesMyAccountPermissionFragmentInjector.MyAccountPermissionLegacyFragmentSubcomponent {
    /**
     * As in the contact form fragment, trackerDelegate is assigned twice, first through
     * BaseLegacyFragmentCore and then directly. Both reads go to coreProviders.
     */
    override fun inject(instance: MyAccountPermissionLegacyFragment) {
      (instance as BaseLegacyFragmentCore).mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      instance.mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      instance.logoutSubject = Objects.requireNonNull(coreProviders.logoutSubject, "Cannot return null from a non-@Nullable component method")
      // The fragment receives the provider itself, not an instance
      instance.errorCommand = errorCommandProvider
      instance.gson = Objects.requireNonNull(coreProviders.gson, "Cannot return null from a non-@Nullable component method")
      instance.networkUtils = Objects.requireNonNull(coreProviders.networkUtils, "Cannot return null from a non-@Nullable component method")
      instance.restApiCore = Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      instance.sharedPrefManager = Objects.requireNonNull(coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
      instance.transformers = Objects.requireNonNull(coreProviders.transformers, "Cannot return null from a non-@Nullable component method")
      instance.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      instance.userManager = Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      instance.getEntitlementsInteractor = Objects.requireNonNull(coreProviders.getEntitlementsInteractor, "Cannot return null from a non-@Nullable component method")
    }
  }

  inner class MyAccountPermissionLegacyFragmentSubcomponentFactory : CountryContributorModule_ContributesMyAccountPermissionFragmentInjector.MyAccountPermissionLegacyFragmentSubcomponent.Factory {
    override fun create(instance: MyAccountPermissionLegacyFragment): AndroidInjector<MyAccountPermissionLegacyFragment> {
      return MyAccountPermissionLegacyFragmentSubcomponentImpl(instance)
    }
  }

  inner class ForgotSecretLegacyFragmentSubcomponentImpl(
    forgotSecretLegacyFragment: ForgotSecretLegacyFragment,
  ) : CountryContributorModule_ContributesForgotSecretFragmentInjector.ForgotSecretLegacyFragmentSubcomponent {
    override fun inject(instance: ForgotSecretLegacyFragment) {
      instance.mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // The UserContextManager is obtained and dropped. A failure from this provider still stops
      // injection before transformers and the other fields are set.
      userContextManagerProvider.get()
      instance.transformers = Objects.requireNonNull(coreProviders.transformers, "Cannot return null from a non-@Nullable component method")
      instance.restApiCore = Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      instance.captchaUrlBuilder = captchaUrlBuilderProvider.get()
      // The fragment receives the provider itself, not an instance
      instance.errorCommand = errorCommandProvider
      instance.navigator = Objects.requireNonNull(coreProviders.navigator, "Cannot return null from a non-@Nullable component method")
      instance.environment = Objects.requireNonNull(coreProviders.environment, "Cannot return null from a non-@Nullable component method")
    }
  }

  inner class ForgotSecretLegacyFragmentSubcomponentFactory : CountryContributorModule_ContributesForgotSecretFragmentInjector.ForgotSecretLegacyFragmentSubcomponent.Factory {
    override fun create(instance: ForgotSecretLegacyFragment): AndroidInjector<ForgotSecretLegacyFragment> {
      return ForgotSecretLegacyFragmentSubcomponentImpl(instance)
    }
  }

  inner class ContactFormLegacyActivitySubcomponentImpl(
    contactFormLegacyActivity: ContactFormLegacyActivity,
  ) : CountryContributorModule_ContributesContactFormActivityInjector.ContactFormLegacyActivitySubcomponent {
    /**
     * The contact form and coupon detail activities run the same sequence of checks and
     * assignments. A change to one likely needs the same change in the other.
     */
    override fun inject(instance: ContactFormLegacyActivity) {
      // Only the null check runs. A null restApiCore fails injection before any field is set, even
      // though this activity is not given restApiCore.
      Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      instance.mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      // The userContextManager and forceUpdateManager providers are each called once and their
      // results discarded. Errors from either still stop injection at that point.
      userContextManagerProvider.get()
      instance.userManager = Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      forceUpdateManagerProvider.get()
      instance.environment = Objects.requireNonNull(coreProviders.environment, "Cannot return null from a non-@Nullable component method")
      instance.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      instance.snackbarHelper = Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
      instance.progressDialogHelper = Objects.requireNonNull(coreProviders.progressDialogHelper, "Cannot return null from a non-@Nullable component method")
      // The activity receives the provider itself, not an instance
      instance.reloginHelper = reloginHelperProvider
      // This value comes from couponLegacyProviders, not coreProviders. That field must also be
      // initialised before a contact form or coupon detail activity is injected.
      instance.locationPermissionCollectHelper = Objects.requireNonNull(couponLegacyProviders.locationPermissionCollectHelper, "Cannot return null from a non-@Nullable component method")
      // A null-only check placed last. A null urlDispatcher throws after every field above is
      // already assigned.
      Objects.requireNonNull(coreProviders.urlDispatcher, "Cannot return null from a non-@Nullable component method")
    }
  }

  inner class ContactFormLegacyActivitySubcomponentFactory : CountryContributorModule_ContributesContactFormActivityInjector.ContactFormLegacyActivitySubcomponent.Factory {
    override fun create(instance: ContactFormLegacyActivity): AndroidInjector<ContactFormLegacyActivity> {
      return ContactFormLegacyActivitySubcomponentImpl(instance)
    }
  }

  inner class CouponDetailLegacyActivitySubcomponentImpl(
    couponDetailLegacyActivity: CouponDetailLegacyActivity,
  ) : CountryContributorModule_ContributesCouponDetailActivityInjector.CouponDetailLegacyActivitySubcomponent {
    override fun inject(instance: CouponDetailLegacyActivity) {
      // Only the null check runs, the same as for the contact form activity. A null restApiCore
      // stops this inject before mTrackerDelegate is assigned.
      Objects.requireNonNull(coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
      instance.mTrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
      userContextManagerProvider.get()
      instance.userManager = Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
      forceUpdateManagerProvider.get()
      instance.environment = Objects.requireNonNull(coreProviders.environment, "Cannot return null from a non-@Nullable component method")
      instance.snackbarManager = Objects.requireNonNull(coreProviders.snackbarManager, "Cannot return null from a non-@Nullable component method")
      instance.snackbarHelper = Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
      instance.progressDialogHelper = Objects.requireNonNull(coreProviders.progressDialogHelper, "Cannot return null from a non-@Nullable component method")
      // The activity receives the provider itself, not an instance
      instance.reloginHelper = reloginHelperProvider
      // Unlike the contact form activity, this inject ends here without checking urlDispatcher. A
      // null dispatcher therefore does not block coupon detail injection.
      instance.locationPermissionCollectHelper = Objects.requireNonNull(couponLegacyProviders.locationPermissionCollectHelper, "Cannot return null from a non-@Nullable component method")
    }
  }

}
