/*
 * Builds the legacy coupon feature's object graph with Dagger. A caller gets a component from
 * factory().create(...), passing the core providers, a list item injector and a navigation object,
 * and the constructor wires every provider once in initialize. Objects made by the coupon module
 * are wrapped in DoubleCheck, so one component hands out a single shared instance of each. Objects
 * owned by the core are fetched through small bridging providers that call CoreProviders again on
 * every get. The coupon and location screens are injected through per-class subcomponent
 * factories, gathered into one class-keyed map that backs each of the four dispatching injectors.
 */
package de.jaltavo.coupon.di;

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
import dagger.internal.Preconditions;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.di.CoreProviders;
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.ui.BaseLegacyFragmentCore;
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.sharedprefs.GsonParser;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;
import de.jaltavo.coupon.CouponLegacyConfig;
import de.jaltavo.coupon.CouponLegacyService;
import de.jaltavo.coupon.api.CouponUrlBuilder;
import de.jaltavo.coupon.data.SetCouponViewedManager;
import de.jaltavo.coupon.data.coupon.CouponConverter;
import de.jaltavo.coupon.data.coupon.CouponManager;
import de.jaltavo.coupon.database.CouponDatabase;
import de.jaltavo.coupon.database.util.CouponDatabaseMigrationUtil;
import de.jaltavo.coupon.di.CouponContributorLegacyModule_CouponsDetailFragmentInjector.CouponDetailLegacyFragmentSubcomponent;
import de.jaltavo.coupon.di.CouponContributorLegacyModule_CouponsFragmentInjector.CouponsLegacyFragmentSubcomponent;
import de.jaltavo.coupon.di.CouponContributorLegacyModule_LocationPermissionCollectHelperInjector.LocationPermissionCollectHelperSubcomponent;
import de.jaltavo.coupon.di.CouponContributorLegacyModule_PrimingLocationPermissionDialogInjector.PrimingLocationPermissionDialogSubcomponent;
import de.jaltavo.coupon.di.CouponContributorLegacyModule_RequestLocationPermissionDialogInjector.RequestLocationPermissionDialogSubcomponent;
import de.jaltavo.coupon.ui.CouponLegacyView;
import de.jaltavo.coupon.ui.CouponLegacyView_MembersInjector;
import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService;
import de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment;
import de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment_MembersInjector;
import de.jaltavo.coupon.ui.list.AbstractCouponListItemInjector;
import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;
import de.jaltavo.coupon.ui.list.CouponsLegacyFragment_MembersInjector;
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper;
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper_MembersInjector;
import de.jaltavo.coupon.ui.locationpermission.PrimingLocationPermissionDialog;
import de.jaltavo.coupon.ui.locationpermission.PrimingLocationPermissionDialog_MembersInjector;
import de.jaltavo.coupon.ui.locationpermission.RequestLocationPermissionDialog;
import de.jaltavo.coupon.ui.locationpermission.RequestLocationPermissionDialog_MembersInjector;
import de.jaltavo.coupon.ui.navigation.CouponNavigation;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one graph per instance. The three constructor arguments are kept as fields because the
 * inner subcomponent classes read them directly when they inject a screen.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCouponLegacyComponent implements CouponLegacyComponent {
  // Handed as the same reference to every CouponsLegacyFragment this component injects.
  private final AbstractCouponListItemInjector abstractCouponListItemInjector;

  // The same reference goes to both the list fragment and the detail fragment.
  private final CouponNavigation couponNavigation;

  // Source of all core-owned objects. The bridging providers and the inject methods call its
  // getters at each use, so this component does not keep the returned core values in fields of its
  // own.
  private final CoreProviders coreProviders;

  // This and the core-facing providers that follow are plain bridging providers with no caching. A
  // DoubleCheck provider that depends on one of them reads it only when it first builds its own
  // value.
  private Provider<Environment> getEnvironmentProvider;

  private Provider<GetLoyaltyProgramInteractor> getGetLoyaltyProgramInteractorProvider;

  private Provider<RestApiCore> getRestApiCoreProvider;

  private Provider<Application> getApplicationProvider;

  private Provider<GsonParser> getGsonParserProvider;

  private Provider<Transformers> getTransformersProvider;

  private Provider<SharedPrefManager> getSharedPrefManagerProvider;

  private Provider<UserManager> getUserManagerProvider;

  // Built with no inputs and cached, so every fragment and every coupon service of one component
  // sees the same RuntimeConfig instance.
  private Provider<RuntimeConfig<CouponLegacyConfig>> provideCouponLegacyConfigProvider;

  // Each of these subcomponent factory providers returns a new factory on every get(). Together
  // they fill the class-keyed injector map.
  private Provider<CouponsLegacyFragmentSubcomponent.Factory> couponsLegacyFragmentSubcomponentFactoryProvider;

  private Provider<CouponDetailLegacyFragmentSubcomponent.Factory> couponDetailLegacyFragmentSubcomponentFactoryProvider;

  private Provider<LocationPermissionCollectHelperSubcomponent.Factory> locationPermissionCollectHelperSubcomponentFactoryProvider;

  private Provider<PrimingLocationPermissionDialogSubcomponent.Factory> primingLocationPermissionDialogSubcomponentFactoryProvider;

  private Provider<RequestLocationPermissionDialogSubcomponent.Factory> requestLocationPermissionDialogSubcomponentFactoryProvider;

  // This and the following module providers are DoubleCheck wrappers. The first get() builds the
  // object, and later calls on the same component return that object again.
  private Provider<CouponUrlBuilder> provideCouponUrlBuilder$feature_coupon_legacy_releaseProvider;

  private Provider<CouponConverter> provideCouponConverter$feature_coupon_legacy_releaseProvider;

  private Provider<CouponDatabaseMigrationUtil> provideCouponDatabaseMigrationUtil$feature_coupon_legacy_releaseProvider;

  private Provider<CouponDatabase> provideCouponDatabase$feature_coupon_legacy_releaseProvider;

  private Provider<CouponManager> provideCouponManager$feature_coupon_legacy_releaseProvider;

  private Provider<CouponLegacyService> provideCouponLegacyServiceProvider;

  private Provider<CouponFilterService> provideCouponFilterService$feature_coupon_legacy_releaseProvider;

  private Provider<SetCouponViewedManager> provideSetCouponViewedManager$feature_coupon_legacy_releaseProvider;

  // Handed to fragments as the provider itself rather than as one ErrorCommand, so they can ask
  // the core for an ErrorCommand whenever they need one.
  private Provider<ErrorCommand> getErrorCommandProvider;

  // Fields are stored before initialize runs. Initialize only reads its parameters, but the inner
  // subcomponents later read these fields when they inject.
  private DaggerCouponLegacyComponent(CoreProviders coreProvidersParam,
      AbstractCouponListItemInjector abstractCouponListItemInjectorParam,
      CouponNavigation couponNavigationParam) {
    this.coreProviders = coreProvidersParam;
    this.abstractCouponListItemInjector = abstractCouponListItemInjectorParam;
    this.couponNavigation = couponNavigationParam;
    initialize(coreProvidersParam, abstractCouponListItemInjectorParam, couponNavigationParam);

  }

  // This is the only way to create a component, since the constructor is private. Caching is per
  // component: one component's cached CouponManager or database is never seen by another
  // component.
  public static CouponLegacyComponent.Factory factory() {
    return new Factory();
  }

  // Order matters here because each create call captures the provider objects passed to it at that
  // moment, so every provider must be assigned before it is handed on. For example, the
  // environment and loyalty providers are set before the URL builder factory is created, and the
  // migration util provider is set before the database provider. Reordering would pass a
  // still-null field into a factory.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreProviders coreProvidersParam,
      final AbstractCouponListItemInjector abstractCouponListItemInjectorParam,
      final CouponNavigation couponNavigationParam) {
    this.getEnvironmentProvider = new EnvironmentProvider(coreProvidersParam);
    this.getGetLoyaltyProgramInteractorProvider = new LoyaltyProgramInteractorProvider(coreProvidersParam);
    // The URL builder needs the environment and the loyalty program interactor. Both are read from
    // the core only when the first get() builds the builder.
    this.provideCouponUrlBuilder$feature_coupon_legacy_releaseProvider = DoubleCheck.provider(CouponLegacyModule_ProvideCouponUrlBuilder$feature_coupon_legacy_releaseFactory.create(getEnvironmentProvider, getGetLoyaltyProgramInteractorProvider));
    this.getRestApiCoreProvider = new RestApiCoreProvider(coreProvidersParam);
    this.getApplicationProvider = new ApplicationProvider(coreProvidersParam);
    this.provideCouponLegacyConfigProvider = DoubleCheck.provider(CouponLegacyModule_ProvideCouponLegacyConfigFactory.create());
    // The converter combines the Application with the cached config, so building it also triggers
    // the config's first construction.
    this.provideCouponConverter$feature_coupon_legacy_releaseProvider = DoubleCheck.provider(CouponLegacyModule_ProvideCouponConverter$feature_coupon_legacy_releaseFactory.create(getApplicationProvider, provideCouponLegacyConfigProvider));
    this.getGsonParserProvider = new GsonParserProvider(coreProvidersParam);
    this.getTransformersProvider = new TransformersProvider(coreProvidersParam);
    this.getSharedPrefManagerProvider = new SharedPrefManagerProvider(coreProvidersParam);
    // The migration util depends only on SharedPrefManager and must exist before the database
    // provider below, which receives it.
    this.provideCouponDatabaseMigrationUtil$feature_coupon_legacy_releaseProvider = DoubleCheck.provider(CouponLegacyModule_ProvideCouponDatabaseMigrationUtil$feature_coupon_legacy_releaseFactory.create(getSharedPrefManagerProvider));
    // The database is built from the Application and the migration util. Because it is cached, the
    // same database backs both CouponManager and CouponFilterService.
    this.provideCouponDatabase$feature_coupon_legacy_releaseProvider = DoubleCheck.provider(CouponLegacyModule_ProvideCouponDatabase$feature_coupon_legacy_releaseFactory.create(getApplicationProvider, provideCouponDatabaseMigrationUtil$feature_coupon_legacy_releaseProvider));
    this.getUserManagerProvider = new UserManagerProvider(coreProvidersParam);
    // CouponManager takes nine inputs. Worked trace: the first getCouponManager call builds the
    // converter (which builds the config) and the database (which builds the migration util). It
    // also reads RestApiCore, GsonParser, Application, Transformers, SharedPrefManager and
    // UserManager from the core. A later getCouponFilterService call then reuses the database
    // already built instead of creating a second one.
    this.provideCouponManager$feature_coupon_legacy_releaseProvider = DoubleCheck.provider(CouponLegacyModule_ProvideCouponManager$feature_coupon_legacy_releaseFactory.create(getRestApiCoreProvider, provideCouponConverter$feature_coupon_legacy_releaseProvider, getGsonParserProvider, getApplicationProvider, getTransformersProvider, provideCouponDatabase$feature_coupon_legacy_releaseProvider, getSharedPrefManagerProvider, getUserManagerProvider, provideCouponLegacyConfigProvider));
    // The service receives the same CouponManager instance that getCouponManager returns.
    this.provideCouponLegacyServiceProvider = DoubleCheck.provider(CouponLegacyModule_ProvideCouponLegacyServiceFactory.create(provideCouponManager$feature_coupon_legacy_releaseProvider));
    this.provideCouponFilterService$feature_coupon_legacy_releaseProvider = DoubleCheck.provider(CouponLegacyModule_ProvideCouponFilterService$feature_coupon_legacy_releaseFactory.create(provideCouponDatabase$feature_coupon_legacy_releaseProvider));
    // The viewed-state manager uses the core REST API, transformers and user manager together with
    // the shared config; it is not given the database.
    this.provideSetCouponViewedManager$feature_coupon_legacy_releaseProvider = DoubleCheck.provider(CouponLegacyModule_ProvideSetCouponViewedManager$feature_coupon_legacy_releaseFactory.create(getRestApiCoreProvider, getTransformersProvider, provideCouponLegacyConfigProvider, getUserManagerProvider));
    this.getErrorCommandProvider = new ErrorCommandProvider(coreProvidersParam);
    // Each get() returns a new stateless factory. The factory reads the enclosing component's
    // fields only when it injects.
    this.couponsLegacyFragmentSubcomponentFactoryProvider = new Provider<CouponsLegacyFragmentSubcomponent.Factory>() {
      @Override
      public CouponsLegacyFragmentSubcomponent.Factory get() {
        return new CouponsLegacyFragmentSubcomponentFactory();
      }
    };
    this.couponDetailLegacyFragmentSubcomponentFactoryProvider = new Provider<CouponDetailLegacyFragmentSubcomponent.Factory>() {
      @Override
      public CouponDetailLegacyFragmentSubcomponent.Factory get() {
        return new CouponDetailLegacyFragmentSubcomponentFactory();
      }
    };
    this.locationPermissionCollectHelperSubcomponentFactoryProvider = new Provider<LocationPermissionCollectHelperSubcomponent.Factory>() {
      @Override
      public LocationPermissionCollectHelperSubcomponent.Factory get() {
        return new LocationPermissionCollectHelperSubcomponentFactory();
      }
    };
    this.primingLocationPermissionDialogSubcomponentFactoryProvider = new Provider<PrimingLocationPermissionDialogSubcomponent.Factory>() {
      @Override
      public PrimingLocationPermissionDialogSubcomponent.Factory get() {
        return new PrimingLocationPermissionDialogSubcomponentFactory();
      }
    };
    this.requestLocationPermissionDialogSubcomponentFactoryProvider = new Provider<RequestLocationPermissionDialogSubcomponent.Factory>() {
      @Override
      public RequestLocationPermissionDialogSubcomponent.Factory get() {
        return new RequestLocationPermissionDialogSubcomponentFactory();
      }
    };
  }

  // Builds a fresh five-entry map on each call. The raw Provider casts are needed because each
  // field is typed with its own subcomponent factory, which Java generics do not accept as
  // Provider<AndroidInjector.Factory<?>>. Lookups use the instance's exact runtime class, so a
  // subclass of, say, CouponsLegacyFragment has no entry of its own.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(CouponsLegacyFragment.class, (Provider) couponsLegacyFragmentSubcomponentFactoryProvider).put(CouponDetailLegacyFragment.class, (Provider) couponDetailLegacyFragmentSubcomponentFactoryProvider).put(LocationPermissionCollectHelper.class, (Provider) locationPermissionCollectHelperSubcomponentFactoryProvider).put(PrimingLocationPermissionDialog.class, (Provider) primingLocationPermissionDialogSubcomponentFactoryProvider).put(RequestLocationPermissionDialog.class, (Provider) requestLocationPermissionDialogSubcomponentFactoryProvider).build();
  }

  // The URL builder comes from the component cache. The analytics tracker is fetched from the core
  // on every injection, and a null result throws NullPointerException.
  private CouponLegacyView injectCouponLegacyView(CouponLegacyView instance) {
    CouponLegacyView_MembersInjector.injectMUrlBuilder(instance, provideCouponUrlBuilder$feature_coupon_legacy_releaseProvider.get());
    CouponLegacyView_MembersInjector.injectMFirebaseAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(coreProviders.getFirebaseAnalyticsTracker()));
    return instance;
  }

  // Entry point for views. It does not go through the dispatching map, which has no
  // CouponLegacyView entry.
  @Override
  public void inject(CouponLegacyView couponLegacyView) {
    injectCouponLegacyView(couponLegacyView);
  }

  // All four dispatching injectors are built over the same class map plus an empty string-keyed
  // map. A lookup succeeds only for an instance whose runtime class is one of the five keys. Each
  // call builds a new map and a new dispatcher.
  @Override
  public DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // A screen reaches its subcomponent through a dispatcher like this one. The dispatcher picks the
  // map entry for the instance's class, creates a subcomponent from that factory and calls its
  // inject method with the same instance.
  @Override
  public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // This getter and the cached ones after it return the component's single instance, so repeated
  // calls give back the same object.
  @Override
  public CouponConverter getCouponConverter() {
    return provideCouponConverter$feature_coupon_legacy_releaseProvider.get();
  }

  @Override
  public CouponDatabase getCouponDatabase() {
    return provideCouponDatabase$feature_coupon_legacy_releaseProvider.get();
  }

  @Override
  public CouponLegacyService getCouponLegacyService() {
    return provideCouponLegacyServiceProvider.get();
  }

  @Override
  public RuntimeConfig<CouponLegacyConfig> getCouponLegacyConfig() {
    return provideCouponLegacyConfigProvider.get();
  }

  @Override
  public CouponManager getCouponManager() {
    return provideCouponManager$feature_coupon_legacy_releaseProvider.get();
  }

  @Override
  public CouponFilterService getCouponFilterService() {
    return provideCouponFilterService$feature_coupon_legacy_releaseProvider.get();
  }

  @Override
  public SetCouponViewedManager getSetCouponViewedManager() {
    return provideSetCouponViewedManager$feature_coupon_legacy_releaseProvider.get();
  }

  // Unlike the other getters, this one is not cached by the component. It calls the module's
  // static method on every call, just as the list fragment's injection does.
  @Override
  public LocationPermissionCollectHelper getLocationPermissionCollectHelper() {
    return CouponLegacyModule_ProvideLocationPermissionCollectHelper$feature_coupon_legacy_releaseFactory.provideLocationPermissionCollectHelper$feature_coupon_legacy_release();
  }

  // The private constructor leaves factory() as the only way to obtain one.
  public static final class Factory implements CouponLegacyComponent.Factory {
    private Factory() {
    }

    @Override
    public CouponLegacyComponent create(CoreProviders coreProviders,
        AbstractCouponListItemInjector abstracCouponListItemInjector,
        CouponNavigation couponNavigation) {
      // All three arguments are checked up front, so a null fails here with NullPointerException
      // rather than during a later injection.
      Preconditions.checkNotNull(coreProviders);
      Preconditions.checkNotNull(abstracCouponListItemInjector);
      Preconditions.checkNotNull(couponNavigation);
      return new DaggerCouponLegacyComponent(coreProviders, abstracCouponListItemInjector, couponNavigation);
    }
  }

  // A non-static inner class, so the subcomponents it creates can read the enclosing component's
  // providers and fields.
  public final class CouponsLegacyFragmentSubcomponentFactory implements CouponsLegacyFragmentSubcomponent.Factory {
    private CouponsLegacyFragmentSubcomponentFactory() {
    }

    @Override
    public CouponsLegacyFragmentSubcomponent create(CouponsLegacyFragment argInstance) {
      // A null fragment is rejected with NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(argInstance);
      return new CouponsLegacyFragmentSubcomponentImpl(argInstance);
    }
  }

  public final class CouponsLegacyFragmentSubcomponentImpl implements CouponsLegacyFragmentSubcomponent {
    /**
     * The fragment argument is not kept; the same instance is passed again to inject.
     */
    private CouponsLegacyFragmentSubcomponentImpl(CouponsLegacyFragment argInstance) {

    }

    /**
     * The tracker delegate is fetched from the core twice. The first assignment targets the field
     * as declared in BaseLegacyFragmentCore. If CouponsLegacyFragment declares its own
     * mTrackerDelegate, the second line sets that separate field; otherwise it overwrites the same
     * field with the result of a second getter call.
     */
    private CouponsLegacyFragment injectCouponsLegacyFragment(CouponsLegacyFragment instance) {
      ((BaseLegacyFragmentCore) instance).mTrackerDelegate = Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate());
      instance.mTrackerDelegate = Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate());
      // The manager, the viewed manager and the filter service come from the component cache, so
      // every list fragment of one component shares them.
      CouponsLegacyFragment_MembersInjector.injectMCouponManager(instance, provideCouponManager$feature_coupon_legacy_releaseProvider.get());
      CouponsLegacyFragment_MembersInjector.injectMSetCouponViewedManager(instance, provideSetCouponViewedManager$feature_coupon_legacy_releaseProvider.get());
      // The provider is passed rather than an ErrorCommand, so each get() in the fragment asks the
      // core again.
      CouponsLegacyFragment_MembersInjector.injectMErrorCommandProvider(instance, getErrorCommandProvider);
      CouponsLegacyFragment_MembersInjector.injectMCouponFilterService(instance, provideCouponFilterService$feature_coupon_legacy_releaseProvider.get());
      // Core helpers from here on are fetched per injection. Any null return throws
      // NullPointerException, leaving the fields set before it already assigned.
      CouponsLegacyFragment_MembersInjector.injectMUrlReplaceManager(instance, Preconditions.checkNotNullFromComponent(coreProviders.getUrlReplaceManager()));
      CouponsLegacyFragment_MembersInjector.injectMPlaceholderHelper(instance, Preconditions.checkNotNullFromComponent(coreProviders.getPlaceholderHelper()));
      CouponsLegacyFragment_MembersInjector.injectMPartnerShortNameHelper(instance, Preconditions.checkNotNullFromComponent(coreProviders.getPartnerShortNameHelper()));
      // The list item injector and the navigation given to the component factory are set as the
      // same references.
      CouponsLegacyFragment_MembersInjector.injectMAbstractCouponListItemInjector(instance, abstractCouponListItemInjector);
      CouponsLegacyFragment_MembersInjector.injectMCouponNavigation(instance, couponNavigation);
      CouponsLegacyFragment_MembersInjector.injectMRefreshContentSubject(instance, Preconditions.checkNotNullFromComponent(coreProviders.getRefreshSubject()));
      CouponsLegacyFragment_MembersInjector.injectMSnackbarManager(instance, Preconditions.checkNotNullFromComponent(coreProviders.getSnackbarManager()));
      CouponsLegacyFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(coreProviders.getNavigator()));
      CouponsLegacyFragment_MembersInjector.injectMResourceHelper(instance, Preconditions.checkNotNullFromComponent(coreProviders.getResourceHelper()));
      CouponsLegacyFragment_MembersInjector.injectMIsFeatureEnabledInteractor(instance, Preconditions.checkNotNullFromComponent(coreProviders.isFeatureEnabledInteractor()));
      CouponsLegacyFragment_MembersInjector.injectMCouponLegacyConfig(instance, provideCouponLegacyConfigProvider.get());
      CouponsLegacyFragment_MembersInjector.injectMReloginHelper(instance, Preconditions.checkNotNullFromComponent(coreProviders.getReloginHelper()));
      CouponsLegacyFragment_MembersInjector.injectMSnackbarHelper(instance, Preconditions.checkNotNullFromComponent(coreProviders.getSnackbarHelper()));
      CouponsLegacyFragment_MembersInjector.injectMProgressDialogHelper(instance, Preconditions.checkNotNullFromComponent(coreProviders.getProgressDialogHelper()));
      // The location helper comes straight from the module's static method, not from the component
      // cache.
      CouponsLegacyFragment_MembersInjector.injectMLocationPermissionCollectHelper(instance, CouponLegacyModule_ProvideLocationPermissionCollectHelper$feature_coupon_legacy_releaseFactory.provideLocationPermissionCollectHelper$feature_coupon_legacy_release());
      return instance;
    }

    @Override
    public void inject(CouponsLegacyFragment fragment) {
      injectCouponsLegacyFragment(fragment);
    }
  }

  public final class CouponDetailLegacyFragmentSubcomponentFactory implements CouponDetailLegacyFragmentSubcomponent.Factory {
    private CouponDetailLegacyFragmentSubcomponentFactory() {
    }

    @Override
    public CouponDetailLegacyFragmentSubcomponent create(CouponDetailLegacyFragment argInstance) {
      Preconditions.checkNotNull(argInstance);
      return new CouponDetailLegacyFragmentSubcomponentImpl(argInstance);
    }
  }

  public final class CouponDetailLegacyFragmentSubcomponentImpl implements CouponDetailLegacyFragmentSubcomponent {
    private CouponDetailLegacyFragmentSubcomponentImpl(CouponDetailLegacyFragment argInstance) {

    }

    /**
     * The tracker is assigned twice, as in the list fragment. The rest mixes cached coupon objects
     * (manager, URL builder, config) with core objects fetched on each injection. Unlike the list
     * fragment, this fragment gets no filter service, viewed manager or list item injector.
     */
    private CouponDetailLegacyFragment injectCouponDetailLegacyFragment(
        CouponDetailLegacyFragment instance) {
      ((BaseLegacyFragmentCore) instance).mTrackerDelegate = Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate());
      instance.mTrackerDelegate = Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate());
      CouponDetailLegacyFragment_MembersInjector.injectMCouponManager(instance, provideCouponManager$feature_coupon_legacy_releaseProvider.get());
      CouponDetailLegacyFragment_MembersInjector.injectMErrorCommandProvider(instance, getErrorCommandProvider);
      CouponDetailLegacyFragment_MembersInjector.injectMUrlReplaceManager(instance, Preconditions.checkNotNullFromComponent(coreProviders.getUrlReplaceManager()));
      CouponDetailLegacyFragment_MembersInjector.injectMPlaceholderHelper(instance, Preconditions.checkNotNullFromComponent(coreProviders.getPlaceholderHelper()));
      CouponDetailLegacyFragment_MembersInjector.injectMSnackbarManager(instance, Preconditions.checkNotNullFromComponent(coreProviders.getSnackbarManager()));
      CouponDetailLegacyFragment_MembersInjector.injectMCouponNavigation(instance, couponNavigation);
      // Transformers are read directly from the core here rather than through
      // getTransformersProvider; both routes call the same core getter.
      CouponDetailLegacyFragment_MembersInjector.injectMTransformers(instance, Preconditions.checkNotNullFromComponent(coreProviders.getTransformers()));
      CouponDetailLegacyFragment_MembersInjector.injectMCouponUrlBuilder(instance, provideCouponUrlBuilder$feature_coupon_legacy_releaseProvider.get());
      CouponDetailLegacyFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(coreProviders.getNavigator()));
      CouponDetailLegacyFragment_MembersInjector.injectMResourceHelper(instance, Preconditions.checkNotNullFromComponent(coreProviders.getResourceHelper()));
      CouponDetailLegacyFragment_MembersInjector.injectMCouponLegacyConfig(instance, provideCouponLegacyConfigProvider.get());
      return instance;
    }

    @Override
    public void inject(CouponDetailLegacyFragment fragment) {
      injectCouponDetailLegacyFragment(fragment);
    }
  }

  public final class LocationPermissionCollectHelperSubcomponentFactory implements LocationPermissionCollectHelperSubcomponent.Factory {
    private LocationPermissionCollectHelperSubcomponentFactory() {
    }

    @Override
    public LocationPermissionCollectHelperSubcomponent create(LocationPermissionCollectHelper argInstance) {
      Preconditions.checkNotNull(argInstance);
      return new LocationPermissionCollectHelperSubcomponentImpl(argInstance);
    }
  }

  public final class LocationPermissionCollectHelperSubcomponentImpl implements LocationPermissionCollectHelperSubcomponent {
    private LocationPermissionCollectHelperSubcomponentImpl(LocationPermissionCollectHelper argInstance) {

    }

    private LocationPermissionCollectHelper injectLocationPermissionCollectHelper(
        LocationPermissionCollectHelper instance) {
      // The helper gets three core objects, each fetched at injection time. A null from any of
      // them throws before the later ones are set.
      LocationPermissionCollectHelper_MembersInjector.injectMRemoteConfigManager(instance, Preconditions.checkNotNullFromComponent(coreProviders.getRemoteConfigManager()));
      LocationPermissionCollectHelper_MembersInjector.injectMSharedPrefManager(instance, Preconditions.checkNotNullFromComponent(coreProviders.getSharedPrefManager()));
      LocationPermissionCollectHelper_MembersInjector.injectMTrackerDelegate(instance, Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate()));
      return instance;
    }

    @Override
    public void inject(LocationPermissionCollectHelper locationPermissionCollectHelper) {
      injectLocationPermissionCollectHelper(locationPermissionCollectHelper);
    }
  }

  public final class PrimingLocationPermissionDialogSubcomponentFactory implements PrimingLocationPermissionDialogSubcomponent.Factory {
    private PrimingLocationPermissionDialogSubcomponentFactory() {
    }

    @Override
    public PrimingLocationPermissionDialogSubcomponent create(
        PrimingLocationPermissionDialog argInstance) {
      Preconditions.checkNotNull(argInstance);
      return new PrimingLocationPermissionDialogSubcomponentImpl(argInstance);
    }
  }

  public final class PrimingLocationPermissionDialogSubcomponentImpl implements PrimingLocationPermissionDialogSubcomponent {
    private PrimingLocationPermissionDialogSubcomponentImpl(PrimingLocationPermissionDialog argInstance) {

    }

    /**
     * The first line sets the tracker field as declared on GenericPopupDialogFragment. The members
     * injector then sets its tracker member, using a separate getTrackerDelegate call.
     */
    private PrimingLocationPermissionDialog injectPrimingLocationPermissionDialog(
        PrimingLocationPermissionDialog instance) {
      ((GenericPopupDialogFragment) instance).mTrackerDelegate = Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate());
      PrimingLocationPermissionDialog_MembersInjector.injectMTrackerDelegate(instance, Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate()));
      return instance;
    }

    @Override
    public void inject(PrimingLocationPermissionDialog primingLocationPermissionDialog) {
      injectPrimingLocationPermissionDialog(primingLocationPermissionDialog);
    }
  }

  public final class RequestLocationPermissionDialogSubcomponentFactory implements RequestLocationPermissionDialogSubcomponent.Factory {
    private RequestLocationPermissionDialogSubcomponentFactory() {
    }

    @Override
    public RequestLocationPermissionDialogSubcomponent create(
        RequestLocationPermissionDialog argInstance) {
      Preconditions.checkNotNull(argInstance);
      return new RequestLocationPermissionDialogSubcomponentImpl(argInstance);
    }
  }

  public final class RequestLocationPermissionDialogSubcomponentImpl implements RequestLocationPermissionDialogSubcomponent {
    private RequestLocationPermissionDialogSubcomponentImpl(
        RequestLocationPermissionDialog argInstance) {

    }

    /**
     * Same base-class tracker assignment as the priming dialog, followed by the shared preference
     * manager and the tracker member, all fetched from the core at injection time.
     */
    private RequestLocationPermissionDialog injectRequestLocationPermissionDialog(
        RequestLocationPermissionDialog instance) {
      ((GenericPopupDialogFragment) instance).mTrackerDelegate = Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate());
      RequestLocationPermissionDialog_MembersInjector.injectMSharedPrefManager(instance, Preconditions.checkNotNullFromComponent(coreProviders.getSharedPrefManager()));
      RequestLocationPermissionDialog_MembersInjector.injectMTrackerDelegate(instance, Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate()));
      return instance;
    }

    @Override
    public void inject(RequestLocationPermissionDialog requestLocationPermissionDialog) {
      injectRequestLocationPermissionDialog(requestLocationPermissionDialog);
    }
  }

  // Bridging provider: each get() asks the core again and throws NullPointerException on a null
  // result, so it caches nothing. The nested providers after it follow the same pattern, each for
  // its own core getter.
  public static class EnvironmentProvider implements Provider<Environment> {
    private final CoreProviders coreProviders;

    public EnvironmentProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public Environment get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getEnvironment());
    }
  }

  public static class LoyaltyProgramInteractorProvider implements Provider<GetLoyaltyProgramInteractor> {
    private final CoreProviders coreProviders;

    public LoyaltyProgramInteractorProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetLoyaltyProgramInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getGetLoyaltyProgramInteractor());
    }
  }

  public static class RestApiCoreProvider implements Provider<RestApiCore> {
    private final CoreProviders coreProviders;

    public RestApiCoreProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RestApiCore get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getRestApiCore());
    }
  }

  // Application is read by the converter, the database and CouponManager, each only when that
  // cached object is first built.
  public static class ApplicationProvider implements Provider<Application> {
    private final CoreProviders coreProviders;

    public ApplicationProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getApplication());
    }
  }

  public static class GsonParserProvider implements Provider<GsonParser> {
    private final CoreProviders coreProviders;

    public GsonParserProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GsonParser get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getGsonParser());
    }
  }

  public static class TransformersProvider implements Provider<Transformers> {
    private final CoreProviders coreProviders;

    public TransformersProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public Transformers get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getTransformers());
    }
  }

  // Read through this provider only by the migration util and CouponManager. The location screens
  // call the core getter directly instead.
  public static class SharedPrefManagerProvider implements Provider<SharedPrefManager> {
    private final CoreProviders coreProviders;

    public SharedPrefManagerProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public SharedPrefManager get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getSharedPrefManager());
    }
  }

  public static class UserManagerProvider implements Provider<UserManager> {
    private final CoreProviders coreProviders;

    public UserManagerProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public UserManager get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getUserManager());
    }
  }

  // Used by the two coupon fragments, which receive this provider object itself rather than a
  // value from it.
  public static class ErrorCommandProvider implements Provider<ErrorCommand> {
    private final CoreProviders coreProviders;

    public ErrorCommandProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ErrorCommand get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getErrorCommand());
    }
  }
}
