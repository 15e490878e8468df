/*
 * Wires the card selection feature's object graph from a CoreProviders source and one
 * DigitalCardNfcManager. The constructor runs initialize, which builds one Provider per dependency
 * and chains each into the factories that need it. Activity and fragment injection goes through
 * DispatchingAndroidInjector, which picks a subcomponent factory by the target's class from
 * getInjectorFactories; that subcomponent then writes fields such as viewModelFactory into the
 * instance. getViewModelFactory maps four view model classes to their providers so screens can
 * create view models by class. Config, events, service and window locking manager are wrapped in
 * DoubleCheck, so each is built once and shared for the component's lifetime.
 */
package de.jaltavo.app.cardselection.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.RxWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import de.jaltavo.app.cardselection.CardSelectionConfig;
import de.jaltavo.app.cardselection.CardSelectionEvents;
import de.jaltavo.app.cardselection.CardSelectionService;
import de.jaltavo.app.cardselection.deeplinks.CardSelectionMatcher_Factory;
import de.jaltavo.app.cardselection.helpers.WindowLockingManager;
import de.jaltavo.app.cardselection.interactor.EnableNfcInteractor;
import de.jaltavo.app.cardselection.interactor.EnableNfcInteractor_Factory;
import de.jaltavo.app.cardselection.interactor.GetBarcodeStringInteractor;
import de.jaltavo.app.cardselection.interactor.GetBarcodeStringInteractor_Factory;
import de.jaltavo.app.cardselection.interactor.GetCardSelectionCollectInteractor;
import de.jaltavo.app.cardselection.interactor.GetCardSelectionCollectInteractor_Factory;
import de.jaltavo.app.cardselection.ui.CardSelectionActivity;
import de.jaltavo.app.cardselection.ui.CardSelectionViewModel;
import de.jaltavo.app.cardselection.ui.CardSelectionViewModelObservable;
import de.jaltavo.app.cardselection.ui.CardSelectionViewModelObservable_Factory;
import de.jaltavo.app.cardselection.ui.CardSelectionViewModel_Factory;
import de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionFragment;
import de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionViewModel;
import de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionViewModelObservable_Factory;
import de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionViewModel_Factory;
import de.jaltavo.app.cardselection.ui.paybackcarddrawer.PaybackCardDrawerFragment;
import de.jaltavo.app.cardselection.ui.paybackcarddrawer.PaybackCardDrawerViewModel;
import de.jaltavo.app.cardselection.ui.paybackcarddrawer.PaybackCardDrawerViewModelObservable_Factory;
import de.jaltavo.app.cardselection.ui.paybackcarddrawer.PaybackCardDrawerViewModel_Factory;
import de.jaltavo.core.android.ViewModelFactory;
import de.jaltavo.core.android.bottomsheet.BottomSheetObservable_Factory;
import de.jaltavo.core.android.bottomsheet.BottomSheetViewModel;
import de.jaltavo.core.android.bottomsheet.BottomSheetViewModel_Factory;
import de.jaltavo.core.cardselection.repository.CardSelectionRepository;
import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.di.CoreProviders;
import de.jaltavo.core.digitalcard.nfc.DigitalCardNfcManager;
import de.jaltavo.core.interactor.CopyToClipboardInteractor;
import de.jaltavo.core.interactor.GenerateBarcodeBitmapInteractor;
import de.jaltavo.core.interactor.GetCardNumberInteractor;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.hardware.VibratorCompat;
import de.jaltavo.core.util.networking.NetworkUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Each Provider field below is assigned once, inside initialize during construction, so getters
 * and injectors depend on the constructor having completed.
 */
public final class DaggerCardSelectionComponent implements CardSelectionComponent {
  public static final class Factory implements CardSelectionComponent.Factory {
  }

  public static final int DEFAULT_VALUE = 0;

  /**
   * The same reference is passed to every core adapter class at the end of this class; those
   * adapters call its getters lazily, on each get, not at construction.
   */
  public final CoreProviders coreProviders;

