/*
 * Wires the reward feature's dependencies for Dagger's Android injection: the constructor takes a
 * CoreProviders and initialize builds a graph of providers in which the reward service, repository
 * and reward interactor are cached once per component while core values are fetched from
 * CoreProviders on each request. The four injector methods hand out dispatching injectors whose
 * only entry maps RewardDrawerFragment to a subcomponent factory. When that fragment is injected,
 * the subcomponent assembles a ViewModelFactory from the three drawer view model providers and
 * copies the resource helper, navigator, peek view helper and tracker delegate out of
 * CoreProviders. All providers are built in the constructor, so every provider field is set before
 * any method runs.
 */
package de.jaltavo.app.reward.di;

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

import de.jaltavo.app.reward.RewardService;
import de.jaltavo.app.reward.data.repository.RewardRepository;
import de.jaltavo.app.reward.di.RewardContributorModule_ContributesRewardDrawerFragmentInjector.RewardDrawerFragmentSubcomponent;
import de.jaltavo.app.reward.interactor.GetRewardInteractor;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerBannerSliderItemObservable_Factory;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerBannerSliderItemViewModel;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerBannerSliderItemViewModel_Factory;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerCategorySliderItemObservable;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerCategorySliderItemObservable_Factory;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerCategorySliderItemViewModel;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerCategorySliderItemViewModel_Factory;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerFragment;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerViewModel;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerViewModelObservable;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerViewModelObservable_Factory;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerViewModel_Factory;
import de.jaltavo.core.android.ViewModelFactory;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.api.RestApiErrorHandler;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.di.CoreProviders;
import de.jaltavo.core.interactor.GetAccountBalanceInteractor;
import de.jaltavo.core.tracking.TrackerDelegate;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRewardComponent implements RewardComponent {
  // Kept after construction because fragment injection reads core values from it directly, not
  // through the provider fields.
  public final CoreProviders coreProviders;

  public Provider<Application> application;

  public Provider<RestApiClient> restApiClientProvider;

  // Wrapped in DoubleCheck, so the first get() builds the repository and later calls return that
  // same object for the life of this component.
  public Provider<RewardRepository> rewardRepositoryProvider;

  public Provider<GetRewardInteractor> getRewardInteractorProvider;

  public Provider<TrackerDelegate> trackerDelegateProvider;

  public Provider<RestApiErrorHandler> restApiErrorHandlerProvider;

  public Provider<ResourceHelper> resourceHelperProvider;

  public Provider<RewardDrawerViewModelObservable> rewardDrawerViewModelObservableProvider;

  public Provider<RewardDrawerViewModel> rewardDrawerViewModelProvider;

  public Provider<RewardDrawerBannerSliderItemViewModel> rewardDrawerBannerSliderItemViewModelProvider;

  public Provider<RewardDrawerCategorySliderItemObservable> rewardDrawerCategorySliderItemObservableProvider;

  public Provider<RewardDrawerCategorySliderItemViewModel> rewardDrawerCategorySliderItemViewModelProvider;

  public Provider<GetAccountBalanceInteractor> getAccountBalanceInteractorProvider;

  public Provider<RewardService> rewardServiceProvider;

  // Returns a new RewardDrawerFragmentSubcomponentFactory on each get(); the factory holds no
  // state, so any instance behaves the same.
  public Provider<RewardDrawerFragmentSubcomponent.Factory> rewardDrawerFragmentSubcomponentFactoryProvider;

  public DaggerRewardComponent(CoreProviders coreProviders) {
    this.coreProviders = coreProviders;
    // Must run here: the accessor and injector methods read the provider fields and would hit null
    // if they were never set.
    initialize(coreProviders);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreProviders coreProviders) {

    this.application = new ApplicationProvider(coreProviders);

    // The InstanceHolder factory creates a new RewardService on every get(), but DoubleCheck
    // memoizes the first one, so getRewardService returns the same service for the life of this
    // component.
    this.rewardServiceProvider = DoubleCheck.provider(RewardModule_ProvideRewardServiceFactory.InstanceHolder.instance);

    this.getAccountBalanceInteractorProvider = new GetAccountBalanceInteractorProvider(coreProviders);

    this.restApiClientProvider = new RestApiClientProvider(coreProviders);

    // restApiClientProvider must already be assigned: the factory receives the field's current
    // value, so building it earlier would pass null.
    this.rewardRepositoryProvider = DoubleCheck.provider(new RewardModule_ProvideRewardRepositoryFactory(restApiClientProvider));

    // Same ordering rule; it receives the memoized repository provider, so the single cached
    // interactor sits on the single cached repository.
    this.getRewardInteractorProvider = DoubleCheck.provider(new RewardModule_ProvideRewardInteractorFactory(rewardRepositoryProvider));

    // These core wrappers fetch from CoreProviders on every get() and cache nothing, so they
    // reflect whatever CoreProviders returns at that moment.
    this.trackerDelegateProvider = new TrackerDelegateProvider(coreProviders);

    this.restApiErrorHandlerProvider = new RestApiErrorHandlerProvider(coreProviders);

    this.resourceHelperProvider = new ResourceHelperProvider(coreProviders);

    // Built after resourceHelperProvider because the factory receives that field's current value.
    this.rewardDrawerViewModelObservableProvider = new RewardDrawerViewModelObservable_Factory(resourceHelperProvider);

    // Every argument is a provider assigned above; moving this step earlier would pass a null
    // provider into the view model factory.
    this.rewardDrawerViewModelProvider =
        new RewardDrawerViewModel_Factory(
            getAccountBalanceInteractorProvider,
            getRewardInteractorProvider,
            trackerDelegateProvider,
            restApiErrorHandlerProvider,
            rewardDrawerViewModelObservableProvider);

    // Takes the shared InstanceHolder observable factory rather than a field, so this view model
    // needs nothing from CoreProviders.
    this.rewardDrawerBannerSliderItemViewModelProvider =
        new RewardDrawerBannerSliderItemViewModel_Factory(
            RewardDrawerBannerSliderItemObservable_Factory.InstanceHolder.instance);

    // Depends on application, which is why that provider is created first in this method.
    this.rewardDrawerCategorySliderItemObservableProvider =
        new RewardDrawerCategorySliderItemObservable_Factory(application);

    this.rewardDrawerCategorySliderItemViewModelProvider =
        new RewardDrawerCategorySliderItemViewModel_Factory(
            rewardDrawerCategorySliderItemObservableProvider);

    this.rewardDrawerFragmentSubcomponentFactoryProvider =
        new Provider<RewardDrawerFragmentSubcomponent.Factory>() {
          @Override
          public RewardDrawerFragmentSubcomponent.Factory get() {
            return new RewardDrawerFragmentSubcomponentFactory();
          }
        };
  }

  @Override
  public RewardService getRewardService() {
    return rewardServiceProvider.get();
  }

  @Override
  public DispatchingAndroidInjector<Activity> getActivityInjector() {
    // Each call builds a new injector from a fresh single-entry class map plus an empty
    // string-keyed map; the three injectors below follow the same pattern.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<
            AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<
            AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<
            AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<
            AndroidInjector.Factory<?>>>emptyMap());
  }

  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // singletonMap yields an immutable map holding only RewardDrawerFragment; the raw Provider
    // cast is needed because the subcomponent factory provider's type is not a
    // Provider<AndroidInjector.Factory<?>> under Java generics.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
        RewardDrawerFragment.class, (Provider) rewardDrawerFragmentSubcomponentFactoryProvider);
  }

  public static final class Factory implements RewardComponent.Factory {}

  public final class RewardDrawerFragmentSubcomponentFactory
      implements RewardDrawerFragmentSubcomponent.Factory {
    private RewardDrawerFragmentSubcomponentFactory() {}

    @Override
    public RewardDrawerFragmentSubcomponent create(RewardDrawerFragment fragment) {
      // A null fragment fails here with NullPointerException before any subcomponent is created.
      Objects.requireNonNull(fragment);
      return new RewardDrawerFragmentSubcomponentImpl(fragment);
    }
  }

  public final class RewardDrawerFragmentSubcomponentImpl implements RewardDrawerFragmentSubcomponent {
    public RewardDrawerFragmentSubcomponentImpl(RewardDrawerFragment fragment) {

    }

    private Map getMapOfClassOfAndProviderOfViewModel() {
      // Rebuilt on every call, so each ViewModelFactory gets its own map; the size hint of 3
      // matches the three puts. The entries read the outer component's provider fields, so the
      // cached interactor and repository are shared across fragments.
      return MapBuilder.<Class<?>, Provider<?>>newMapBuilder(3)
          .put(RewardDrawerViewModel.class, (Provider) rewardDrawerViewModelProvider)
          .put(RewardDrawerBannerSliderItemViewModel.class, (Provider) rewardDrawerBannerSliderItemViewModelProvider)
          .put(RewardDrawerCategorySliderItemViewModel.class, (Provider) rewardDrawerCategorySliderItemViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      // A new ViewModelFactory is created for each injected fragment.
      return new ViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(RewardDrawerFragment fragment) {
      // The returned fragment is discarded; the field assignments are the whole effect.
      injectRewardDrawerFragment(fragment);
    }

    private RewardDrawerFragment injectRewardDrawerFragment(RewardDrawerFragment instance) {
      // Fields are assigned in order, so if a later null check throws, the fragment keeps the
      // fields already set before it.
      instance.viewModelFactory = getViewModelFactory();
      // Each core value is read straight from CoreProviders, and a null result throws
      // NullPointerException with the given message instead of storing null.
      instance.resourceHelper = Objects.requireNonNull(
          coreProviders.getResourceHelper(),
          "Cannot return null from a non-@Nullable component method");
      // The application is only checked, the fragment does not keep it.
      Objects.requireNonNull(
          coreProviders.getApplication(),
          "Cannot return null from a non-@Nullable component method");
      instance.navigator = Objects.requireNonNull(
          coreProviders.getNavigator(),
          "Cannot return null from a non-@Nullable component method");
      instance.peekViewHelper = Objects.requireNonNull(
          coreProviders.getPeekViewHelper(),
          "Cannot return null from a non-@Nullable component method");
      instance.trackerDelegate = Objects.requireNonNull(
          coreProviders.getTrackerDelegate(),
          "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  // Each provider class below follows one pattern: get() asks CoreProviders for a single value on
  // every call, caches nothing, and throws NullPointerException with a message when that value is
  // null.
  public static class ApplicationProvider implements Provider<Application> {
    public final CoreProviders coreProviders;

    public ApplicationProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public Application get() {
      return Objects.requireNonNull(
          coreProviders.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RestApiClientProvider implements Provider<RestApiClient> {
    public final CoreProviders coreProviders;

    public RestApiClientProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RestApiClient get() {
      return Objects.requireNonNull(
          coreProviders.getRestApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TrackerDelegateProvider implements Provider<TrackerDelegate> {
    public final CoreProviders coreProviders;

    public TrackerDelegateProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public TrackerDelegate get() {
      return Objects.requireNonNull(
          coreProviders.getTrackerDelegate(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RestApiErrorHandlerProvider implements Provider<RestApiErrorHandler> {
    public final CoreProviders coreProviders;

    public RestApiErrorHandlerProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RestApiErrorHandler get() {
      return Objects.requireNonNull(
          coreProviders.getRestApiErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ResourceHelperProvider implements Provider<ResourceHelper> {
    public final CoreProviders coreProviders;

    public ResourceHelperProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ResourceHelper get() {
      return Objects.requireNonNull(
          coreProviders.getResourceHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the account balance interactor into RewardDrawerViewModel_Factory, with a new lookup on
  // each get().
  public static class GetAccountBalanceInteractorProvider
      implements Provider<GetAccountBalanceInteractor> {
    public final CoreProviders coreProviders;

    public GetAccountBalanceInteractorProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetAccountBalanceInteractor get() {
      return Objects.requireNonNull(
          coreProviders.getGetAccountBalanceInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
