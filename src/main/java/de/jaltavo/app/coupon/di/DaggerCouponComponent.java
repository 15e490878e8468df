/*
 * Wires the coupon feature's object graph on top of CoreProviders. The constructor runs initialize
 * once, which builds every provider in dependency order, and the accessor methods then read from
 * those providers. CouponService, the coupon RuntimeConfig and CouponRepository are wrapped in
 * DoubleCheck, so each exists once per component. Two fragments and two activities are injected
 * through per-class subcomponent factories, which getInjectorFactories exposes to Android
 * dispatching injectors. Each injection gets a fresh ViewModelFactory that maps four ViewModel
 * classes to the component's shared providers, and core services are read through small adapter
 * classes that reject null.
 */
package de.jaltavo.app.coupon.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.RxWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import de.jaltavo.app.coupon.CouponConfig;
import de.jaltavo.app.coupon.CouponService;
import de.jaltavo.app.coupon.data.repository.CouponRepository;
import de.jaltavo.app.coupon.deeplinks.CouponMatcher;
import de.jaltavo.app.coupon.deeplinks.CouponMatcher_Factory;
import de.jaltavo.app.coupon.interactor.GetCouponInteractor;
import de.jaltavo.app.coupon.ui.detail.CouponDetailActivity;
import de.jaltavo.app.coupon.ui.detail.CouponDetailViewModel;
import de.jaltavo.app.coupon.ui.detail.CouponDetailViewModelObservable_Factory;
import de.jaltavo.app.coupon.ui.detail.CouponDetailViewModel_Factory;
import de.jaltavo.app.coupon.ui.filter.CouponFilterActivity;
import de.jaltavo.app.coupon.ui.filter.CouponFilterViewModel;
import de.jaltavo.app.coupon.ui.filter.CouponFilterViewModelObservable_Factory;
import de.jaltavo.app.coupon.ui.filter.CouponFilterViewModel_Factory;
import de.jaltavo.app.coupon.ui.home.CouponHomeFragment;
import de.jaltavo.app.coupon.ui.home.CouponHomeViewModel;
import de.jaltavo.app.coupon.ui.home.CouponHomeViewModelObservable_Factory;
import de.jaltavo.app.coupon.ui.home.CouponHomeViewModel_Factory;
import de.jaltavo.app.coupon.ui.list.CouponListFragment;
import de.jaltavo.app.coupon.ui.list.CouponListViewModel;
import de.jaltavo.app.coupon.ui.list.CouponListViewModel_Factory;
import de.jaltavo.core.android.ViewModelFactory;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.api.RestApiErrorHandler;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.di.CoreProviders;
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.UserManager;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {
  public static final int switchingProviderId;

  /**
   * The subcomponent inject methods use this field, calling getSnackbarHelper, getReloginHelper
   * and getNavigator on it directly at injection time rather than through a provider field.
   */
  public final CoreProviders coreProviders;

  /**
   * Only initialize fills the provider fields below. Factories keep the Provider objects they are
   * given, so reassigning a field afterwards does not change what already-built factories use.
   */
  public Provider<Navigator> navigatorProvider;

  public Provider<IsFeatureEnabledInteractor> isFeatureEnabledInteractorProvider;

  public Provider<CouponMatcher> couponMatcherProvider;

  /**
   * Memoized with DoubleCheck, so every getCouponService call returns the same service.
   */
  public Provider<CouponService> couponServiceProvider;

  /**
   * Memoized, so getCouponConfig returns the same object that the home view model factory and the
   * repository factory receive.
   */
  public Provider<RuntimeConfig<CouponConfig>> couponConfigProvider;

  /**
   * The four subcomponent factory providers are the $1 to $4 classes. Each get makes a new
   * factory, and getInjectorFactories keys these providers by target class.
   */
  public Provider<CouponContributorModule_ContributesCouponHomeFragmentInjector.CouponHomeFragmentSubcomponent.Factory> couponHomeFragmentSubcomponentFactoryProvider;

  public Provider<CouponContributorModule_ContributesCouponListFragmentInjector.CouponListFragmentSubcomponent.Factory> couponListFragmentSubcomponentFactoryProvider;

  public Provider<CouponContributorModule_ContributesCouponDetailActivityInjector.CouponDetailActivitySubcomponent.Factory> couponDetailActivitySubcomponentFactoryProvider;

  public Provider<CouponContributorModule_ContributesCouponFilterActivityInjector.CouponFilterActivitySubcomponent.Factory> couponFilterActivitySubcomponentFactoryProvider;

  /**
   * The four view model providers become the values of the map built by createViewModelFactory.
   */
  public Provider<CouponHomeViewModel> couponHomeViewModelProvider;

  public Provider<CouponListViewModel> couponListViewModelProvider;

  public Provider<TrackerDelegate> trackerDelegateProvider;

  public Provider<RestApiErrorHandler> restApiErrorHandlerProvider;

  public Provider<SnackbarManager> snackbarManagerProvider;

  public Provider<ResourceHelper> resourceHelperProvider;

  public Provider<RestApiClient> restApiClientProvider;

  public Provider<UserManager> userManagerProvider;

  /**
   * Memoized, so any repository obtained through this provider, including by the interactor
   * factory, is one and the same instance.
   */
  public Provider<CouponRepository> couponRepositoryProvider;

  public Provider<GetCouponInteractor> getCouponInteractorProvider;

  public Provider<CouponDetailViewModel> couponDetailViewModelProvider;

  public Provider<CouponFilterViewModel> couponFilterViewModelProvider;

  /**
   * Stores coreProviders before running initialize, so the field is set before any subcomponent
   * can read it.
   */
  public DaggerCouponComponent(CoreProviders coreProviders, DaggerCouponComponent$1 accessMarker) {
    this.coreProviders = coreProviders;
    initialize(coreProviders);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static ViewModelFactory createViewModelFactory(DaggerCouponComponent daggerCouponComponent) {
    Map map = MapBuilder.newMapBuilder(4).put(CouponHomeViewModel.class, daggerCouponComponent.couponHomeViewModelProvider).put(CouponListViewModel.class, daggerCouponComponent.couponListViewModelProvider).put(CouponDetailViewModel.class, daggerCouponComponent.couponDetailViewModelProvider).put(CouponFilterViewModel.class, daggerCouponComponent.couponFilterViewModelProvider).build();
    return new ViewModelFactory(map);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private void initialize(final CoreProviders coreProviders) {
    this.navigatorProvider = new de_jaltavo_core_di_CoreProviders_getNavigator(coreProviders);
    this.isFeatureEnabledInteractorProvider = new de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor(coreProviders);
    this.couponMatcherProvider = new CouponMatcher_Factory(navigatorProvider, isFeatureEnabledInteractorProvider);
    // The first get builds the service and later gets return that same instance.
    this.couponServiceProvider = DoubleCheck.provider(new CouponModule_ProvideCouponServiceFactory(couponMatcherProvider));
    // The raw cast lets the shared holder instance pass through DoubleCheck. Because the holder
    // builds a new RuntimeConfig on each get, this wrapping is what makes the config one per
    // component.
    this.couponConfigProvider = DoubleCheck.provider((Provider) CouponModule_ProvideCouponConfigFactory.InstanceHolder.instance);
    // Passing this lets each provider create its factory as an inner class of this component,
    // giving it access to coreProviders and the view model providers.
    this.couponHomeFragmentSubcomponentFactoryProvider = new DaggerCouponComponent$1(this);
    this.couponListFragmentSubcomponentFactoryProvider = new DaggerCouponComponent$2(this);
    this.couponDetailActivitySubcomponentFactoryProvider = new DaggerCouponComponent$3(this);
    this.couponFilterActivitySubcomponentFactoryProvider = new DaggerCouponComponent$4(this);
    this.couponHomeViewModelProvider = new CouponHomeViewModel_Factory(isFeatureEnabledInteractorProvider, couponConfigProvider, CouponHomeViewModelObservable_Factory.InstanceHolder.INSTANCE);
    this.couponListViewModelProvider = new CouponListViewModel_Factory(CouponHomeViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // These six adapters only store coreProviders now; they call CoreProviders when get runs.
    this.trackerDelegateProvider = new de_jaltavo_core_di_CoreProviders_getTrackerDelegate(coreProviders);
    this.restApiErrorHandlerProvider = new de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(coreProviders);
    this.snackbarManagerProvider = new de_jaltavo_core_di_CoreProviders_getSnackbarManager(coreProviders);
    this.resourceHelperProvider = new de_jaltavo_core_di_CoreProviders_getResourceHelper(coreProviders);
    this.restApiClientProvider = new de_jaltavo_core_di_CoreProviders_getRestApiClient(coreProviders);
    this.userManagerProvider = new de_jaltavo_core_di_CoreProviders_getUserManager(coreProviders);
    // The repository depends on the REST client, the user manager and the memoized config, and is
    // itself memoized.
    this.couponRepositoryProvider = DoubleCheck.provider(new CouponModule_ProvideCouponRepositoryFactory(restApiClientProvider, userManagerProvider, couponConfigProvider));
    this.getCouponInteractorProvider = new CouponModule_ProvideGetCouponInteractorFactory(couponRepositoryProvider, resourceHelperProvider);
    // The detail view model factory combines four core services with the interactor provider,
    // which is not memoized here.
    this.couponDetailViewModelProvider = new CouponDetailViewModel_Factory(trackerDelegateProvider, restApiErrorHandlerProvider, snackbarManagerProvider, resourceHelperProvider, getCouponInteractorProvider, CouponDetailViewModelObservable_Factory.InstanceHolder.INSTANCE);
    this.couponFilterViewModelProvider = new CouponFilterViewModel_Factory(trackerDelegateProvider, CouponFilterViewModelObservable_Factory.InstanceHolder.INSTANCE);
  }

  @Override
  public CouponService getCouponService() {
    // The first call builds the service; later calls return the same instance.
    return couponServiceProvider.get();
  }

  @Override
  public RuntimeConfig<CouponConfig> getCouponConfig() {
    // Returns the same RuntimeConfig on every call, although the underlying factory creates a new
    // one per get.
    return couponConfigProvider.get();
  }

  @Override
  public DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(getInjectorFactories(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(getInjectorFactories(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getInjectorFactories(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
    return DispatchingAndroidInjector_Factory.<RxWorker>newInstance(getInjectorFactories(), Collections.emptyMap());
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(CouponHomeFragment.class, (Provider) couponHomeFragmentSubcomponentFactoryProvider).put(CouponListFragment.class, (Provider) couponListFragmentSubcomponentFactoryProvider).put(CouponDetailActivity.class, (Provider) couponDetailActivitySubcomponentFactoryProvider).put(CouponFilterActivity.class, (Provider) couponFilterActivitySubcomponentFactoryProvider).build();
  }

  /**
   * DaggerCouponComponent$1 creates this through component.new, binding it to one component.
   * create rejects a null fragment with NullPointerException before any subcomponent is made.
   */
  public final class CouponHomeFragmentSubcomponentFactory implements CouponContributorModule_ContributesCouponHomeFragmentInjector.CouponHomeFragmentSubcomponent.Factory {
    public CouponHomeFragmentSubcomponentFactory(DaggerCouponComponent$1 accessMarker) {
    }

    @Override
    public AndroidInjector<CouponHomeFragment> create(CouponHomeFragment fragment) {
      Objects.requireNonNull(fragment);
      return new CouponHomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps no state of its own; inject fills the fields of whatever fragment it is passed, using
   * the enclosing component.
   */
  public final class CouponHomeFragmentSubcomponentImpl implements CouponContributorModule_ContributesCouponHomeFragmentInjector.CouponHomeFragmentSubcomponent {
    public CouponHomeFragmentSubcomponentImpl(CouponHomeFragment couponHomeFragment) {
    }

    @Override
    public void inject(CouponHomeFragment fragment) {
      injectCouponHomeFragment(fragment);
    }

    private CouponHomeFragment injectCouponHomeFragment(CouponHomeFragment instance) {
      // A new ViewModelFactory is made per injection. The snackbar helper is read from
      // CoreProviders at this point, and a null result throws NullPointerException after
      // viewModelFactory is already assigned.
      instance.viewModelFactory = createViewModelFactory(DaggerCouponComponent.this);
      instance.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Follows the same pattern as the home fragment factory: a null check, then a stateless
   * subcomponent.
   */
  public final class CouponListFragmentSubcomponentFactory implements CouponContributorModule_ContributesCouponListFragmentInjector.CouponListFragmentSubcomponent.Factory {
    public CouponListFragmentSubcomponentFactory(DaggerCouponComponent$1 accessMarker) {
    }

    @Override
    public AndroidInjector<CouponListFragment> create(CouponListFragment fragment) {
      Objects.requireNonNull(fragment);
      return new CouponListFragmentSubcomponentImpl(fragment);
    }
  }

  public final class CouponListFragmentSubcomponentImpl implements CouponContributorModule_ContributesCouponListFragmentInjector.CouponListFragmentSubcomponent {
    public CouponListFragmentSubcomponentImpl(CouponListFragment couponListFragment) {
    }

    @Override
    public void inject(CouponListFragment fragment) {
      injectCouponListFragment(fragment);
    }

    /**
     * Only the ViewModelFactory is injected; the list fragment receives no core services.
     */
    private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
      instance.viewModelFactory = createViewModelFactory(DaggerCouponComponent.this);
      return instance;
    }
  }

  public final class CouponDetailActivitySubcomponentFactory implements CouponContributorModule_ContributesCouponDetailActivityInjector.CouponDetailActivitySubcomponent.Factory {
    public CouponDetailActivitySubcomponentFactory(DaggerCouponComponent$1 accessMarker) {
    }

    @Override
    public AndroidInjector<CouponDetailActivity> create(CouponDetailActivity activity) {
      Objects.requireNonNull(activity);
      return new CouponDetailActivitySubcomponentImpl(activity);
    }
  }

  public final class CouponDetailActivitySubcomponentImpl implements CouponContributorModule_ContributesCouponDetailActivityInjector.CouponDetailActivitySubcomponent {
    public CouponDetailActivitySubcomponentImpl(CouponDetailActivity couponDetailActivity) {
    }

    @Override
    public void inject(CouponDetailActivity activity) {
      injectCouponDetailActivity(activity);
    }

    /**
     * Fields are assigned in order, and each requireNonNull throws on a null from CoreProviders.
     * For example, if getReloginHelper returns null, viewModelFactory and snackbarHelper stay set
     * while reloginHelper and navigator are never assigned.
     */
    private CouponDetailActivity injectCouponDetailActivity(CouponDetailActivity instance) {
      instance.viewModelFactory = createViewModelFactory(DaggerCouponComponent.this);
      instance.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method");
      instance.reloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method");
      // Reads getNavigator directly rather than through navigatorProvider; both paths end in the
      // same CoreProviders call and null check.
      instance.navigator = Objects.requireNonNull(coreProviders.getNavigator(), "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  public final class CouponFilterActivitySubcomponentFactory implements CouponContributorModule_ContributesCouponFilterActivityInjector.CouponFilterActivitySubcomponent.Factory {
    public CouponFilterActivitySubcomponentFactory(DaggerCouponComponent$1 accessMarker) {
    }

    @Override
    public AndroidInjector<CouponFilterActivity> create(CouponFilterActivity activity) {
      // A null activity fails here, before any subcomponent exists.
      Objects.requireNonNull(activity);
      return new CouponFilterActivitySubcomponentImpl(activity);
    }
  }

  public final class CouponFilterActivitySubcomponentImpl implements CouponContributorModule_ContributesCouponFilterActivityInjector.CouponFilterActivitySubcomponent {
    public CouponFilterActivitySubcomponentImpl(CouponFilterActivity couponFilterActivity) {
    }

    @Override
    public void inject(CouponFilterActivity activity) {
      injectCouponFilterActivity(activity);
    }

    private CouponFilterActivity injectCouponFilterActivity(CouponFilterActivity instance) {
      // Like the list fragment, the filter activity receives only the ViewModelFactory.
      instance.viewModelFactory = createViewModelFactory(DaggerCouponComponent.this);
      return instance;
    }
  }

  public static final class Factory implements CouponComponent.Factory {
  }

  /**
   * Adapts CoreProviders.getNavigator to a Provider. It asks the component on every get and caches
   * nothing, and a null return throws NullPointerException with the shown message.
   */
  public static class de_jaltavo_core_di_CoreProviders_getNavigator implements Provider<Navigator> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getNavigator(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public Navigator get() {
      return Objects.requireNonNull(coreProviders.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the feature interactor, which feeds both couponMatcherProvider and the
   * home view model factory.
   */
  public static class de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor implements Provider<IsFeatureEnabledInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public IsFeatureEnabledInteractor get() {
      return Objects.requireNonNull(coreProviders.isFeatureEnabledInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The detail and filter view model factories both use this tracker adapter.
   */
  public static class de_jaltavo_core_di_CoreProviders_getTrackerDelegate implements Provider<TrackerDelegate> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getTrackerDelegate(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public TrackerDelegate get() {
      return Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the detail view model factory.
   */
  public static class de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler implements Provider<RestApiErrorHandler> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RestApiErrorHandler get() {
      return Objects.requireNonNull(coreProviders.getRestApiErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class de_jaltavo_core_di_CoreProviders_getSnackbarManager implements Provider<SnackbarManager> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getSnackbarManager(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public SnackbarManager get() {
      return Objects.requireNonNull(coreProviders.getSnackbarManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class de_jaltavo_core_di_CoreProviders_getResourceHelper implements Provider<ResourceHelper> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getResourceHelper(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ResourceHelper get() {
      return Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The memoized repository receives this REST client adapter.
   */
  public static class de_jaltavo_core_di_CoreProviders_getRestApiClient implements Provider<RestApiClient> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getRestApiClient(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RestApiClient get() {
      return Objects.requireNonNull(coreProviders.getRestApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class de_jaltavo_core_di_CoreProviders_getUserManager implements Provider<UserManager> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getUserManager(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public UserManager get() {
      return Objects.requireNonNull(coreProviders.getUserManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static {
    // A static final field with no initializer must be assigned exactly once in a static
    // initializer, which runs when the class is first loaded.
    switchingProviderId = 0;
  }
}