  /**
   * Holds a provider that returns a new activity subcomponent factory per get; it is stored in the
   * injector map under CardSelectionActivity.
   */
  public Provider<CardSelectionContributorModule_ContributesCardSelectionActivityInjector.CardSelectionActivitySubcomponent.Factory> cardSelectionActivityInjectorFactoryProvider;

  public Provider<CardSelectionContributorModule_ContributesPaybackCardSelectionFragment.PaybackCardSelectionFragmentSubcomponent.Factory> paybackCardSelectionFragmentInjectorFactoryProvider;

  public Provider<CardSelectionContributorModule_ContributesPaybackCardDrawerFragment.PaybackCardDrawerFragmentSubcomponent.Factory> paybackCardDrawerFragmentInjectorFactoryProvider;

  public Provider<TrackerDelegate> trackerDelegateProvider;

  public Provider<Environment> environmentProvider;

  public Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Memoized by DoubleCheck: the first get builds the RuntimeConfig, and later gets, including
   * getCardSelectionConfig and drawer fragment injection, return that same object.
   */
  public Provider<RuntimeConfig<CardSelectionConfig>> cardSelectionConfigProvider;

  public Provider<CardSelectionViewModelObservable> cardSelectionViewModelObservableProvider;

  public Provider<CardSelectionViewModel> cardSelectionViewModelProvider;

  public Provider<GetCardSelectionCollectInteractor> getCardSelectionCollectInteractorProvider;

  public Provider<CardSelectionRepository> cardSelectionRepositoryProvider;

  public Provider<VibratorCompat> vibratorCompatProvider;

  public Provider<CopyToClipboardInteractor> copyToClipboardInteractorProvider;

  public Provider<SnackbarManager> snackbarManagerProvider;

  public Provider<GenerateBarcodeBitmapInteractor> generateBarcodeBitmapInteractorProvider;

  public Provider<GetCardNumberInteractor> getCardNumberInteractorProvider;

  public Provider<UserManager> userManagerProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<RestApiCore> restApiCoreProvider;

  public Provider<GetBarcodeStringInteractor> getBarcodeStringInteractorProvider;

  public Provider<ErrorCommand> errorCommandProvider;

  public Provider<DigitalCardNfcManager> digitalCardNfcManagerProvider;

  /**
   * Kept directly for activity injection, alongside digitalCardNfcManagerProvider, which wraps
   * this same instance for EnableNfcInteractor.
   */
  public final DigitalCardNfcManager digitalCardNfcManager;

  public Provider<EnableNfcInteractor> enableNfcInteractorProvider;

  public Provider<PaybackCardSelectionViewModel> paybackCardSelectionViewModelProvider;

  public Provider<CardSelectionService> cardSelectionServiceProvider;

  public Provider<PaybackCardDrawerViewModel> paybackCardDrawerViewModelProvider;

  public Provider<BottomSheetViewModel> bottomSheetViewModelProvider;

  public Provider<CardSelectionEvents> cardSelectionEventsProvider;

  public Provider<ReloginHelper> reloginHelperProvider;

  public Provider<WindowLockingManager> windowLockingManagerProvider;

  /**
   * Both fields are set before initialize runs. initialize hands this to the three subcomponent
   * factory providers, which only dereference it in get, after construction has finished.
   */
  public DaggerCardSelectionComponent(CoreProviders coreProviders,
      DigitalCardNfcManager digitalCardNfcManager) {
    this.coreProviders = coreProviders;
    this.digitalCardNfcManager = digitalCardNfcManager;
    initialize(coreProviders, digitalCardNfcManager);

  }

