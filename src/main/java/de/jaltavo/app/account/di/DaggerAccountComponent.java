/*
 * Wires the account feature's object graph. The constructor builds one provider per dependency in
 * dependency order; most draw on the CoreProviders passed in through small adapter classes, and
 * the account config and account service are kept as single cached instances. The four activities
 * and the logout dialog are injected through dispatching injectors whose class-keyed map points at
 * per-screen subcomponent factories. Each subcomponent's inject fills that screen's fields, giving
 * each of the four activities a fresh ViewModelFactory built from the four view-model providers.
 * Core dependencies are fetched from CoreProviders again on every request and rejected if null.
 */
package de.jaltavo.app.account.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.RxWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import de.jaltavo.app.account.AccountConfig;
import de.jaltavo.app.account.AccountService;
import de.jaltavo.app.account.deeplinks.AccountMatcher;
import de.jaltavo.app.account.deeplinks.AccountMatcher_Factory;
import de.jaltavo.app.account.interactor.ChangeSecretInteractor;
import de.jaltavo.app.account.interactor.ChangeSecretInteractor_Factory;
import de.jaltavo.app.account.interactor.CopyMemberDataInteractor;
import de.jaltavo.app.account.interactor.CopyMemberDataInteractor_Factory;
import de.jaltavo.app.account.interactor.GetMemberDataInteractor;
import de.jaltavo.app.account.interactor.GetMemberDataInteractor_Factory;
import de.jaltavo.app.account.interactor.MapMemberDataFromBackendInteractor;
import de.jaltavo.app.account.interactor.MapMemberDataFromBackendInteractor_Factory;
import de.jaltavo.app.account.interactor.MapMemberDataToBackendInteractor;
import de.jaltavo.app.account.interactor.MapMemberDataToBackendInteractor_Factory;
import de.jaltavo.app.account.interactor.UpdateMemberDataInteractor;
import de.jaltavo.app.account.interactor.UpdateMemberDataInteractor_Factory;
import de.jaltavo.app.account.ui.changedata.ChangeDataActivity;
import de.jaltavo.app.account.ui.changedata.ChangeDataViewModel;
import de.jaltavo.app.account.ui.changedata.ChangeDataViewModelObservable;
import de.jaltavo.app.account.ui.changedata.ChangeDataViewModelObservable_Factory;
import de.jaltavo.app.account.ui.changedata.ChangeDataViewModel_Factory;
import de.jaltavo.app.account.ui.changesecret.ChangeSecretActivity;
import de.jaltavo.app.account.ui.changesecret.ChangeSecretViewModel;
import de.jaltavo.app.account.ui.changesecret.ChangeSecretViewModelObservable_Factory;
import de.jaltavo.app.account.ui.changesecret.ChangeSecretViewModel_Factory;
import de.jaltavo.app.account.ui.legal.LegalActivity;
import de.jaltavo.app.account.ui.legal.LegalViewModel;
import de.jaltavo.app.account.ui.legal.LegalViewModelObservable_Factory;
import de.jaltavo.app.account.ui.legal.LegalViewModel_Factory;
import de.jaltavo.app.account.ui.logout.LogoutDialogFragment;
import de.jaltavo.app.account.ui.myaccount.MyAccountActivity;
import de.jaltavo.app.account.ui.myaccount.MyAccountViewModel;
import de.jaltavo.app.account.ui.myaccount.MyAccountViewModelObservable;
import de.jaltavo.app.account.ui.myaccount.MyAccountViewModelObservable_Factory;
import de.jaltavo.app.account.ui.myaccount.MyAccountViewModel_Factory;
import de.jaltavo.core.android.ViewModelFactory;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.api.RestApiErrorHandler;
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor;
import de.jaltavo.core.biometrics.interactor.EncipherValueInteractor;
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor;
import de.jaltavo.core.biometrics.interactor.SetBiometricStateEnabledInteractor;
import de.jaltavo.core.common.internal.data.network.api.BuildVersion;
import de.jaltavo.core.common.internal.util.DateConverter;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.di.CoreProviders;
import de.jaltavo.core.interactor.CopyToClipboardInteractor;
import de.jaltavo.core.interactor.GetCardNumberInteractor;
import de.jaltavo.core.network.interactor.GetConnectivityInteractor;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.GetUserInteractor;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.hardware.VibratorCompat;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component instance is the root that every inner subcomponent and the five numbered provider
 * classes reach back to, both for coreProviders and for the provider fields set in the
 * constructor.
 */
