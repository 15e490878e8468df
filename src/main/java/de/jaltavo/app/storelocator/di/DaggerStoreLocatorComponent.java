/*
 * Wires the store locator feature's object graph with the Dagger library, starting from one
 * CoreProviders instance. The constructor keeps that instance, and initialize() assembles every
 * provider field once; the getters, the view model factory and the activity injectors then read
 * those fields. The service, store item interactor and config providers cache their first result.
 * The view model providers and the CoreProviders-backed providers produce a value on each get().
 * Activities are injected through DispatchingAndroidInjector, whose class map points each activity
 * type at a subcomponent factory. That subcomponent then copies helpers and a new ViewModelFactory
 * into the activity's fields.
 */
package de.jaltavo.app.storelocator.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.RxWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import de.jaltavo.app.storelocator.StoreLocatorConfig;
import de.jaltavo.app.storelocator.StoreLocatorService;
import de.jaltavo.app.storelocator.deeplinks.StoreLocatorMatcher_Factory;
import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor;
import de.jaltavo.app.storelocator.ui.StoreLocatorActivity;
import de.jaltavo.app.storelocator.ui.StoreLocatorDetailActivity;
import de.jaltavo.app.storelocator.ui.StoreLocatorDetailViewModel;
import de.jaltavo.app.storelocator.ui.StoreLocatorDetailViewModelObservable_Factory;
import de.jaltavo.app.storelocator.ui.StoreLocatorDetailViewModel_Factory;
import de.jaltavo.app.storelocator.ui.StoreLocatorViewModel;
import de.jaltavo.app.storelocator.ui.StoreLocatorViewModelObservable_Factory;
import de.jaltavo.app.storelocator.ui.StoreLocatorViewModel_Factory;
import de.jaltavo.core.android.ViewModelFactory;
import de.jaltavo.core.api.RestApiErrorHandler;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.di.CoreProviders;
import de.jaltavo.core.interactor.GetBranchInteractor;
import de.jaltavo.core.interactor.GetBranchesInteractor;
import de.jaltavo.core.network.UrlBuilder;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.UserManager;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStoreLocatorComponent implements StoreLocatorComponent {
  public static final int initialCount = 0;

  // Source of all app-level objects. It is read both by the adapter providers and directly by the
  // injection methods. initialize() calls no method on it, so a null value fails only later, when
  // a provider or an injection first uses it.
  public final CoreProviders coreProviders;

  // The provider fields are assigned only in initialize(). Several factories there capture another
  // field's value when they are built, so the fields must keep the order in which initialize()
  // sets them.
  public Provider<ResourceHelper> resourceHelperProvider;

  public Provider<StoreLocatorService> storeLocatorServiceProvider;

  public Provider<RuntimeConfig<StoreLocatorConfig>> storeLocatorConfigProvider;

  public Provider<Application> applicationProvider;

  public Provider<UrlBuilder> urlBuilderProvider;

  public Provider<GetStoreItemInteractor> getStoreItemInteractorProvider;

  public Provider<StoreLocatorContributorModule_ContributesStoreLocatorActivityInjector.StoreLocatorActivitySubcomponent.Factory> storeLocatorActivityFactoryProvider;

  public Provider<StoreLocatorContributorModule_ContributesStoreLocatorDetailActivityInjector.StoreLocatorDetailActivitySubcomponent.Factory> storeLocatorDetailActivityFactoryProvider;

  public Provider<GetBranchesInteractor> getBranchesInteractorProvider;

  public Provider<UserManager> userManagerProvider;

  public Provider<TrackerDelegate> trackerDelegateProvider;

  public Provider<SnackbarManager> snackbarManagerProvider;

  public Provider<RestApiErrorHandler> restApiErrorHandlerProvider;

  public Provider<StoreLocatorViewModel> storeLocatorViewModelProvider;

  public Provider<GetBranchInteractor> getBranchInteractorProvider;

  public Provider<StoreLocatorDetailViewModel> storeLocatorDetailViewModelProvider;

  public Provider<ReloginHelper> reloginHelperProvider;

  // The second parameter is an unused access marker.
  public DaggerStoreLocatorComponent(CoreProviders coreProvidersParam, DaggerStoreLocatorComponent$1 unused) {
    // Set before initialize() runs, because the injection methods read this field. initialize()
    // receives the same instance as its parameter.
    this.coreProviders = coreProvidersParam;
    initialize(coreProvidersParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreProviders coreProvidersParam) {
    // Assigned first because the service factory on the next line captures this field's value. If
    // this line moved below it, the factory would hold null.
    this.resourceHelperProvider = new de_jaltavo_core_di_CoreProviders_getResourceHelper(coreProvidersParam);
    Provider storeLocatorServiceFactory = new StoreLocatorModule_ProvideStoreLocatorServiceFactory(StoreLocatorMatcher_Factory.InstanceHolder.INSTANCE, resourceHelperProvider);
    // DoubleCheck.provider caches the first get() result and returns it on every later call. The
    // instanceof test avoids wrapping a provider that already caches. So two calls to
    // getStoreLocatorService() return the same object.
    this.storeLocatorServiceProvider = !(storeLocatorServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(storeLocatorServiceFactory) : storeLocatorServiceFactory;
    Provider storeLocatorConfigFactory = StoreLocatorModule_ProvideStoreLocatorConfigFactory.InstanceHolder.INSTANCE;
    // The shared config factory is wrapped the same way, so the single RuntimeConfig it creates is
    // what getStoreLocatorConfig() returns and what both view model factories are given.
    this.storeLocatorConfigProvider = !(storeLocatorConfigFactory instanceof DoubleCheck) ? DoubleCheck.provider(storeLocatorConfigFactory) : storeLocatorConfigFactory;
    this.applicationProvider = new de_jaltavo_core_di_CoreProviders_getApplication(coreProvidersParam);
    this.urlBuilderProvider = new de_jaltavo_core_di_CoreProviders_getUrlBuilder(coreProvidersParam);
    // Reads applicationProvider and urlBuilderProvider, which is why those two are assigned on the
    // lines just above.
    Provider getStoreItemInteractorFactory = new StoreLocatorModule_ProvideGetStoreItemInteractorFactory(applicationProvider, urlBuilderProvider);
    this.getStoreItemInteractorProvider = !(getStoreItemInteractorFactory instanceof DoubleCheck) ? DoubleCheck.provider(getStoreItemInteractorFactory) : getStoreItemInteractorFactory;
    // These providers create subcomponent factories only when get() is called. They keep this
    // component so the inner factory classes can reach its fields.
    this.storeLocatorActivityFactoryProvider = new DaggerStoreLocatorComponent$1(this);
    this.storeLocatorDetailActivityFactoryProvider = new DaggerStoreLocatorComponent$2(this);
    // Plain adapters onto CoreProviders with no caching. Each get() calls CoreProviders again and
    // checks the result for null.
    this.getBranchesInteractorProvider = new de_jaltavo_core_di_CoreProviders_getGetBranchesInteractor(coreProvidersParam);
    this.userManagerProvider = new de_jaltavo_core_di_CoreProviders_getUserManager(coreProvidersParam);
    this.trackerDelegateProvider = new de_jaltavo_core_di_CoreProviders_getTrackerDelegate(coreProvidersParam);
    this.snackbarManagerProvider = new de_jaltavo_core_di_CoreProviders_getSnackbarManager(coreProvidersParam);
    this.restApiErrorHandlerProvider = new de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(coreProvidersParam);
    // Not wrapped in DoubleCheck, so each get() can build a new StoreLocatorViewModel. The factory
    // captures the eight providers assigned above, so all of them must be set before this line.
    // The raw cast lets the factory's type fit the field.
    this.storeLocatorViewModelProvider = (Provider) new StoreLocatorViewModel_Factory(storeLocatorConfigProvider, getBranchesInteractorProvider, getStoreItemInteractorProvider, userManagerProvider, trackerDelegateProvider, snackbarManagerProvider, resourceHelperProvider, restApiErrorHandlerProvider, StoreLocatorViewModelObservable_Factory.InstanceHolder.INSTANCE);
    this.getBranchInteractorProvider = new de_jaltavo_core_di_CoreProviders_getGetBranchInteractor(coreProvidersParam);
    // Same pattern for the detail view model. getBranchInteractorProvider is assigned on the line
    // before because this constructor captures it.
    this.storeLocatorDetailViewModelProvider = (Provider) new StoreLocatorDetailViewModel_Factory(storeLocatorConfigProvider, getBranchInteractorProvider, getStoreItemInteractorProvider, trackerDelegateProvider, snackbarManagerProvider, resourceHelperProvider, StoreLocatorDetailViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Read only by the two injection methods, which hand this provider itself to the activities.
    this.reloginHelperProvider = new de_jaltavo_core_di_CoreProviders_getReloginHelper(coreProvidersParam);
  }

  // These three getters go through DoubleCheck wrappers, so repeated calls return the instance
  // created on the first call.
  @Override
  public StoreLocatorService getStoreLocatorService() {
    return storeLocatorServiceProvider.get();
  }

  @Override
  public GetStoreItemInteractor getGetStoreItemInteractor() {
    return getStoreItemInteractorProvider.get();
  }

  @Override
  public RuntimeConfig<StoreLocatorConfig> getStoreLocatorConfig() {
    return storeLocatorConfigProvider.get();
  }

  // Static, and called once per activity injection, so each activity gets its own
  // ViewModelFactory. The two entries key each view model class to its uncached provider.
  public static ViewModelFactory getViewModelFactory(DaggerStoreLocatorComponent component) {
    MapBuilder builder = MapBuilder.newMapBuilder(2);
    builder.put(StoreLocatorViewModel.class, component.storeLocatorViewModelProvider);
    builder.put(StoreLocatorDetailViewModel.class, component.storeLocatorDetailViewModelProvider);
    Map map = builder.build();
    return new ViewModelFactory(map);
  }

  // Rebuilt on every call. It maps the two activity classes to their subcomponent factory
  // providers, which is the table DispatchingAndroidInjector uses to find a factory by the class
  // of the object being injected.
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    MapBuilder builder = MapBuilder.newMapBuilder(2);
    builder.put(StoreLocatorActivity.class, storeLocatorActivityFactoryProvider);
    builder.put(StoreLocatorDetailActivity.class, storeLocatorDetailActivityFactoryProvider);
    return builder.build();
  }

  // Each call creates a new injector. The second map, keyed by class name strings, is empty, so
  // every lookup relies on the class-keyed map alone.
  @Override
  public DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  // Built from the same two-entry activity map and empty second map as getActivityInjector().
  @Override
  public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  // Also built from the two-entry activity map, with a new injector on each call.
  @Override
  public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  public static final class Factory implements StoreLocatorComponent.Factory {
  }

  public final class StoreLocatorActivitySubcomponentFactory implements StoreLocatorContributorModule_ContributesStoreLocatorActivityInjector.StoreLocatorActivitySubcomponent.Factory {
    public StoreLocatorActivitySubcomponentFactory(DaggerStoreLocatorComponent$1 unused) {
    }

    /**
     * A null activity fails here with a NullPointerException before any subcomponent exists. The
     * new subcomponent does not keep the activity.
     */
    @Override
    public AndroidInjector<StoreLocatorActivity> create(
        StoreLocatorActivity arg0) {
      Objects.requireNonNull(arg0);
      return new StoreLocatorActivitySubcomponentImpl(arg0);
    }
  }

  public final class StoreLocatorDetailActivitySubcomponentFactory implements StoreLocatorContributorModule_ContributesStoreLocatorDetailActivityInjector.StoreLocatorDetailActivitySubcomponent.Factory {
    public StoreLocatorDetailActivitySubcomponentFactory(DaggerStoreLocatorComponent$1 unused) {
    }

    /**
     * Same null check as the list factory before the detail subcomponent is created.
     */
    @Override
    public AndroidInjector<StoreLocatorDetailActivity> create(
        StoreLocatorDetailActivity arg0) {
      Objects.requireNonNull(arg0);
      return new StoreLocatorDetailActivitySubcomponentImpl(arg0);
    }
  }

  public final class StoreLocatorActivitySubcomponentImpl implements StoreLocatorContributorModule_ContributesStoreLocatorActivityInjector.StoreLocatorActivitySubcomponent {
    /**
     * Ignores its argument. inject() works on the instance it is given, not on the one passed
     * here.
     */
    public StoreLocatorActivitySubcomponentImpl(StoreLocatorActivity arg0Param) {

    }

    @Override
    public void inject(StoreLocatorActivity arg0) {
      injectStoreLocatorActivity(arg0);
    }

    /**
     * Copies dependencies into the activity's fields, so it must run before the activity reads
     * them. The ViewModelFactory is new on each call. The snackbar manager, snackbar helper and
     * progress dialog helper come straight from CoreProviders, not from the provider fields. Each
     * is null-checked, so a null result throws with the given message and leaves the later fields
     * unset.
     */
    private StoreLocatorActivity injectStoreLocatorActivity(StoreLocatorActivity instance) {
      instance.viewModelFactory = DaggerStoreLocatorComponent.getViewModelFactory(DaggerStoreLocatorComponent.this);
      SnackbarManager snackbarManager = coreProviders.getSnackbarManager();
      Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method");
      instance.snackbarManager = snackbarManager;
      SnackbarHelper snackbarHelper = coreProviders.getSnackbarHelper();
      Objects.requireNonNull(snackbarHelper, "Cannot return null from a non-@Nullable component method");
      instance.snackbarHelper = snackbarHelper;
      ProgressDialogMvvmHelper progressDialogMvvmHelper = coreProviders.getProgressDialogMvvmHelper();
      Objects.requireNonNull(progressDialogMvvmHelper, "Cannot return null from a non-@Nullable component method");
      instance.progressDialogHelper = progressDialogMvvmHelper;
      // The provider itself is stored, so the activity gets a ReloginHelper from CoreProviders
      // only when it calls get().
      instance.reloginHelperProvider = reloginHelperProvider;
      return instance;
    }
  }

  public final class StoreLocatorDetailActivitySubcomponentImpl implements StoreLocatorContributorModule_ContributesStoreLocatorDetailActivityInjector.StoreLocatorDetailActivitySubcomponent {
    public StoreLocatorDetailActivitySubcomponentImpl(StoreLocatorDetailActivity arg0Param) {

    }

    @Override
    public void inject(StoreLocatorDetailActivity arg0) {
      injectStoreLocatorDetailActivity(arg0);
    }

    /**
     * Same steps as the list activity's injection, except that it sets no snackbar manager and
     * stores the progress helper in a field named progressDialogMvvmHelper.
     */
    private StoreLocatorDetailActivity injectStoreLocatorDetailActivity(
        StoreLocatorDetailActivity instance) {
      instance.viewModelFactory = DaggerStoreLocatorComponent.getViewModelFactory(DaggerStoreLocatorComponent.this);
      SnackbarHelper snackbarHelper = coreProviders.getSnackbarHelper();
      Objects.requireNonNull(snackbarHelper, "Cannot return null from a non-@Nullable component method");
      instance.snackbarHelper = snackbarHelper;
      ProgressDialogMvvmHelper progressDialogMvvmHelper = coreProviders.getProgressDialogMvvmHelper();
      Objects.requireNonNull(progressDialogMvvmHelper, "Cannot return null from a non-@Nullable component method");
      instance.progressDialogMvvmHelper = progressDialogMvvmHelper;
      instance.reloginHelperProvider = reloginHelperProvider;
      return instance;
    }
  }

  // Adapts one CoreProviders getter to a Provider. get() calls that getter every time, with no
  // caching, and turns a null result into a NullPointerException. The adapter classes below follow
  // the same pattern for their own types.
  public static class de_jaltavo_core_di_CoreProviders_getReloginHelper implements Provider<ReloginHelper> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getReloginHelper(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ReloginHelper get() {
      ReloginHelper reloginHelper = coreProviders.getReloginHelper();
      Objects.requireNonNull(reloginHelper, "Cannot return null from a non-@Nullable component method");
      return reloginHelper;
    }
  }

  // Captured only by the detail view model factory.
  public static class de_jaltavo_core_di_CoreProviders_getGetBranchInteractor implements Provider<GetBranchInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getGetBranchInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetBranchInteractor get() {
      GetBranchInteractor getBranchInteractor = coreProviders.getGetBranchInteractor();
      Objects.requireNonNull(getBranchInteractor, "Cannot return null from a non-@Nullable component method");
      return getBranchInteractor;
    }
  }

  // Captured only by the list view model factory.
  public static class de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler implements Provider<RestApiErrorHandler> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RestApiErrorHandler get() {
      RestApiErrorHandler restApiErrorHandler = coreProviders.getRestApiErrorHandler();
      Objects.requireNonNull(restApiErrorHandler, "Cannot return null from a non-@Nullable component method");
      return restApiErrorHandler;
    }
  }

  // Backs snackbarManagerProvider for the list view model factory. The list activity's injection
  // calls CoreProviders.getSnackbarManager() directly instead of using this adapter.
  public static class de_jaltavo_core_di_CoreProviders_getSnackbarManager implements Provider<SnackbarManager> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getSnackbarManager(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public SnackbarManager get() {
      SnackbarManager snackbarManager = coreProviders.getSnackbarManager();
      Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method");
      return snackbarManager;
    }
  }

  // Shared by both view model factories.
  public static class de_jaltavo_core_di_CoreProviders_getTrackerDelegate implements Provider<TrackerDelegate> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getTrackerDelegate(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public TrackerDelegate get() {
      TrackerDelegate trackerDelegate = coreProviders.getTrackerDelegate();
      Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method");
      return trackerDelegate;
    }
  }

  // Captured only by the list view model factory.
  public static class de_jaltavo_core_di_CoreProviders_getUserManager implements Provider<UserManager> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getUserManager(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public UserManager get() {
      UserManager userManager = coreProviders.getUserManager();
      Objects.requireNonNull(userManager, "Cannot return null from a non-@Nullable component method");
      return userManager;
    }
  }

  // Supplies the branch list interactor, and only to the list view model factory.
  public static class de_jaltavo_core_di_CoreProviders_getGetBranchesInteractor implements Provider<GetBranchesInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getGetBranchesInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetBranchesInteractor get() {
      GetBranchesInteractor getBranchesInteractor = coreProviders.getGetBranchesInteractor();
      Objects.requireNonNull(getBranchesInteractor, "Cannot return null from a non-@Nullable component method");
      return getBranchesInteractor;
    }
  }

  // Captured only by the store item interactor factory set up in initialize().
  public static class de_jaltavo_core_di_CoreProviders_getUrlBuilder implements Provider<UrlBuilder> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getUrlBuilder(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public UrlBuilder get() {
      UrlBuilder urlBuilder = coreProviders.getUrlBuilder();
      Objects.requireNonNull(urlBuilder, "Cannot return null from a non-@Nullable component method");
      return urlBuilder;
    }
  }

  // Likewise captured only by the store item interactor factory.
  public static class de_jaltavo_core_di_CoreProviders_getApplication implements Provider<Application> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getApplication(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public Application get() {
      Application application = coreProviders.getApplication();
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  // Captured by the service factory and by both view model factories.
  public static class de_jaltavo_core_di_CoreProviders_getResourceHelper implements Provider<ResourceHelper> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getResourceHelper(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ResourceHelper get() {
      ResourceHelper resourceHelper = coreProviders.getResourceHelper();
      Objects.requireNonNull(resourceHelper, "Cannot return null from a non-@Nullable component method");
      return resourceHelper;
    }
  }
}