  /**
   * Builds a new three-entry map on every call, keyed by the exact class to inject. The raw
   * (Provider) casts widen each specific factory provider to the map's wildcard value type; a
   * class not listed here has no factory.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(CardSelectionActivity.class, (Provider) cardSelectionActivityInjectorFactoryProvider).put(PaybackCardSelectionFragment.class, (Provider) paybackCardSelectionFragmentInjectorFactoryProvider).put(PaybackCardDrawerFragment.class, (Provider) paybackCardDrawerFragmentInjectorFactoryProvider).build();
  }

  /**
   * Static and taking the component as argument so the inner subcomponents can pass
   * DaggerCardSelectionComponent.this. Each call creates a new ViewModelFactory over the same four
   * providers, so any other view model class has no entry in it.
   */
  public static ViewModelFactory getViewModelFactory(DaggerCardSelectionComponent component) {
    Map viewModelProviders = MapBuilder.newMapBuilder(4).put(CardSelectionViewModel.class, component.cardSelectionViewModelProvider).put(PaybackCardSelectionViewModel.class, component.paybackCardSelectionViewModelProvider).put(PaybackCardDrawerViewModel.class, component.paybackCardDrawerViewModelProvider).put(BottomSheetViewModel.class, component.bottomSheetViewModelProvider).build();
    return new ViewModelFactory(viewModelProviders);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreProviders coreProviders,
      final DigitalCardNfcManager digitalCardNfcManagerParam) {this.cardSelectionActivityInjectorFactoryProvider = new CardSelectionActivitySubcomponentFactoryProvider(this);
    this.paybackCardSelectionFragmentInjectorFactoryProvider = new PaybackCardSelectionFragmentSubcomponentFactoryProvider(this);
    this.paybackCardDrawerFragmentInjectorFactoryProvider = new PaybackCardDrawerFragmentSubcomponentFactoryProvider(this);
    this.trackerDelegateProvider = new de_jaltavo_core_di_CoreProviders_getTrackerDelegate(coreProviders);
    this.environmentProvider = new de_jaltavo_core_di_CoreProviders_getEnvironment(coreProviders);
    this.resourceHelperProvider = new de_jaltavo_core_di_CoreProviders_getResourceHelper(coreProviders);
    // InstanceHolder.INSTANCE is a shared module factory; DoubleCheck wraps it so the config is
    // created once per component, on the first get.
    this.cardSelectionConfigProvider = DoubleCheck.provider(CardSelectionModule_ProvideCardSelectionConfigFactory.InstanceHolder.INSTANCE);
    this.cardSelectionEventsProvider = DoubleCheck.provider(CardSelectionModule_ProvideCardSelectionEventsFactory.InstanceHolder.INSTANCE);
    // Needs environment, resource helper and config, all assigned above. Moving this line above
    // the config assignment would hand the factory a null config provider.
    this.cardSelectionViewModelObservableProvider = new CardSelectionViewModelObservable_Factory(environmentProvider, resourceHelperProvider, cardSelectionConfigProvider);
    // The raw Provider cast fits the factory into the field's type; it consumes the config and
    // events singletons and the observable provider set just before.
    this.cardSelectionViewModelProvider = (Provider) new CardSelectionViewModel_Factory(trackerDelegateProvider, cardSelectionConfigProvider, cardSelectionEventsProvider, cardSelectionViewModelObservableProvider);
    this.cardSelectionRepositoryProvider = new de_jaltavo_core_di_CoreProviders_getCardSelectionRepository(coreProviders);
    // The repository provider assigned on the previous line is the only input, so these two steps
    // must stay in this order.
    this.getCardSelectionCollectInteractorProvider = new GetCardSelectionCollectInteractor_Factory(cardSelectionRepositoryProvider);
    this.vibratorCompatProvider = new de_jaltavo_core_di_CoreProviders_getVibratorCompat(coreProviders);
    this.copyToClipboardInteractorProvider = new de_jaltavo_core_di_CoreProviders_getCopyToClipboardInteractor(coreProviders);
    this.snackbarManagerProvider = new de_jaltavo_core_di_CoreProviders_getSnackbarManager(coreProviders);
    this.generateBarcodeBitmapInteractorProvider = new de_jaltavo_core_di_CoreProviders_getGenerateBarcodeBitmapInteractor(coreProviders);
    this.getCardNumberInteractorProvider = new de_jaltavo_core_di_CoreProviders_getGetCardNumberInteractor(coreProviders);
    this.userManagerProvider = new de_jaltavo_core_di_CoreProviders_getUserManager(coreProviders);
    this.networkUtilsProvider = new de_jaltavo_core_di_CoreProviders_getNetworkUtils(coreProviders);
    this.restApiCoreProvider = new de_jaltavo_core_di_CoreProviders_getRestApiCore(coreProviders);
    // Combines four core-backed providers: user manager, network utils, REST API and environment,
    // all assigned earlier in this method.
    this.getBarcodeStringInteractorProvider = new GetBarcodeStringInteractor_Factory(userManagerProvider, networkUtilsProvider, restApiCoreProvider, environmentProvider);
    this.errorCommandProvider = new de_jaltavo_core_di_CoreProviders_getErrorCommand(coreProviders);
    // InstanceFactory returns the constructor's NFC manager on every get, so EnableNfcInteractor
    // and the activity share one object.
    this.digitalCardNfcManagerProvider = InstanceFactory.create(digitalCardNfcManagerParam);
    this.enableNfcInteractorProvider = new EnableNfcInteractor_Factory(digitalCardNfcManagerProvider);
    // Takes thirteen arguments, all providers assigned earlier in this method except the
    // observable factory, which is created inline here.
    this.paybackCardSelectionViewModelProvider = new PaybackCardSelectionViewModel_Factory(getCardSelectionCollectInteractorProvider, trackerDelegateProvider, vibratorCompatProvider, copyToClipboardInteractorProvider, snackbarManagerProvider, resourceHelperProvider, generateBarcodeBitmapInteractorProvider, getCardNumberInteractorProvider, getBarcodeStringInteractorProvider, errorCommandProvider, enableNfcInteractorProvider, cardSelectionConfigProvider, new PaybackCardSelectionViewModelObservable_Factory());
    // The service is built once, from a module factory fed with a new matcher factory; only
    // getCardSelectionService reads this provider.
    this.cardSelectionServiceProvider = DoubleCheck.provider(CardSelectionModule_ProvideCardSelectionServiceFactory.create(new CardSelectionMatcher_Factory()));
    // Shares the card number interactor and tracker providers with the Payback card selection view
    // model but nothing else.
    this.paybackCardDrawerViewModelProvider = new PaybackCardDrawerViewModel_Factory(getCardNumberInteractorProvider, trackerDelegateProvider, new PaybackCardDrawerViewModelObservable_Factory());
    // The bottom sheet view model draws nothing from CoreProviders; its only input is its own
    // observable factory.
    this.bottomSheetViewModelProvider = BottomSheetViewModel_Factory.create(BottomSheetObservable_Factory.create());
    // Assigned late, but read only during activity injection, which cannot happen before the
    // constructor returns.
    this.reloginHelperProvider = new de_jaltavo_core_di_CoreProviders_getReloginHelper(coreProviders);
    // DoubleCheck keeps one WindowLockingManager, which activity injection resolves, so every
    // injected activity receives the same manager.
    this.windowLockingManagerProvider = DoubleCheck.provider(CardSelectionModule_ProvideWindowLockingManagerFactory.InstanceHolder.INSTANCE);}