public final class DaggerAccountComponent implements AccountComponent {
  public static final int ZERO;

  /**
   * Every core dependency comes from here. The adapter providers and the subcomponents' inject
   * methods call it on each request rather than keeping results, so any reuse of instances depends
   * on CoreProviders itself.
   */
  public final CoreProviders coreProviders;

  /**
   * Wrapped in DoubleCheck, so the first get creates the config and later gets return that same
   * object. AccountMatcher, getAccountConfig and the ChangeData, Legal and MyAccount view models
   * all share it.
   */
  public Provider<RuntimeConfig<AccountConfig>> accountConfigProvider;

  public Provider<AccountMatcher> accountMatcherProvider;

  /**
   * Also memoized with DoubleCheck: getAccountService returns one AccountService per component,
   * built from the account matcher provider on first access.
   */
  public Provider<AccountService> accountServiceProvider;

  /**
   * These five providers are the numbered provider classes. Each get builds a new subcomponent
   * factory, and getMapOfClassOfAndProviderOfFactoryOf keys them by the screen class they inject.
   */
  public Provider<AccountContributorModule_ContributesChangeDataActivityInjector.ChangeDataActivitySubcomponent.Factory> changeDataActivityFactoryProvider;

  public Provider<AccountContributorModule_ContributesChangeSecretActivityInjector.ChangeSecretActivitySubcomponent.Factory> changeSecretActivityFactoryProvider;

  public Provider<AccountContributorModule_ContributesLegalActivityInjector.LegalActivitySubcomponent.Factory> legalActivityFactoryProvider;

  public Provider<AccountContributorModule_ContributesMyAccountActivityInjector.MyAccountActivitySubcomponent.Factory> myAccountActivityFactoryProvider;

  public Provider<AccountContributorModule_ContributesLogoutDialogFragmentInjector.LogoutDialogFragmentSubcomponent.Factory> logoutDialogFragmentFactoryProvider;

  public Provider<TrackerDelegate> trackerDelegateProvider;

  public Provider<RestApiErrorHandler> restApiErrorHandlerProvider;

  public Provider<SnackbarManager> snackbarManagerProvider;

  public Provider<ResourceHelper> resourceHelperProvider;

  public Provider<UserManager> userManagerProvider;

  public Provider<RestApiClient> restApiClientProvider;

  /**
   * Fetching and updating member data both draw on the same userManagerProvider and
   * restApiClientProvider pair, as does changeSecretInteractorProvider.
   */
  public Provider<GetMemberDataInteractor> getMemberDataInteractorProvider;

  public Provider<UpdateMemberDataInteractor> updateMemberDataInteractorProvider;

  /**
   * Shared by the two mapping interactors, the change-data observable and the change-data view
   * model. Each get goes through to CoreProviders.getDateConverter.
   */
  public Provider<DateConverter> dateConverterProvider;

  public Provider<MapMemberDataFromBackendInteractor> mapMemberDataFromBackendInteractorProvider;

  public Provider<MapMemberDataToBackendInteractor> mapMemberDataToBackendInteractorProvider;

  public Provider<CopyMemberDataInteractor> copyMemberDataInteractorProvider;

  public Provider<ChangeDataViewModelObservable> changeDataViewModelObservableProvider;

  /**
   * The four view-model providers are read by createViewModelFactory, which keys them by their
   * ViewModel class.
   */
  public Provider<ChangeDataViewModel> changeDataViewModelProvider;

  /**
   * Fed to the change-secret interactor, the my-account observable and the my-account view model.
   * MyAccountActivity's own field is filled by calling CoreProviders directly, not through this
   * provider.
   */
  public Provider<CanUseBiometricsInteractor> canUseBiometricsInteractorProvider;

  public Provider<EncipherValueInteractor> encipherValueInteractorProvider;

