/*
 * Injects dependencies into the fields of a CouponsLegacyFragment through Dagger's MembersInjector
 * contract. A graph hands the constructor, or the static create factory, one javax.inject.Provider
 * per field and keeps them. Each call to injectMembers asks every provider for a value and writes
 * it into the matching fragment field. The only exception is the error-command field, which
 * receives the provider object itself. The static inject methods write one field each, so other
 * code can set a single dependency without going through the whole injector.
 */
package de.jaltavo.coupon.ui.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.BaseLegacyFragmentCore;
import de.jaltavo.core.ui.progressdialog.ProgressDialogHelper;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.util.PartnerShortNameHelper;
import de.jaltavo.core.util.notification.RefreshContentSubject;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.UrlReplaceManager;
import de.jaltavo.coupon.CouponLegacyConfig;
import de.jaltavo.coupon.data.SetCouponViewedManager;
import de.jaltavo.coupon.data.coupon.CouponManager;
import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService;
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper;
import de.jaltavo.coupon.ui.navigation.CouponNavigation;

import javax.inject.Provider;

/**
 * Holds twenty-one providers and no per-fragment state, so one instance can inject any number of
 * fragments. Each injectMembers call reads the providers anew. Whether two fragments share an
 * instance depends on how each binding is scoped, not on this class.
 */
public final class CouponsLegacyFragment_MembersInjector implements MembersInjector<CouponsLegacyFragment> {
  /**
   * Supplies the mTrackerDelegate field that BaseLegacyFragmentCore declares. It is read through a
   * cast in injectMembers.
   */
  private final Provider<TrackerDelegate> mTrackerDelegateProvider;

  /**
   * Supplies the fragment's own mTrackerDelegate, which hides the base-class field of the same
   * name. It has the same type as the provider above, so the compiler cannot tell them apart.
   */
  private final Provider<TrackerDelegate> mTrackerDelegateProvider2;

  private final Provider<CouponManager> mCouponManagerProvider;

  private final Provider<SetCouponViewedManager> mSetCouponViewedManagerProvider;

  /**
   * Kept and handed over as a provider rather than resolved. The fragment decides when, and how
   * often, to ask it for an ErrorCommand.
   */
  private final Provider<ErrorCommand> mErrorCommandProvider;

  private final Provider<CouponFilterService> mCouponFilterServiceProvider;

  private final Provider<UrlReplaceManager> mUrlReplaceManagerProvider;

  private final Provider<PlaceholderHelper> mPlaceholderHelperProvider;

  private final Provider<PartnerShortNameHelper> mPartnerShortNameHelperProvider;

  private final Provider<AbstractCouponListItemInjector> mAbstractCouponListItemInjectorProvider;

  private final Provider<CouponNavigation> mCouponNavigationProvider;

  private final Provider<RefreshContentSubject> mRefreshContentSubjectProvider;

  private final Provider<SnackbarManager> mSnackbarManagerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<ResourceHelper> mResourceHelperProvider;

  private final Provider<IsFeatureEnabledInteractor> mIsFeatureEnabledInteractorProvider;

  /**
   * The fragment receives the RuntimeConfig wrapper, not a CouponLegacyConfig value. How the
   * wrapper exposes the config is up to that type.
   */
  private final Provider<RuntimeConfig<CouponLegacyConfig>> mCouponLegacyConfigProvider;

  private final Provider<ReloginHelper> mReloginHelperProvider;