  @Override
  public DispatchingAndroidInjector<Activity> getActivityInjector() {
    // Each injector getter builds a new DispatchingAndroidInjector from a freshly built map of the
    // same three entries plus an empty second map; the four getters differ only in their declared
    // type.
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
  }

  @Override
  public RuntimeConfig<CardSelectionConfig> getCardSelectionConfig() {
    // Returns the memoized config, the same object on every call.
    return cardSelectionConfigProvider.get();
  }

  @Override
  public CardSelectionEvents getCardSelectionEvents() {
    return cardSelectionEventsProvider.get();
  }

  @Override
  public CardSelectionService getCardSelectionService() {
    // The first call builds the service through the module factory; later calls return that
    // instance.
    return cardSelectionServiceProvider.get();
  }

  /**
   * Inner rather than static, so each factory is bound to its component; that is why the provider
   * classes create it with component.new.
   */
  public final class CardSelectionActivitySubcomponentFactory implements CardSelectionContributorModule_ContributesCardSelectionActivityInjector.CardSelectionActivitySubcomponent.Factory {
    @Override
    public CardSelectionContributorModule_ContributesCardSelectionActivityInjector.CardSelectionActivitySubcomponent create(CardSelectionActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent is made.
      Objects.requireNonNull(activity);
      return new CardSelectionActivitySubcomponentImpl(activity);}
  }