  public Provider<ChangeSecretInteractor> changeSecretInteractorProvider;

  public Provider<ChangeSecretViewModel> changeSecretViewModelProvider;

  public Provider<LegalViewModel> legalViewModelProvider;

  public Provider<GetUserInteractor> getUserInteractorProvider;

  public Provider<SetBiometricStateEnabledInteractor> setBiometricStateEnabledInteractorProvider;

  public Provider<GetCardNumberInteractor> getCardNumberInteractorProvider;

  public Provider<CopyToClipboardInteractor> copyToClipboardInteractorProvider;

  public Provider<GetConnectivityInteractor> getConnectivityInteractorProvider;

  public Provider<VibratorCompat> vibratorCompatProvider;

  public Provider<ErrorCommand> errorCommandProvider;

  public Provider<BuildVersion> buildVersionProvider;

  public Provider<IsBiometricFeatureEnabledInteractor> isBiometricFeatureEnabledInteractorProvider;

  public Provider<MyAccountViewModelObservable> myAccountViewModelObservableProvider;

  public Provider<MyAccountViewModel> myAccountViewModelProvider;

  static {
    ZERO = 0;
  }

  /**
   * Only coreProviders is read here. Providers are assigned in dependency order because each
   * factory constructor receives the field's value at that moment. For example, had
   * accountMatcherProvider been built before accountConfigProvider was set, AccountMatcher_Factory
   * would have been handed null.
   */
  public DaggerAccountComponent(CoreProviders coreProviders, DaggerAccountComponent$1 ignored) {
    this.coreProviders = coreProviders;
    // InstanceHolder.INSTANCE is a shared static factory; DoubleCheck wraps it so the config is
    // created once per component, on the first get.
    this.accountConfigProvider = DoubleCheck.provider(AccountModule_ProvideAccountConfigFactory.InstanceHolder.INSTANCE);
    // Left unwrapped, so nothing at this layer caches matchers. It receives the memoized config
    // provider assigned on the line above.
    this.accountMatcherProvider = new AccountMatcher_Factory(accountConfigProvider);
    // DoubleCheck keeps a single AccountService. Its factory takes the matcher provider, which
    // must already be assigned when this line runs.
    this.accountServiceProvider = DoubleCheck.provider(new AccountModule_ProvideAccountServiceFactory(accountMatcherProvider));
    // These providers only store this; the inner factories are created when get is called, not
    // during construction.
    this.changeDataActivityFactoryProvider = new DaggerAccountComponent$1(this);
    this.changeSecretActivityFactoryProvider = new DaggerAccountComponent$2(this);
    this.legalActivityFactoryProvider = new DaggerAccountComponent$3(this);
    this.myAccountActivityFactoryProvider = new DaggerAccountComponent$4(this);
    this.logoutDialogFragmentFactoryProvider = new DaggerAccountComponent$5(this);
    // Each core dependency gets an adapter that forwards get to the matching CoreProviders method
    // and null-checks the result.
    this.trackerDelegateProvider = new de_jaltavo_core_di_CoreProviders_getTrackerDelegate(coreProviders);
    this.restApiErrorHandlerProvider = new de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(coreProviders);
    this.snackbarManagerProvider = new de_jaltavo_core_di_CoreProviders_getSnackbarManager(coreProviders);
    this.resourceHelperProvider = new de_jaltavo_core_di_CoreProviders_getResourceHelper(coreProviders);
    this.userManagerProvider = new de_jaltavo_core_di_CoreProviders_getUserManager(coreProviders);
    this.restApiClientProvider = new de_jaltavo_core_di_CoreProviders_getRestApiClient(coreProviders);
    // Both member-data interactors take the user-manager and REST-client providers assigned just
    // above. Moving these lines higher would pass null.
    this.getMemberDataInteractorProvider = new GetMemberDataInteractor_Factory(userManagerProvider, restApiClientProvider);
    this.updateMemberDataInteractorProvider = new UpdateMemberDataInteractor_Factory(userManagerProvider, restApiClientProvider);
    this.dateConverterProvider = new de_jaltavo_core_di_CoreProviders_getDateConverter(coreProviders);
    // The copy chain runs CopyMemberDataInteractor, then the to-backend mapper, then the date
    // converter. The date converter, the mapper and the copy interactor must be assigned in that
    // order.
    this.mapMemberDataFromBackendInteractorProvider = new MapMemberDataFromBackendInteractor_Factory(dateConverterProvider);
    this.mapMemberDataToBackendInteractorProvider = new MapMemberDataToBackendInteractor_Factory(dateConverterProvider);
    this.copyMemberDataInteractorProvider = new CopyMemberDataInteractor_Factory(mapMemberDataToBackendInteractorProvider);
    this.changeDataViewModelObservableProvider = new ChangeDataViewModelObservable_Factory(resourceHelperProvider, dateConverterProvider);
    // Eleven providers are passed positionally, so their order must follow the
    // ChangeDataViewModel_Factory constructor's parameters. Every one of them is assigned on an
    // earlier line.
    this.changeDataViewModelProvider = new ChangeDataViewModel_Factory(accountConfigProvider, trackerDelegateProvider, restApiErrorHandlerProvider, snackbarManagerProvider, resourceHelperProvider, getMemberDataInteractorProvider, updateMemberDataInteractorProvider, mapMemberDataFromBackendInteractorProvider, copyMemberDataInteractorProvider, dateConverterProvider, changeDataViewModelObservableProvider);
    this.canUseBiometricsInteractorProvider = new de_jaltavo_core_di_CoreProviders_getCanUseBiometricsInteractor(coreProviders);
    this.encipherValueInteractorProvider = new de_jaltavo_core_di_CoreProviders_getEncipherValueInteractor(coreProviders);
    // Combines the user, REST, biometric-check and encipher providers. The two biometric providers
    // are set on the two lines above.
    this.changeSecretInteractorProvider = new ChangeSecretInteractor_Factory(userManagerProvider, restApiClientProvider, canUseBiometricsInteractorProvider, encipherValueInteractorProvider);
    // The change-secret and legal observables come from static InstanceHolder factories passed in
    // directly, so no field in this component holds them.
    this.changeSecretViewModelProvider = new ChangeSecretViewModel_Factory(trackerDelegateProvider, snackbarManagerProvider, resourceHelperProvider, restApiErrorHandlerProvider, changeSecretInteractorProvider, ChangeSecretViewModelObservable_Factory.InstanceHolder.INSTANCE);
    this.legalViewModelProvider = new LegalViewModel_Factory(trackerDelegateProvider, accountConfigProvider, LegalViewModelObservable_Factory.InstanceHolder.INSTANCE);
    this.getUserInteractorProvider = new de_jaltavo_core_di_CoreProviders_getGetUserInteractor(coreProviders);
    this.setBiometricStateEnabledInteractorProvider = new de_jaltavo_core_di_CoreProviders_getSetBiometricStateEnabledInteractor(coreProviders);
    this.getCardNumberInteractorProvider = new de_jaltavo_core_di_CoreProviders_getGetCardNumberInteractor(coreProviders);
    this.copyToClipboardInteractorProvider = new de_jaltavo_core_di_CoreProviders_getCopyToClipboardInteractor(coreProviders);
    this.getConnectivityInteractorProvider = new de_jaltavo_core_di_CoreProviders_getGetConnectivityInteractor(coreProviders);
    this.vibratorCompatProvider = new de_jaltavo_core_di_CoreProviders_getVibratorCompat(coreProviders);
    this.errorCommandProvider = new de_jaltavo_core_di_CoreProviders_getErrorCommand(coreProviders);
    this.buildVersionProvider = new de_jaltavo_core_di_CoreProviders_getBuildVersion(coreProviders);
    this.isBiometricFeatureEnabledInteractorProvider = new de_jaltavo_core_di_CoreProviders_isBiometricFeatureEnabledInteractor(coreProviders);
    // Needs the build version and both biometric providers, all assigned earlier in this
    // constructor.
    this.myAccountViewModelObservableProvider = new MyAccountViewModelObservable_Factory(buildVersionProvider, canUseBiometricsInteractorProvider, isBiometricFeatureEnabledInteractorProvider);
    // Thirteen providers, passed positionally. canUseBiometricsInteractorProvider appears here as
    // well as in the observable, so the view model and its observable draw from the same core
    // adapter.
    this.myAccountViewModelProvider = new MyAccountViewModel_Factory(accountConfigProvider, getUserInteractorProvider, setBiometricStateEnabledInteractorProvider, getCardNumberInteractorProvider, copyToClipboardInteractorProvider, getConnectivityInteractorProvider, vibratorCompatProvider, snackbarManagerProvider, resourceHelperProvider, trackerDelegateProvider, errorCommandProvider, canUseBiometricsInteractorProvider, myAccountViewModelObservableProvider);
  }