  private final Provider<SnackbarHelper> mSnackbarHelperProvider;

  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<LocationPermissionCollectHelper> mLocationPermissionCollectHelperProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the injector creates no
   * dependencies. Parameter order is the contract with the caller. The two TrackerDelegate
   * providers sit side by side, so swapping them still compiles and silently sends each value to
   * the other field.
   */
  public CouponsLegacyFragment_MembersInjector(
      Provider<TrackerDelegate> mTrackerDelegateProvider,
      Provider<TrackerDelegate> mTrackerDelegateProvider2,
      Provider<CouponManager> mCouponManagerProvider,
      Provider<SetCouponViewedManager> mSetCouponViewedManagerProvider,
      Provider<ErrorCommand> mErrorCommandProvider,
      Provider<CouponFilterService> mCouponFilterServiceProvider,
      Provider<UrlReplaceManager> mUrlReplaceManagerProvider,
      Provider<PlaceholderHelper> mPlaceholderHelperProvider,
      Provider<PartnerShortNameHelper> mPartnerShortNameHelperProvider,
      Provider<AbstractCouponListItemInjector> mAbstractCouponListItemInjectorProvider,
      Provider<CouponNavigation> mCouponNavigationProvider,
      Provider<RefreshContentSubject> mRefreshContentSubjectProvider,
      Provider<SnackbarManager> mSnackbarManagerProvider, Provider<Navigator> mNavigatorProvider,
      Provider<ResourceHelper> mResourceHelperProvider,
      Provider<IsFeatureEnabledInteractor> mIsFeatureEnabledInteractorProvider,
      Provider<RuntimeConfig<CouponLegacyConfig>> mCouponLegacyConfigProvider,
      Provider<ReloginHelper> mReloginHelperProvider,
      Provider<SnackbarHelper> mSnackbarHelperProvider,
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<LocationPermissionCollectHelper> mLocationPermissionCollectHelperProvider) {
    this.mTrackerDelegateProvider = mTrackerDelegateProvider;
    this.mTrackerDelegateProvider2 = mTrackerDelegateProvider2;
    this.mCouponManagerProvider = mCouponManagerProvider;
    this.mSetCouponViewedManagerProvider = mSetCouponViewedManagerProvider;
    this.mErrorCommandProvider = mErrorCommandProvider;
    this.mCouponFilterServiceProvider = mCouponFilterServiceProvider;
    this.mUrlReplaceManagerProvider = mUrlReplaceManagerProvider;
    this.mPlaceholderHelperProvider = mPlaceholderHelperProvider;
    this.mPartnerShortNameHelperProvider = mPartnerShortNameHelperProvider;
    this.mAbstractCouponListItemInjectorProvider = mAbstractCouponListItemInjectorProvider;
    this.mCouponNavigationProvider = mCouponNavigationProvider;
    this.mRefreshContentSubjectProvider = mRefreshContentSubjectProvider;
    this.mSnackbarManagerProvider = mSnackbarManagerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mResourceHelperProvider = mResourceHelperProvider;
    this.mIsFeatureEnabledInteractorProvider = mIsFeatureEnabledInteractorProvider;
    this.mCouponLegacyConfigProvider = mCouponLegacyConfigProvider;
    this.mReloginHelperProvider = mReloginHelperProvider;
    this.mSnackbarHelperProvider = mSnackbarHelperProvider;
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mLocationPermissionCollectHelperProvider = mLocationPermissionCollectHelperProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order, so the
   * positional rule from the constructor applies here too. Nothing is checked for null here. A
   * null provider only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<CouponsLegacyFragment> create(
      Provider<TrackerDelegate> mTrackerDelegateProvider,
      Provider<TrackerDelegate> mTrackerDelegateProvider2,
      Provider<CouponManager> mCouponManagerProvider,
      Provider<SetCouponViewedManager> mSetCouponViewedManagerProvider,
      Provider<ErrorCommand> mErrorCommandProvider,
      Provider<CouponFilterService> mCouponFilterServiceProvider,
      Provider<UrlReplaceManager> mUrlReplaceManagerProvider,
      Provider<PlaceholderHelper> mPlaceholderHelperProvider,
      Provider<PartnerShortNameHelper> mPartnerShortNameHelperProvider,
      Provider<AbstractCouponListItemInjector> mAbstractCouponListItemInjectorProvider,
      Provider<CouponNavigation> mCouponNavigationProvider,
      Provider<RefreshContentSubject> mRefreshContentSubjectProvider,
      Provider<SnackbarManager> mSnackbarManagerProvider, Provider<Navigator> mNavigatorProvider,
      Provider<ResourceHelper> mResourceHelperProvider,
      Provider<IsFeatureEnabledInteractor> mIsFeatureEnabledInteractorProvider,
      Provider<RuntimeConfig<CouponLegacyConfig>> mCouponLegacyConfigProvider,
      Provider<ReloginHelper> mReloginHelperProvider,
      Provider<SnackbarHelper> mSnackbarHelperProvider,
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<LocationPermissionCollectHelper> mLocationPermissionCollectHelperProvider) {
    // The arguments are forwarded one-to-one in declaration order. Adding a dependency means
    // adding it at the same position in the fields, the constructor, this call and injectMembers.
    return new CouponsLegacyFragment_MembersInjector(mTrackerDelegateProvider, mTrackerDelegateProvider2, mCouponManagerProvider, mSetCouponViewedManagerProvider, mErrorCommandProvider, mCouponFilterServiceProvider, mUrlReplaceManagerProvider, mPlaceholderHelperProvider, mPartnerShortNameHelperProvider, mAbstractCouponListItemInjectorProvider, mCouponNavigationProvider, mRefreshContentSubjectProvider, mSnackbarManagerProvider, mNavigatorProvider, mResourceHelperProvider, mIsFeatureEnabledInteractorProvider, mCouponLegacyConfigProvider, mReloginHelperProvider, mSnackbarHelperProvider, mProgressDialogHelperProvider, mLocationPermissionCollectHelperProvider);
  }

  /**
   * Each static inject method is a plain assignment with no null check or side effect. The
   * annotation names the fully qualified target field, so renaming or moving that field in
   * CouponsLegacyFragment requires the same change in the string.
   */
  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mAbstractCouponListItemInjector")
  public static void injectMAbstractCouponListItemInjector(
      CouponsLegacyFragment instance, AbstractCouponListItemInjector mAbstractCouponListItemInjector) {
    // Writes the field directly, so the field must be visible from this package. Making it private
    // in the fragment would stop this line from compiling.
    instance.mAbstractCouponListItemInjector = mAbstractCouponListItemInjector;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mCouponFilterService")
  public static void injectMCouponFilterService(CouponsLegacyFragment instance,
      CouponFilterService mCouponFilterService) {
    instance.mCouponFilterService = mCouponFilterService;
  }

  /**
   * The parameter type must match the field's generic type exactly, RuntimeConfig of
   * CouponLegacyConfig. A raw or differently typed field would not accept this assignment.
   */
  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mCouponLegacyConfig")
  public static void injectMCouponLegacyConfig(CouponsLegacyFragment instance,
      RuntimeConfig<CouponLegacyConfig> mCouponLegacyConfig) {
    instance.mCouponLegacyConfig = mCouponLegacyConfig;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mCouponManager")
  public static void injectMCouponManager(CouponsLegacyFragment instance,
      CouponManager mCouponManager) {
    instance.mCouponManager = mCouponManager;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mCouponNavigation")
  public static void injectMCouponNavigation(CouponsLegacyFragment instance,
      CouponNavigation mCouponNavigation) {
    instance.mCouponNavigation = mCouponNavigation;
  }

  /**
   * Unlike its siblings, this method takes a Provider rather than a resolved value. injectMembers
   * passes the stored provider unchanged, so the fragment field has type Provider of ErrorCommand.
   */
  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mErrorCommandProvider")
  public static void injectMErrorCommandProvider(CouponsLegacyFragment instance,
      Provider<ErrorCommand> mErrorCommandProvider) {
    instance.mErrorCommandProvider = mErrorCommandProvider;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mIsFeatureEnabledInteractor")
  public static void injectMIsFeatureEnabledInteractor(CouponsLegacyFragment instance,
      IsFeatureEnabledInteractor mIsFeatureEnabledInteractor) {
    instance.mIsFeatureEnabledInteractor = mIsFeatureEnabledInteractor;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mLocationPermissionCollectHelper")
  public static void injectMLocationPermissionCollectHelper(CouponsLegacyFragment instance,
      LocationPermissionCollectHelper mLocationPermissionCollectHelper) {
    instance.mLocationPermissionCollectHelper = mLocationPermissionCollectHelper;
  }

  /**
   * Same single assignment pattern as the others. A later call simply overwrites the field, so
   * repeated injection replaces, and does not merge, the earlier value.
   */
  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mNavigator")
  public static void injectMNavigator(CouponsLegacyFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mPartnerShortNameHelper")
  public static void injectMPartnerShortNameHelper(CouponsLegacyFragment instance,
      PartnerShortNameHelper mPartnerShortNameHelper) {
    instance.mPartnerShortNameHelper = mPartnerShortNameHelper;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mPlaceholderHelper")
  public static void injectMPlaceholderHelper(CouponsLegacyFragment instance,
      PlaceholderHelper mPlaceholderHelper) {
    instance.mPlaceholderHelper = mPlaceholderHelper;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mProgressDialogHelper")
  public static void injectMProgressDialogHelper(CouponsLegacyFragment instance,
      ProgressDialogHelper mProgressDialogHelper) {
    instance.mProgressDialogHelper = mProgressDialogHelper;
  }

  /**
   * The fragment receives whatever instance the binding yields. If that binding is shared, every
   * injected fragment observes the same refresh subject.
   */
  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mRefreshContentSubject")
  public static void injectMRefreshContentSubject(CouponsLegacyFragment instance,
      RefreshContentSubject mRefreshContentSubject) {
    instance.mRefreshContentSubject = mRefreshContentSubject;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mReloginHelper")
  public static void injectMReloginHelper(CouponsLegacyFragment instance,
      ReloginHelper mReloginHelper) {
    instance.mReloginHelper = mReloginHelper;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mResourceHelper")
  public static void injectMResourceHelper(CouponsLegacyFragment instance,
      ResourceHelper mResourceHelper) {
    instance.mResourceHelper = mResourceHelper;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mSetCouponViewedManager")
  public static void injectMSetCouponViewedManager(CouponsLegacyFragment instance,
      SetCouponViewedManager mSetCouponViewedManager) {
    instance.mSetCouponViewedManager = mSetCouponViewedManager;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mSnackbarHelper")
  public static void injectMSnackbarHelper(CouponsLegacyFragment instance,
      SnackbarHelper mSnackbarHelper) {
    instance.mSnackbarHelper = mSnackbarHelper;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mSnackbarManager")
  public static void injectMSnackbarManager(CouponsLegacyFragment instance,
      SnackbarManager mSnackbarManager) {
    instance.mSnackbarManager = mSnackbarManager;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.list.CouponsLegacyFragment.mUrlReplaceManager")
  public static void injectMUrlReplaceManager(CouponsLegacyFragment instance,
      UrlReplaceManager mUrlReplaceManager) {
    instance.mUrlReplaceManager = mUrlReplaceManager;
  }

  /**
   * Fills every field on each call, and nothing prevents calling it twice on the same fragment. A
   * second call fetches new values from the providers and overwrites the first ones. The fields
   * must be set before the fragment reads them, so injection has to happen before any code that
   * uses them.
   */
  @Override
  public void injectMembers(CouponsLegacyFragment instance) {
    // The base class and the fragment each declare their own mTrackerDelegate field.
    ((BaseLegacyFragmentCore) instance).mTrackerDelegate = mTrackerDelegateProvider.get();
    // Java resolves field access by the static type of the reference. Without a cast, this
    // assignment targets the fragment's own field, while the cast on the previous line reaches the
    // hidden base-class field. The two come from separate providers and may hold different
    // TrackerDelegate instances.
    instance.mTrackerDelegate = mTrackerDelegateProvider2.get();
    // The remaining fields are filled in a fixed order, with one get call each. If a provider
    // throws, the exception propagates. Fields assigned before that point stay set and the later
    // ones keep their previous values, null on a fresh fragment.
    injectMCouponManager(instance, mCouponManagerProvider.get());
    injectMSetCouponViewedManager(instance, mSetCouponViewedManagerProvider.get());
    // Passes the provider object itself, without calling get. No ErrorCommand is created during
    // injection; one is obtained only when the fragment asks for it.
    injectMErrorCommandProvider(instance, mErrorCommandProvider);
    injectMCouponFilterService(instance, mCouponFilterServiceProvider.get());
    injectMUrlReplaceManager(instance, mUrlReplaceManagerProvider.get());
    injectMPlaceholderHelper(instance, mPlaceholderHelperProvider.get());
    injectMPartnerShortNameHelper(instance, mPartnerShortNameHelperProvider.get());
    // The fragment stores the resolved injector object. Any item-level injection it performs
    // happens later, inside the fragment, not during this call.
    injectMAbstractCouponListItemInjector(instance, mAbstractCouponListItemInjectorProvider.get());
    injectMCouponNavigation(instance, mCouponNavigationProvider.get());
    injectMRefreshContentSubject(instance, mRefreshContentSubjectProvider.get());
    injectMSnackbarManager(instance, mSnackbarManagerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMResourceHelper(instance, mResourceHelperProvider.get());
    injectMIsFeatureEnabledInteractor(instance, mIsFeatureEnabledInteractorProvider.get());
    // Resolved at injection time like the rest. A new config value arriving afterwards reaches the
    // fragment only through the RuntimeConfig object itself, not through another assignment here.
    injectMCouponLegacyConfig(instance, mCouponLegacyConfigProvider.get());
    injectMReloginHelper(instance, mReloginHelperProvider.get());
    injectMSnackbarHelper(instance, mSnackbarHelperProvider.get());
    injectMProgressDialogHelper(instance, mProgressDialogHelperProvider.get());
    // Last assignment. Once it returns, every field listed in the constructor has been written for
    // this fragment, with the two tracker fields coming from separate providers.
    injectMLocationPermissionCollectHelper(instance, mLocationPermissionCollectHelperProvider.get());
  }
}