  public final class PaybackCardSelectionFragmentSubcomponentFactory implements CardSelectionContributorModule_ContributesPaybackCardSelectionFragment.PaybackCardSelectionFragmentSubcomponent.Factory {
    @Override
    public CardSelectionContributorModule_ContributesPaybackCardSelectionFragment.PaybackCardSelectionFragmentSubcomponent create(PaybackCardSelectionFragment fragment) {
      Objects.requireNonNull(fragment);
      return new PaybackCardSelectionFragmentSubcomponentImpl(fragment);}
  }

  public final class PaybackCardDrawerFragmentSubcomponentFactory implements CardSelectionContributorModule_ContributesPaybackCardDrawerFragment.PaybackCardDrawerFragmentSubcomponent.Factory {
    @Override
    public CardSelectionContributorModule_ContributesPaybackCardDrawerFragment.PaybackCardDrawerFragmentSubcomponent create(PaybackCardDrawerFragment fragment) {
      Objects.requireNonNull(fragment);
      return new PaybackCardDrawerFragmentSubcomponentImpl(fragment);}
  }

  public final class CardSelectionActivitySubcomponentImpl implements CardSelectionContributorModule_ContributesCardSelectionActivityInjector.CardSelectionActivitySubcomponent {
    /**
     * The activity argument is not stored; the instance to fill arrives later through inject.
     */
    public CardSelectionActivitySubcomponentImpl(CardSelectionActivity activity) {}

    @Override
    public void inject(CardSelectionActivity activity) {injectCardSelectionActivity(activity);}

    /**
     * Fills the activity's fields in place and returns it. Core objects are fetched from
     * coreProviders right away, and checkNotNullFromComponent throws NullPointerException if a
     * getter returns null. reloginHelperProvider is handed over unresolved, so the activity
     * decides when to call get.
     */
    private CardSelectionActivity injectCardSelectionActivity(CardSelectionActivity instance) {
      instance.viewModelFactory = getViewModelFactory(DaggerCardSelectionComponent.this);
      instance.progressDialogMvvmHelper = Preconditions.checkNotNullFromComponent(coreProviders.getProgressDialogMvvmHelper());
      instance.reloginHelperProvider = reloginHelperProvider;
      instance.snackbarHelper = Preconditions.checkNotNullFromComponent(coreProviders.getSnackbarHelper());
      // Resolves the component-wide WindowLockingManager singleton rather than creating one per
      // activity.
      instance.windowLockingManager = windowLockingManagerProvider.get();
      // The instance the component received at construction, read from the field and not through
      // digitalCardNfcManagerProvider.
      instance.digitalCardNfcManager = digitalCardNfcManager;
      instance.navigator = Preconditions.checkNotNullFromComponent(coreProviders.getNavigator());
      return instance;}
  }

  public final class PaybackCardSelectionFragmentSubcomponentImpl implements CardSelectionContributorModule_ContributesPaybackCardSelectionFragment.PaybackCardSelectionFragmentSubcomponent {
    public PaybackCardSelectionFragmentSubcomponentImpl(PaybackCardSelectionFragment fragment) {}

    @Override
    public void inject(PaybackCardSelectionFragment fragment) {injectPaybackCardSelectionFragment(fragment);}

    private PaybackCardSelectionFragment injectPaybackCardSelectionFragment(
        PaybackCardSelectionFragment instance) {
      // Only the view model factory is injected; this fragment receives no other field from the
      // component.
      instance.viewModelFactory = getViewModelFactory(DaggerCardSelectionComponent.this);
      return instance;}
  }

  public final class PaybackCardDrawerFragmentSubcomponentImpl implements CardSelectionContributorModule_ContributesPaybackCardDrawerFragment.PaybackCardDrawerFragmentSubcomponent {
    public PaybackCardDrawerFragmentSubcomponentImpl(PaybackCardDrawerFragment fragment) {}

    @Override
    public void inject(PaybackCardDrawerFragment fragment) {injectPaybackCardDrawerFragment(fragment);}