  /**
   * Returns the single cached AccountService, creating it on the first call.
   */
  @Override
  public AccountService getAccountService() {
    return accountServiceProvider.get();
  }

  /**
   * Returns the config memoized at construction; repeated calls give the same object.
   */
  @Override
  public RuntimeConfig<AccountConfig> getAccountConfig() {
    return accountConfigProvider.get();
  }

  /**
   * Each call builds a new dispatching injector from a freshly built class-keyed map and an empty
   * string-keyed map. Lookups therefore rely only on the five classes in the class-keyed map.
   */
  @Override
  public DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Built from the same five-entry map as getActivityInjector. Which entry applies depends on the
   * runtime class of the object being injected.
   */
  @Override
  public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Same map and construction as the other injector getters, and likewise a new injector on every
   * call.
   */
  @Override
  public DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Same map and construction as the other injector getters, and likewise a new injector on every
   * call.
   */
  @Override
  public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Static, so each subcomponent passes the outer instance in explicitly. Every call builds a
   * four-entry class-to-provider map and wraps it in a new ViewModelFactory, so each injected
   * activity gets its own factory backed by the component's shared providers.
   */
  public static ViewModelFactory createViewModelFactory(DaggerAccountComponent component) {
    Map map = MapBuilder.<Class<?>, Provider<?>>newMapBuilder(4).put(ChangeDataViewModel.class, component.changeDataViewModelProvider).put(ChangeSecretViewModel.class, component.changeSecretViewModelProvider).put(LegalViewModel.class, component.legalViewModelProvider).put(MyAccountViewModel.class, component.myAccountViewModelProvider).build();
    return new ViewModelFactory(map);
  }

