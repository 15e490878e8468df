/*
 * Wires the account-balance feature's object graph from one CoreProviders instance; the
 * constructor fills every Provider field in dependency order, and later calls read from those
 * fields. Core services reach the graph through small wrapper providers that call CoreProviders on
 * each get and reject null. Four inner factory classes create per-screen subcomponents, keyed by
 * screen class in a map that backs the dispatching injectors. Each subcomponent fills its screen's
 * fields, including a ViewModelFactory built over a map of nine view-model providers. Only the
 * config and service providers are wrapped in DoubleCheck, so each of those yields one instance
 * for this component's lifetime.
 */
package de.jaltavo.app.accountbalance.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.RxWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import de.jaltavo.app.accountbalance.AccountBalanceConfig;
import de.jaltavo.app.accountbalance.AccountBalanceService;
import de.jaltavo.app.accountbalance.deeplinks.AccountBalanceMatcher_Factory;
import de.jaltavo.app.accountbalance.interactors.ConvertAccountBalanceDetailItemsInteractor;
import de.jaltavo.app.accountbalance.interactors.ConvertAccountBalanceDetailItemsInteractor_Factory;
import de.jaltavo.app.accountbalance.interactors.GetAccountBalanceTransactionsInteractor;
import de.jaltavo.app.accountbalance.interactors.GetAccountBalanceTransactionsInteractor_Factory;
import de.jaltavo.app.accountbalance.interactors.GetCollectEventDetailsInteractor;
import de.jaltavo.app.accountbalance.interactors.GetCollectEventDetailsInteractor_Factory;
import de.jaltavo.app.accountbalance.interactors.InvalidateGetAccountTransactionsCacheInteractor;
import de.jaltavo.app.accountbalance.interactors.InvalidateGetAccountTransactionsCacheInteractor_Factory;
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity;
import de.jaltavo.app.accountbalance.ui.AccountBalanceListViewModel;
import de.jaltavo.app.accountbalance.ui.AccountBalanceListViewModelObservable_Factory;
import de.jaltavo.app.accountbalance.ui.AccountBalanceListViewModel_Factory;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailActivity;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailViewModel;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailViewModelObservable_Factory;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailViewModel_Factory;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceDetailItemViewModel;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceDetailItemViewModelObservable_Factory;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceDetailItemViewModel_Factory;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceLegendItemViewModel;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceLegendItemViewModelObservable_Factory;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceLegendItemViewModel_Factory;
import de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailViewModel;
import de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailViewModelObservable_Factory;
import de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailViewModel_Factory;
import de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailsActivity;
import de.jaltavo.app.accountbalance.ui.transactions.details.item.AccountBalanceTransactionDetailItemViewModel;
import de.jaltavo.app.accountbalance.ui.transactions.details.item.AccountBalanceTransactionDetailItemViewModelObservable_Factory;
import de.jaltavo.app.accountbalance.ui.transactions.details.item.AccountBalanceTransactionDetailItemViewModel_Factory;
import de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListFragment;
import de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListViewModel;
import de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListViewModelObservable_Factory;
import de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListViewModel_Factory;
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemHeaderViewModel;
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemHeaderViewModelObservable_Factory;
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemHeaderViewModel_Factory;
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemViewModel;
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemViewModelObservable_Factory;
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemViewModel_Factory;
import de.jaltavo.core.android.ViewModelFactory;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.api.RestApiErrorHandler;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.di.CoreProviders;
import de.jaltavo.core.interactor.GetAccountBalanceInteractor;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.network.UrlBuilder;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.user.UserManager;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class DaggerAccountBalanceComponent implements AccountBalanceComponent {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * This is the source of every core dependency. The wrapper providers read it on each get, and
   * the subcomponent inject methods call it directly rather than through those wrappers.
   */
  public final CoreProviders coreProviders;

  /**
   * This field and the eight view-model provider fields below it are keyed by class in
   * getMapOfClassOfAndProvider. They reach screens only through the ViewModelFactory.
   */
  public Provider<AccountBalanceDetailViewModel> accountBalanceDetailViewModelProvider;

  public Provider<AccountBalanceDetailItemViewModel> accountBalanceDetailItemViewModelProvider;

  public Provider<AccountBalanceLegendItemViewModel> accountBalanceLegendItemViewModelProvider;

  public Provider<AccountBalanceListViewModel> accountBalanceListViewModelProvider;

  public Provider<AccountBalanceTransactionsListViewModel> accountBalanceTransactionsListViewModelProvider;

  public Provider<AccountBalanceTransactionItemHeaderViewModel> accountBalanceTransactionItemHeaderViewModelProvider;

  public Provider<AccountBalanceTransactionItemViewModel> accountBalanceTransactionItemViewModelProvider;

  public Provider<AccountBalanceTransactionDetailViewModel> accountBalanceTransactionDetailViewModelProvider;

  public Provider<AccountBalanceTransactionDetailItemViewModel> accountBalanceTransactionDetailItemViewModelProvider;

  /**
   * initialize wraps this in DoubleCheck, so every caller of getAccountBalanceService gets the
   * same instance.
   */
  public Provider<AccountBalanceService> accountBalanceServiceProvider;

  public Provider<ResourceHelper> resourceHelperProvider;

  public Provider<Navigator> navigatorProvider;

  /**
   * This is also DoubleCheck-wrapped and shared. It goes into the service and into most view-model
   * factories, so all of them see one config object.
   */
  public Provider<RuntimeConfig<AccountBalanceConfig>> accountBalanceConfigProvider;

  public Provider<UrlBuilder> urlBuilderProvider;

  /**
   * These four providers return subcomponent factories. getMapOfClassOfAndProviderOfFactoryOf maps
   * each screen class to one of them.
   */
  public Provider<AccountBalanceContributorModule_ContributesAccountBalanceDetailActivity.AccountBalanceDetailActivitySubcomponent.Factory> accountBalanceDetailActivitySubcomponentFactoryProvider;

  public Provider<AccountBalanceContributorModule_ContributesAccountBalanceListActivity.AccountBalanceListActivitySubcomponent.Factory> accountBalanceListActivitySubcomponentFactoryProvider;

  public Provider<AccountBalanceContributorModule_ContributesAccountBalanceTransactionsListFragment.AccountBalanceTransactionsListFragmentSubcomponent.Factory> accountBalanceTransactionsListFragmentSubcomponentFactoryProvider;

  public Provider<AccountBalanceContributorModule_ContributesAccountBalanceTransactionDetailsActivity.AccountBalanceTransactionDetailsActivitySubcomponent.Factory> accountBalanceTransactionDetailsActivitySubcomponentFactoryProvider;

  public Provider<RestApiClient> restApiClientProvider;

  public Provider<UserManager> userManagerProvider;

  public Provider<GetAccountBalanceTransactionsInteractor> getAccountBalanceTransactionsInteractorProvider;

  public Provider<InvalidateGetAccountTransactionsCacheInteractor> invalidateGetAccountTransactionsCacheInteractorProvider;

  public Provider<GetAccountBalanceInteractor> getAccountBalanceInteractorProvider;

  public Provider<RestApiErrorHandler> restApiErrorHandlerProvider;

  public Provider<TrackerDelegate> trackerDelegateProvider;

  public Provider<GetCollectEventDetailsInteractor> getCollectEventDetailsInteractorProvider;

  /**
   * The field is assigned before initialize runs, so it is already set for the inner subcomponents
   * whose factory providers initialize hands this to.
   */
  public DaggerAccountBalanceComponent(CoreProviders coreProvidersParam) {
    this.coreProviders = coreProvidersParam;

    initialize(coreProvidersParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreProviders coreProvidersParam) {
    this.resourceHelperProvider = new de_jaltavo_core_di_CoreProviders_getResourceHelper(coreProvidersParam);
    this.navigatorProvider = new de_jaltavo_core_di_CoreProviders_getNavigator(coreProvidersParam);
    // DoubleCheck caches the first value produced, so every later get returns that same config
    // object.
    this.accountBalanceConfigProvider = DoubleCheck.provider((Provider) AccountBalanceModule_ProvideAccountConfigFactory.InstanceHolder.instance);
    // This needs the resource helper, navigator and config providers assigned above. The matcher
    // comes from a shared holder instance rather than from a field.
    this.accountBalanceServiceProvider = DoubleCheck.provider(new AccountBalanceModule_ProvideAccountBalanceServiceFactory(resourceHelperProvider, AccountBalanceMatcher_Factory.InstanceHolder.INSTANCE, navigatorProvider, accountBalanceConfigProvider));
    // Each factory provider only stores this and reads no component state until its get is called,
    // so handing out this during construction touches nothing unset.
    this.accountBalanceDetailActivitySubcomponentFactoryProvider = new AccountBalanceDetailActivityFactoryProvider(this);
    this.accountBalanceListActivitySubcomponentFactoryProvider = new AccountBalanceListActivityFactoryProvider(this);
    this.accountBalanceTransactionsListFragmentSubcomponentFactoryProvider = new AccountBalanceTransactionsListFragmentFactoryProvider(this);
    this.accountBalanceTransactionDetailsActivitySubcomponentFactoryProvider = new AccountBalanceTransactionDetailsActivityFactoryProvider(this);
    // The view-model and interactor factories from here on are not wrapped in DoubleCheck, so no
    // caching is added on top of them.
    this.accountBalanceDetailItemViewModelProvider = new AccountBalanceDetailItemViewModel_Factory(resourceHelperProvider, accountBalanceConfigProvider, AccountBalanceDetailItemViewModelObservable_Factory.InstanceHolder.INSTANCE);
    this.urlBuilderProvider = new de_jaltavo_core_di_CoreProviders_getUrlBuilder(coreProvidersParam);
    this.accountBalanceTransactionItemViewModelProvider = new AccountBalanceTransactionItemViewModel_Factory(urlBuilderProvider, resourceHelperProvider, accountBalanceConfigProvider, AccountBalanceTransactionItemViewModelObservable_Factory.InstanceHolder.INSTANCE);
    this.accountBalanceTransactionItemHeaderViewModelProvider = new AccountBalanceTransactionItemHeaderViewModel_Factory(accountBalanceConfigProvider, resourceHelperProvider, AccountBalanceTransactionItemHeaderViewModelObservable_Factory.InstanceHolder.INSTANCE);
    this.accountBalanceListViewModelProvider = new AccountBalanceListViewModel_Factory(accountBalanceConfigProvider, AccountBalanceListViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // The rest-client wrapper feeds all three interactor factories below. The user-manager wrapper
    // feeds only the transactions and collect-event ones.
    this.restApiClientProvider = new de_jaltavo_core_di_CoreProviders_getRestApiClient(coreProvidersParam);
    this.userManagerProvider = new de_jaltavo_core_di_CoreProviders_getUserManager(coreProvidersParam);
    this.getAccountBalanceTransactionsInteractorProvider = new GetAccountBalanceTransactionsInteractor_Factory(restApiClientProvider, userManagerProvider);
    this.invalidateGetAccountTransactionsCacheInteractorProvider = new InvalidateGetAccountTransactionsCacheInteractor_Factory(restApiClientProvider);
    this.getAccountBalanceInteractorProvider = new de_jaltavo_core_di_CoreProviders_getGetAccountBalanceInteractor(coreProvidersParam);
    this.restApiErrorHandlerProvider = new de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(coreProvidersParam);
    this.trackerDelegateProvider = new de_jaltavo_core_di_CoreProviders_getTrackerDelegate(coreProvidersParam);
    // The transactions-list view model takes the most inputs, eight in all, including the three
    // interactor providers assigned just above. The last argument is a shared observable factory
    // instance.
    this.accountBalanceTransactionsListViewModelProvider = new AccountBalanceTransactionsListViewModel_Factory(getAccountBalanceTransactionsInteractorProvider, invalidateGetAccountTransactionsCacheInteractorProvider, getAccountBalanceInteractorProvider, accountBalanceConfigProvider, restApiErrorHandlerProvider, trackerDelegateProvider, resourceHelperProvider, AccountBalanceTransactionsListViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // The detail-items converter enters here through its shared factory instance, while
    // getConvertAccountBalanceDetailItemsInteractor builds a separate new one.
    this.accountBalanceDetailViewModelProvider = new AccountBalanceDetailViewModel_Factory(restApiErrorHandlerProvider, accountBalanceConfigProvider, getAccountBalanceInteractorProvider, ConvertAccountBalanceDetailItemsInteractor_Factory.InstanceHolder.INSTANCE, resourceHelperProvider, trackerDelegateProvider, AccountBalanceDetailViewModelObservable_Factory.InstanceHolder.INSTANCE);
    this.getCollectEventDetailsInteractorProvider = new GetCollectEventDetailsInteractor_Factory(restApiClientProvider, userManagerProvider);
    // This depends on getCollectEventDetailsInteractorProvider, so it must stay below the line
    // that assigns that field.
    this.accountBalanceTransactionDetailViewModelProvider = new AccountBalanceTransactionDetailViewModel_Factory(trackerDelegateProvider, resourceHelperProvider, getCollectEventDetailsInteractorProvider, AccountBalanceTransactionDetailViewModelObservable_Factory.InstanceHolder.INSTANCE);
    this.accountBalanceTransactionDetailItemViewModelProvider = new AccountBalanceTransactionDetailItemViewModel_Factory(resourceHelperProvider, accountBalanceConfigProvider, AccountBalanceTransactionDetailItemViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // The legend item view model needs no provider fields, only its observable factory.
    this.accountBalanceLegendItemViewModelProvider = new AccountBalanceLegendItemViewModel_Factory(AccountBalanceLegendItemViewModelObservable_Factory.InstanceHolder.INSTANCE);
  }

  /**
   * Builds a fresh interactor with its no-argument constructor on every call. Nothing is cached or
   * shared with the view-model graph.
   */
  @Override
  public ConvertAccountBalanceDetailItemsInteractor getConvertAccountBalanceDetailItemsInteractor() {
    return new ConvertAccountBalanceDetailItemsInteractor();
  }

  /**
   * Forwards to the core wrapper, so each call asks CoreProviders again and throws a
   * NullPointerException if it returns null.
   */
  @Override
  public GetAccountBalanceInteractor getGetAccountBalanceInteractor() {
    return getAccountBalanceInteractorProvider.get();
  }

  /**
   * Returns the DoubleCheck-cached config, the same object the service and the view models
   * receive.
   */
  @Override
  public RuntimeConfig<AccountBalanceConfig> getAccountBalanceConfig() {
    return accountBalanceConfigProvider.get();
  }

  /**
   * Builds a new four-entry map on each call, keying the three activity classes and the
   * transactions fragment class to their subcomponent factory providers. The raw Provider casts
   * let the specifically typed fields fill the wildcard value type. Making another screen
   * injectable takes another put here and a larger size hint.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(AccountBalanceDetailActivity.class, (Provider) accountBalanceDetailActivitySubcomponentFactoryProvider).put(AccountBalanceListActivity.class, (Provider) accountBalanceListActivitySubcomponentFactoryProvider).put(AccountBalanceTransactionsListFragment.class, (Provider) accountBalanceTransactionsListFragmentSubcomponentFactoryProvider).put(AccountBalanceTransactionDetailsActivity.class, (Provider) accountBalanceTransactionDetailsActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Creates a new ViewModelFactory on each call, over the nine-entry view-model map of the
   * component passed in. Each subcomponent passes its enclosing instance.
   */
  @SuppressWarnings("unchecked")
  public static ViewModelFactory getViewModelFactory(DaggerAccountBalanceComponent component) {
    return new ViewModelFactory(component.getMapOfClassOfAndProvider());
  }

  /**
   * Returns this component's single DoubleCheck-cached service instance.
   */
  @Override
  public AccountBalanceService getAccountBalanceService() {
    return accountBalanceServiceProvider.get();
  }

  /**
   * Every dispatching injector here is built over the same four-entry class map and an empty
   * string-keyed map, so lookups rest on the class map alone.
   */
  @Override
  public DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * This injector can find the transactions-list fragment's factory; the same map also holds the
   * three activity classes.
   */
  @Override
  public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * The class map holds no Service class, so this injector finds no factory for any service.
   */
  @Override
  public DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * The class map holds no worker class either, so this injector finds no factory for any
   * RxWorker.
   */
  @Override
  public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
    return DispatchingAndroidInjector_Factory.<RxWorker>newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  public static final class Factory implements AccountBalanceComponent.Factory {
  }

  /**
   * Each wrapper class below adapts one CoreProviders getter to Provider. Its get calls the getter
   * anew every time, with no caching, and requireNonNull turns a null result into a
   * NullPointerException carrying the given message.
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
   * This feeds the service and most view-model factories in initialize, and the inject methods
   * call the same getter directly.
   */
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
   * It is used only by the transactions-list and detail view-model factories.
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

  /**
   * It is used only by the transaction-item view-model factory.
   */
  public static class de_jaltavo_core_di_CoreProviders_getUrlBuilder implements Provider<UrlBuilder> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getUrlBuilder(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public UrlBuilder get() {
      return Objects.requireNonNull(coreProviders.getUrlBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * It feeds the transactions-list, detail and transaction-detail view-model factories.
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
   * It backs the transactions-list and detail view models and getGetAccountBalanceInteractor.
   */
  public static class de_jaltavo_core_di_CoreProviders_getGetAccountBalanceInteractor implements Provider<GetAccountBalanceInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getGetAccountBalanceInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetAccountBalanceInteractor get() {
      return Objects.requireNonNull(coreProviders.getGetAccountBalanceInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * It is used only by the transactions and collect-event interactor factories.
   */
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

  /**
   * It is shared by all three interactor factories built in initialize.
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

  /**
   * Rejects a null activity with a NullPointerException before building the subcomponent. It makes
   * a new subcomponent per call.
   */
  public final class AccountBalanceDetailActivitySubcomponentFactory implements AccountBalanceContributorModule_ContributesAccountBalanceDetailActivity.AccountBalanceDetailActivitySubcomponent.Factory {
    @Override
    public AndroidInjector<AccountBalanceDetailActivity> create(AccountBalanceDetailActivity activity) {
      Objects.requireNonNull(activity);
      return new AccountBalanceDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Ignores the activity given to its constructor and holds no fields; injection reads everything
   * from the enclosing component.
   */
  public final class AccountBalanceDetailActivitySubcomponentImpl implements AccountBalanceContributorModule_ContributesAccountBalanceDetailActivity.AccountBalanceDetailActivitySubcomponent {
    public AccountBalanceDetailActivitySubcomponentImpl(AccountBalanceDetailActivity activity) {

    }

    @Override
    public void inject(AccountBalanceDetailActivity activity) {
      injectAccountBalanceDetailActivity(activity);
    }

    private ViewModelFactory getViewModelFactory() {
      return DaggerAccountBalanceComponent.getViewModelFactory(DaggerAccountBalanceComponent.this);
    }

    /**
     * Fields are assigned in order. If a core getter returns null, requireNonNull throws, so
     * fields set before that point stay assigned and later ones stay unset. The activity receives
     * a new ViewModelFactory on every injection.
     */
    private AccountBalanceDetailActivity injectAccountBalanceDetailActivity(
        AccountBalanceDetailActivity instance) {
      instance.viewModelFactory = getViewModelFactory();
      instance.resourceHelper = Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
      instance.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method");
      instance.reloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * It has the same null check and per-call subcomponent as the detail-activity factory.
   */
  public final class AccountBalanceListActivitySubcomponentFactory implements AccountBalanceContributorModule_ContributesAccountBalanceListActivity.AccountBalanceListActivitySubcomponent.Factory {
    @Override
    public AndroidInjector<AccountBalanceListActivity> create(AccountBalanceListActivity activity) {
      Objects.requireNonNull(activity);
      return new AccountBalanceListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the other subcomponents, it keeps no state and reads everything from the enclosing
   * component.
   */
  public final class AccountBalanceListActivitySubcomponentImpl implements AccountBalanceContributorModule_ContributesAccountBalanceListActivity.AccountBalanceListActivitySubcomponent {
    public AccountBalanceListActivitySubcomponentImpl(AccountBalanceListActivity activity) {

    }

    @Override
    public void inject(AccountBalanceListActivity activity) {
      injectAccountBalanceListActivity(activity);
    }

    private ViewModelFactory getViewModelFactory() {
      return DaggerAccountBalanceComponent.getViewModelFactory(DaggerAccountBalanceComponent.this);
    }

    /**
     * The list activity gets a view-model factory, the snackbar and relogin helpers, and the
     * navigator. A null from any core getter stops injection partway with a NullPointerException.
     */
    private AccountBalanceListActivity injectAccountBalanceListActivity(
        AccountBalanceListActivity instance) {
      instance.viewModelFactory = getViewModelFactory();
      instance.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method");
      instance.reloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method");
      instance.navigator = Objects.requireNonNull(coreProviders.getNavigator(), "Cannot return null from a non-@Nullable component method");
      Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Maps each of the nine view-model classes to its provider field, building a new map on each
   * call; nine is the size hint passed to the builder. A new view model needs a field, a line in
   * initialize and a put here, or the ViewModelFactory will not know its class.
   */
  @SuppressWarnings("rawtypes")
  private Map getMapOfClassOfAndProvider(
      ) {
    MapBuilder builder = MapBuilder.newMapBuilder(9);
    return builder.put(AccountBalanceDetailItemViewModel.class, accountBalanceDetailItemViewModelProvider).put(AccountBalanceTransactionItemViewModel.class, accountBalanceTransactionItemViewModelProvider).put(AccountBalanceTransactionItemHeaderViewModel.class, accountBalanceTransactionItemHeaderViewModelProvider).put(AccountBalanceListViewModel.class, accountBalanceListViewModelProvider).put(AccountBalanceTransactionsListViewModel.class, accountBalanceTransactionsListViewModelProvider).put(AccountBalanceDetailViewModel.class, accountBalanceDetailViewModelProvider).put(AccountBalanceTransactionDetailViewModel.class, accountBalanceTransactionDetailViewModelProvider).put(AccountBalanceTransactionDetailItemViewModel.class, accountBalanceTransactionDetailItemViewModelProvider).put(AccountBalanceLegendItemViewModel.class, accountBalanceLegendItemViewModelProvider).build();
  }

  /**
   * Rejects a null fragment before creating a new subcomponent for it.
   */
  public final class AccountBalanceTransactionsListFragmentSubcomponentFactory implements AccountBalanceContributorModule_ContributesAccountBalanceTransactionsListFragment.AccountBalanceTransactionsListFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<AccountBalanceTransactionsListFragment> create(
        AccountBalanceTransactionsListFragment fragment) {
      Objects.requireNonNull(fragment);
      return new AccountBalanceTransactionsListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * It stores nothing from the fragment; injection uses only the enclosing component.
   */
  public final class AccountBalanceTransactionsListFragmentSubcomponentImpl implements AccountBalanceContributorModule_ContributesAccountBalanceTransactionsListFragment.AccountBalanceTransactionsListFragmentSubcomponent {
    public AccountBalanceTransactionsListFragmentSubcomponentImpl(
        AccountBalanceTransactionsListFragment fragment) {

    }

    @Override
    public void inject(AccountBalanceTransactionsListFragment fragment) {
      injectAccountBalanceTransactionsListFragment(fragment);
    }

    private ViewModelFactory getViewModelFactory() {
      return DaggerAccountBalanceComponent.getViewModelFactory(DaggerAccountBalanceComponent.this);
    }

    /**
     * The fragment receives only a view-model factory and the navigator. A null navigator throws
     * after the factory field is already set.
     */
    private AccountBalanceTransactionsListFragment injectAccountBalanceTransactionsListFragment(
        AccountBalanceTransactionsListFragment instance) {
      instance.viewModelFactory = getViewModelFactory();
      instance.navigator = Objects.requireNonNull(coreProviders.getNavigator(), "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Rejects a null activity, then returns a new stateless subcomponent.
   */
  public final class AccountBalanceTransactionDetailsActivitySubcomponentFactory implements AccountBalanceContributorModule_ContributesAccountBalanceTransactionDetailsActivity.AccountBalanceTransactionDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidInjector<AccountBalanceTransactionDetailsActivity> create(
        AccountBalanceTransactionDetailsActivity activity) {
      Objects.requireNonNull(activity);
      return new AccountBalanceTransactionDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * It keeps no state and reads everything from the enclosing component.
   */
  public final class AccountBalanceTransactionDetailsActivitySubcomponentImpl implements AccountBalanceContributorModule_ContributesAccountBalanceTransactionDetailsActivity.AccountBalanceTransactionDetailsActivitySubcomponent {
    public AccountBalanceTransactionDetailsActivitySubcomponentImpl(
        AccountBalanceTransactionDetailsActivity activity) {

    }

    @Override
    public void inject(AccountBalanceTransactionDetailsActivity activity) {
      injectAccountBalanceTransactionDetailsActivity(activity);
    }

    private ViewModelFactory getViewModelFactory() {
      return DaggerAccountBalanceComponent.getViewModelFactory(DaggerAccountBalanceComponent.this);
    }

    /**
     * This sets the view-model factory first, then the snackbar and relogin helpers. A null from a
     * core getter throws partway, with the fields assigned before it already set.
     */
    private AccountBalanceTransactionDetailsActivity injectAccountBalanceTransactionDetailsActivity(
        AccountBalanceTransactionDetailsActivity instance) {
      instance.viewModelFactory = getViewModelFactory();
      Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
      instance.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method");
      instance.reloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