    private PaybackCardDrawerFragment injectPaybackCardDrawerFragment(
        PaybackCardDrawerFragment instance) {
      // Builds another ViewModelFactory, so the drawer fragment and the activity hold distinct
      // factory objects over the same providers.
      instance.viewModelFactory = getViewModelFactory(DaggerCardSelectionComponent.this);
      // The config singleton is resolved here, but the fragment does not keep it.
      RuntimeConfig<CardSelectionConfig> config = cardSelectionConfigProvider.get();
      return instance;}
  }

  /**
   * Adapts one CoreProviders getter to Provider without caching: each get calls getReloginHelper
   * again and throws NullPointerException if it returns null. The other core adapter classes below
   * repeat this pattern for their own getter.
   */
  public static class de_jaltavo_core_di_CoreProviders_getReloginHelper implements Provider<ReloginHelper> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getReloginHelper(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ReloginHelper get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getReloginHelper());}
  }

  public static class de_jaltavo_core_di_CoreProviders_getErrorCommand implements Provider<ErrorCommand> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getErrorCommand(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ErrorCommand get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getErrorCommand());}
  }

  public static class de_jaltavo_core_di_CoreProviders_getRestApiCore implements Provider<RestApiCore> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getRestApiCore(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RestApiCore get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getRestApiCore());}
  }

  public static class de_jaltavo_core_di_CoreProviders_getNetworkUtils implements Provider<NetworkUtils> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getNetworkUtils(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public NetworkUtils get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getNetworkUtils());}
  }

  public static class de_jaltavo_core_di_CoreProviders_getUserManager implements Provider<UserManager> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getUserManager(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public UserManager get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getUserManager());}
  }

  /**
   * Feeds both Payback view model factories, the card selection one and the drawer one.
   */
  public static class de_jaltavo_core_di_CoreProviders_getGetCardNumberInteractor implements Provider<GetCardNumberInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getGetCardNumberInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetCardNumberInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getGetCardNumberInteractor());}
  }

  public static class de_jaltavo_core_di_CoreProviders_getGenerateBarcodeBitmapInteractor implements Provider<GenerateBarcodeBitmapInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getGenerateBarcodeBitmapInteractor(
        CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GenerateBarcodeBitmapInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getGenerateBarcodeBitmapInteractor());}
  }

  public static class de_jaltavo_core_di_CoreProviders_getSnackbarManager implements Provider<SnackbarManager> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getSnackbarManager(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public SnackbarManager get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getSnackbarManager());}
  }

  public static class de_jaltavo_core_di_CoreProviders_getCopyToClipboardInteractor implements Provider<CopyToClipboardInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getCopyToClipboardInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public CopyToClipboardInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getCopyToClipboardInteractor());}
  }

  public static class de_jaltavo_core_di_CoreProviders_getVibratorCompat implements Provider<VibratorCompat> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getVibratorCompat(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public VibratorCompat get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getVibratorCompat());}
  }

  public static class de_jaltavo_core_di_CoreProviders_getCardSelectionRepository implements Provider<CardSelectionRepository> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getCardSelectionRepository(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public CardSelectionRepository get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getCardSelectionRepository());}
  }

  /**
   * Read by the card selection observable factory and by the Payback card selection view model
   * factory.
   */
  public static class de_jaltavo_core_di_CoreProviders_getResourceHelper implements Provider<ResourceHelper> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getResourceHelper(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ResourceHelper get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getResourceHelper());}
  }

  /**
   * Read by the card selection observable factory and by the barcode string interactor factory.
   */
  public static class de_jaltavo_core_di_CoreProviders_getEnvironment implements Provider<Environment> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getEnvironment(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public Environment get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getEnvironment());}
  }

  /**
   * Passed to three view model factories: card selection, Payback card selection and Payback card
   * drawer.
   */
  public static class de_jaltavo_core_di_CoreProviders_getTrackerDelegate implements Provider<TrackerDelegate> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getTrackerDelegate(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public TrackerDelegate get() {
      return Preconditions.checkNotNullFromComponent(coreProviders.getTrackerDelegate());}
  }
}