  /**
   * The size hint of five matches the five put calls. The raw Provider casts are needed because
   * Java generics are invariant: a Provider of a specific subcomponent factory type is not a
   * Provider<AndroidInjector.Factory<?>>, even though each factory is one. Adding a screen takes a
   * provider field, a numbered provider class and a put here.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(ChangeDataActivity.class, (Provider) changeDataActivityFactoryProvider).put(ChangeSecretActivity.class, (Provider) changeSecretActivityFactoryProvider).put(LegalActivity.class, (Provider) legalActivityFactoryProvider).put(MyAccountActivity.class, (Provider) myAccountActivityFactoryProvider).put(LogoutDialogFragment.class, (Provider) logoutDialogFragmentFactoryProvider).build();
  }

  public static final class Factory implements AccountComponent.Factory {}

  /**
   * Builds ChangeDataActivity subcomponents. The constructor argument is never read, and the
   * numbered provider passes null for it.
   */
  public final class ChangeDataActivitySubcomponentFactory implements AccountContributorModule_ContributesChangeDataActivityInjector.ChangeDataActivitySubcomponent.Factory {
    public ChangeDataActivitySubcomponentFactory(DaggerAccountComponent$1 ignored) {}

    @Override
    public AndroidInjector<ChangeDataActivity> create(ChangeDataActivity arg) {
      // A null activity fails here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(arg);
      return new ChangeDataActivitySubcomponentImpl(arg);
    }
  }

  /**
   * Holds no state: the activity passed to the constructor is dropped, and inject reads everything
   * from the outer component at call time.
   */
  public final class ChangeDataActivitySubcomponentImpl implements AccountContributorModule_ContributesChangeDataActivityInjector.ChangeDataActivitySubcomponent {
    public ChangeDataActivitySubcomponentImpl(ChangeDataActivity arg) {

    }

    @Override
    public void inject(ChangeDataActivity arg) {
      // Builds a new ViewModelFactory on each injection, sharing the component's view-model
      // providers.
      arg.viewModelFactory = createViewModelFactory(DaggerAccountComponent.this);
      // checkNotNullFromComponent throws if CoreProviders returns null, so a missing core helper
      // fails at injection rather than on first use.
      arg.snackbarHelper = Preconditions.checkNotNullFromComponent(coreProviders.getSnackbarHelper());
      arg.reloginHelper = Preconditions.checkNotNullFromComponent(coreProviders.getReloginHelper());
      arg.progressDialogMvvmHelper = Preconditions.checkNotNullFromComponent(coreProviders.getProgressDialogMvvmHelper());
    }
  }

  /**
   * Same shape as the change-data factory, for ChangeSecretActivity. A null argument to create is
   * rejected before a subcomponent is built.
   */
  public final class ChangeSecretActivitySubcomponentFactory implements AccountContributorModule_ContributesChangeSecretActivityInjector.ChangeSecretActivitySubcomponent.Factory {
    public ChangeSecretActivitySubcomponentFactory(DaggerAccountComponent$1 ignored) {}

    @Override
    public AndroidInjector<ChangeSecretActivity> create(ChangeSecretActivity arg) {
      Preconditions.checkNotNull(arg);
      return new ChangeSecretActivitySubcomponentImpl(arg);
    }
  }

  public final class ChangeSecretActivitySubcomponentImpl implements AccountContributorModule_ContributesChangeSecretActivityInjector.ChangeSecretActivitySubcomponent {
    public ChangeSecretActivitySubcomponentImpl(ChangeSecretActivity arg) {

    }

    /**
     * Fills three fields; unlike ChangeDataActivity, this screen receives no progress dialog
     * helper.
     */
    @Override
    public void inject(ChangeSecretActivity arg) {
      arg.viewModelFactory = createViewModelFactory(DaggerAccountComponent.this);
      arg.snackbarHelper = Preconditions.checkNotNullFromComponent(coreProviders.getSnackbarHelper());
      arg.reloginHelper = Preconditions.checkNotNullFromComponent(coreProviders.getReloginHelper());
    }
  }

  /**
   * Same factory shape, for LegalActivity.
   */
  public final class LegalActivitySubcomponentFactory implements AccountContributorModule_ContributesLegalActivityInjector.LegalActivitySubcomponent.Factory {
    public LegalActivitySubcomponentFactory(DaggerAccountComponent$1 ignored) {}

    @Override
    public AndroidInjector<LegalActivity> create(LegalActivity arg) {
      Preconditions.checkNotNull(arg);
      return new LegalActivitySubcomponentImpl(arg);
    }
  }

  public final class LegalActivitySubcomponentImpl implements AccountContributorModule_ContributesLegalActivityInjector.LegalActivitySubcomponent {
    public LegalActivitySubcomponentImpl(LegalActivity arg) {

    }

    /**
     * The legal screen only needs its ViewModelFactory; no core helpers are fetched.
     */
    @Override
    public void inject(LegalActivity arg) {
      arg.viewModelFactory = createViewModelFactory(DaggerAccountComponent.this);
    }
  }

  /**
   * Same factory shape, for MyAccountActivity.
   */
  public final class MyAccountActivitySubcomponentFactory implements AccountContributorModule_ContributesMyAccountActivityInjector.MyAccountActivitySubcomponent.Factory {
    public MyAccountActivitySubcomponentFactory(DaggerAccountComponent$1 ignored) {}

    @Override
    public AndroidInjector<MyAccountActivity> create(MyAccountActivity arg) {
      Preconditions.checkNotNull(arg);
      return new MyAccountActivitySubcomponentImpl(arg);
    }
  }

  public final class MyAccountActivitySubcomponentImpl implements AccountContributorModule_ContributesMyAccountActivityInjector.MyAccountActivitySubcomponent {
    public MyAccountActivitySubcomponentImpl(MyAccountActivity arg) {

    }

    /**
     * Fills six fields, five of them null-checked core values read at the moment of injection.
     */
    @Override
    public void inject(MyAccountActivity arg) {
      arg.viewModelFactory = createViewModelFactory(DaggerAccountComponent.this);
      arg.snackbarManager = Preconditions.checkNotNullFromComponent(coreProviders.getSnackbarManager());
      arg.snackbarHelper = Preconditions.checkNotNullFromComponent(coreProviders.getSnackbarHelper());
      arg.progressDialogMvvmHelper = Preconditions.checkNotNullFromComponent(coreProviders.getProgressDialogMvvmHelper());
      // The relogin helper goes into the field named reloginHelperProvider.
      arg.reloginHelperProvider = Preconditions.checkNotNullFromComponent(coreProviders.getReloginHelper());
      // Fetched straight from CoreProviders rather than through
      // canUseBiometricsInteractorProvider, though both end at the same core method.
      arg.canUseBiometricsInteractor = Preconditions.checkNotNullFromComponent(coreProviders.getCanUseBiometricsInteractor());
    }
  }

  /**
   * Same factory shape, for LogoutDialogFragment.
   */
  public final class LogoutDialogFragmentSubcomponentFactory implements AccountContributorModule_ContributesLogoutDialogFragmentInjector.LogoutDialogFragmentSubcomponent.Factory {
    public LogoutDialogFragmentSubcomponentFactory(DaggerAccountComponent$1 ignored) {}

    @Override
    public AndroidInjector<LogoutDialogFragment> create(LogoutDialogFragment arg) {
      Preconditions.checkNotNull(arg);
      return new LogoutDialogFragmentSubcomponentImpl(arg);
    }
  }

  public final class LogoutDialogFragmentSubcomponentImpl implements AccountContributorModule_ContributesLogoutDialogFragmentInjector.LogoutDialogFragmentSubcomponent {
    public LogoutDialogFragmentSubcomponentImpl(LogoutDialogFragment arg) {

    }

    /**
     * The logout dialog gets no ViewModelFactory. Its three fields all come straight from
     * CoreProviders, each null-checked.
     */
    @Override
    public void inject(LogoutDialogFragment arg) {
      arg.mTrackerDelegate = Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate());
      arg.logoutSubject = Preconditions.checkNotNullFromComponent(coreProviders.getLogoutSubject());
      arg.progressDialogMvvmHelper = Preconditions.checkNotNullFromComponent(coreProviders.getProgressDialogMvvmHelper());
    }
  }

  /**
   * Every adapter class from here down holds CoreProviders and forwards each get to one of its
   * methods. Nothing is cached, so repeated gets reach CoreProviders every time. This one feeds
   * the my-account observable.
   */
  public static class de_jaltavo_core_di_CoreProviders_isBiometricFeatureEnabledInteractor implements Provider<IsBiometricFeatureEnabledInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_isBiometricFeatureEnabledInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public IsBiometricFeatureEnabledInteractor get() {
      // checkNotNullFromComponent throws NullPointerException when the core method returns null,
      // so a null core binding fails where it is requested.
      return Preconditions.checkNotNullFromComponent(coreProviders.isBiometricFeatureEnabledInteractor());
    }
  }

  /**
   * Supplies BuildVersion to the my-account observable only.
   */
  public static class de_jaltavo_core_di_CoreProviders_getBuildVersion implements Provider<BuildVersion> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getBuildVersion(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public BuildVersion get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getBuildVersion());
    }
  }

  /**
   * Feeds ErrorCommand only into the my-account view model.
   */
  public static class de_jaltavo_core_di_CoreProviders_getErrorCommand implements Provider<ErrorCommand> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getErrorCommand(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ErrorCommand get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getErrorCommand());
    }
  }

  /**
   * Feeds VibratorCompat only into the my-account view model.
   */
  public static class de_jaltavo_core_di_CoreProviders_getVibratorCompat implements Provider<VibratorCompat> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getVibratorCompat(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public VibratorCompat get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getVibratorCompat());
    }
  }

  /**
   * Feeds the connectivity interactor only into the my-account view model.
   */
  public static class de_jaltavo_core_di_CoreProviders_getGetConnectivityInteractor implements Provider<GetConnectivityInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getGetConnectivityInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetConnectivityInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getGetConnectivityInteractor());
    }
  }

  /**
   * Feeds the clipboard interactor only into the my-account view model.
   */
  public static class de_jaltavo_core_di_CoreProviders_getCopyToClipboardInteractor implements Provider<CopyToClipboardInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getCopyToClipboardInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public CopyToClipboardInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getCopyToClipboardInteractor());
    }
  }

  /**
   * Feeds the card-number interactor only into the my-account view model.
   */
  public static class de_jaltavo_core_di_CoreProviders_getGetCardNumberInteractor implements Provider<GetCardNumberInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getGetCardNumberInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetCardNumberInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getGetCardNumberInteractor());
    }
  }

  /**
   * Feeds the biometric-state setter only into the my-account view model.
   */
  public static class de_jaltavo_core_di_CoreProviders_getSetBiometricStateEnabledInteractor implements Provider<SetBiometricStateEnabledInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getSetBiometricStateEnabledInteractor(
        CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public SetBiometricStateEnabledInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getSetBiometricStateEnabledInteractor());
    }
  }

  /**
   * Feeds GetUserInteractor only into the my-account view model.
   */
  public static class de_jaltavo_core_di_CoreProviders_getGetUserInteractor implements Provider<GetUserInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getGetUserInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetUserInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getGetUserInteractor());
    }
  }

  /**
   * Feeds the encipher interactor only into the change-secret interactor.
   */
  public static class de_jaltavo_core_di_CoreProviders_getEncipherValueInteractor implements Provider<EncipherValueInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getEncipherValueInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public EncipherValueInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getEncipherValueInteractor());
    }
  }

  /**
   * Shared by three consumers: the change-secret interactor, the my-account observable and the
   * my-account view model.
   */
  public static class de_jaltavo_core_di_CoreProviders_getCanUseBiometricsInteractor implements Provider<CanUseBiometricsInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getCanUseBiometricsInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public CanUseBiometricsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getCanUseBiometricsInteractor());
    }
  }

  /**
   * Shared by four consumers: both member-data mappers, the change-data observable and the
   * change-data view model.
   */
  public static class de_jaltavo_core_di_CoreProviders_getDateConverter implements Provider<DateConverter> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getDateConverter(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public DateConverter get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getDateConverter());
    }
  }

  /**
   * Supplies the REST client to the get-member, update-member and change-secret interactors.
   */
  public static class de_jaltavo_core_di_CoreProviders_getRestApiClient implements Provider<RestApiClient> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getRestApiClient(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RestApiClient get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getRestApiClient());
    }
  }

  /**
   * Supplies UserManager to the same three interactors as the REST client adapter.
   */
  public static class de_jaltavo_core_di_CoreProviders_getUserManager implements Provider<UserManager> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getUserManager(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public UserManager get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getUserManager());
    }
  }

  /**
   * Used by the change-data observable and by the change-data, change-secret and my-account view
   * models.
   */
  public static class de_jaltavo_core_di_CoreProviders_getResourceHelper implements Provider<ResourceHelper> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getResourceHelper(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ResourceHelper get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getResourceHelper());
    }
  }

  /**
   * Used by the change-data, change-secret and my-account view models. MyAccountActivity's own
   * snackbarManager field is filled directly from CoreProviders.
   */
  public static class de_jaltavo_core_di_CoreProviders_getSnackbarManager implements Provider<SnackbarManager> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getSnackbarManager(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public SnackbarManager get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getSnackbarManager());
    }
  }

  /**
   * Used only by the change-data and change-secret view models.
   */
  public static class de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler implements Provider<RestApiErrorHandler> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RestApiErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getRestApiErrorHandler());
    }
  }

  /**
   * Used by all four view models. LogoutDialogFragment's tracker field is filled directly from
   * CoreProviders instead.
   */
  public static class de_jaltavo_core_di_CoreProviders_getTrackerDelegate implements Provider<TrackerDelegate> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getTrackerDelegate(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public TrackerDelegate get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate());
    }
  }
}
