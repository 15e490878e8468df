/*
 * Builds the online shopping feature's object graph from one CoreProviders instance: the
 * constructor runs initialize, which creates a Provider for each dependency, caching most feature
 * objects behind DoubleCheck while core services are fetched from CoreProviders on every request.
 * Screens are reached through the dispatching injectors, whose map routes a fragment or activity
 * class to a subcomponent factory; that subcomponent's inject then sets the screen's fields,
 * including a new ViewModelFactory over the five view model providers. Two inject overloads fill
 * plain views, and accessors expose the config, the service and three interactors. Cached
 * instances live as long as this component.
 */
package de.jaltavo.app.onlineshopping.di;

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

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig;
import de.jaltavo.app.onlineshopping.OnlineShoppingService;
import de.jaltavo.app.onlineshopping.data.database.OnlineShoppingDatabase;
import de.jaltavo.app.onlineshopping.data.repository.CategoryRepository;
import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository;
import de.jaltavo.app.onlineshopping.data.repository.JtsHistoryEntryRepository;
import de.jaltavo.app.onlineshopping.deeplinks.OnlineShoppingMatcher;
import de.jaltavo.app.onlineshopping.deeplinks.OnlineShoppingMatcher_Factory;
import de.jaltavo.app.onlineshopping.interactor.CreateCampaignInformationInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetCategoriesInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetCategoryInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetCategoryItemsInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetDetailItemsInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopsByCategoryInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopsInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetHomeItemsInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetInstalledPartnerAppInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetJtsActionInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetJtsButtonTypeInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetJtsHistoryEntriesInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetJtsUrlInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetPartnerAppWarningTextInteractor;
import de.jaltavo.app.onlineshopping.interactor.GetShopSliderShopsInteractor;
import de.jaltavo.app.onlineshopping.interactor.InsertJtsHistoryEntryInteractor;
import de.jaltavo.app.onlineshopping.interactor.ReplaceJtsUrlPlaceholdersInteractor;
import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryActivity;
import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryViewModel;
import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryViewModelObservable_Factory;
import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryViewModel_Factory;
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailActivity;
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailViewModel;
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailViewModelObservable_Factory;
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailViewModel_Factory;
import de.jaltavo.app.onlineshopping.ui.home.OnlineShoppingFragment;
import de.jaltavo.app.onlineshopping.ui.home.OnlineShoppingViewModel;
import de.jaltavo.app.onlineshopping.ui.home.OnlineShoppingViewModelObservable_Factory;
import de.jaltavo.app.onlineshopping.ui.home.OnlineShoppingViewModel_Factory;
import de.jaltavo.app.onlineshopping.ui.search.OnlineShoppingSearchActivity;
import de.jaltavo.app.onlineshopping.ui.search.OnlineShoppingSearchViewModel;
import de.jaltavo.app.onlineshopping.ui.search.OnlineShoppingSearchViewModelObservable_Factory;
import de.jaltavo.app.onlineshopping.ui.search.OnlineShoppingSearchViewModel_Factory;
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyActivity;
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyViewModel;
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyViewModelObservable_Factory;
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyViewModel_Factory;
import de.jaltavo.app.onlineshopping.ui.search.legacy.SuggestionItemView;
import de.jaltavo.app.onlineshopping.ui.widget.shopslider.ShopSliderView;
import de.jaltavo.core.android.ViewModelFactory;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.api.RestApiErrorHandler;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.di.CoreProviders;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.network.UrlBuilder;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;
import de.jaltavo.core.util.url.UrlReplaceManager;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * The unchecked, rawtypes and cast suppressions cover the raw Map and Provider casts in
 * createViewModelFactory and getMapOfClassOfAndProviderOfFactoryOf, and the raw Provider classes
 * those maps hold.
 */
@SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
})
public final class DaggerOnlineShoppingComponent implements OnlineShoppingComponent {
    // Kept because the inject helpers and every subcomponent read core services straight from it
    // at injection time rather than through the wrapper providers below; initialize only uses the
    // constructor argument.
    public final CoreProviders coreProviders;

    // Fields from here down to reloginHelperProvider wrap CoreProviders getters: get never caches,
    // it asks CoreProviders again each time and throws NullPointerException when the answer is
    // null.
    public Provider<Application> applicationProvider;

    public Provider<Navigator> navigatorProvider;

    public Provider<UserManager> userManagerProvider;

    public Provider<SharedPrefManager> sharedPrefManagerProvider;

    public Provider<UrlReplaceManager> urlReplaceManagerProvider;

    public Provider<UrlBuilder> urlBuilderProvider;

    public Provider<TrackerDelegate> trackerDelegateProvider;

    public Provider<ResourceHelper> resourceHelperProvider;

    public Provider<RestApiClient> restApiClientProvider;

    public Provider<RestApiErrorHandler> restApiErrorHandlerProvider;

    public Provider<ErrorCommand> errorCommandProvider;

    public Provider<SnackbarManager> snackbarManagerProvider;

    public Provider<ReloginHelper> reloginHelperProvider;

    // From here on the fields hold feature providers; those wrapped in DoubleCheck give one shared
    // instance per component, while the matcher and the five view model providers are not cached
    // by this component.
    public Provider<OnlineShoppingDatabase> databaseProvider;

    public Provider<OnlineShoppingMatcher> matcherProvider;

    public Provider<OnlineShoppingService> serviceProvider;

    // One RuntimeConfig per component, shared by getOnlineShoppingConfig, the interactors that
    // take it, the detail view model, and the fragment and category activity injections.
    public Provider<RuntimeConfig<OnlineShoppingConfig>> configProvider;

    public Provider<DigitalShopRepository> digitalShopRepositoryProvider;

    public Provider<GetDigitalShopsInteractor> getDigitalShopsInteractorProvider;

    public Provider<GetDigitalShopInteractor> getDigitalShopInteractorProvider;

    public Provider<CreateCampaignInformationInteractor> createCampaignInformationInteractorProvider;

    public Provider<ReplaceJtsUrlPlaceholdersInteractor> replaceJtsUrlPlaceholdersInteractorProvider;

    public Provider<GetJtsUrlInteractor> getJtsUrlInteractorProvider;

    // The five subcomponent factory providers keep a reference to this component and are the
    // values of the injector map; each of their get calls creates a new factory.
    public Provider<OnlineShoppingContributorModule_ContributesOnlineShoppingFragmentInjector.OnlineShoppingFragmentSubcomponent.Factory> fragmentSubcomponentFactoryProvider;

    public Provider<OnlineShoppingContributorModule_ContributesOnlineShoppingDetailActivityInjector.OnlineShoppingDetailActivitySubcomponent.Factory> detailActivitySubcomponentFactoryProvider;

    public Provider<OnlineShoppingContributorModule_ContributesOnlineShoppingSearchActivityInjector.OnlineShoppingSearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

    public Provider<OnlineShoppingContributorModule_ContributesOnlineShoppingSearchLegacyActivityInjector.OnlineShoppingSearchLegacyActivitySubcomponent.Factory> searchLegacyActivitySubcomponentFactoryProvider;

    public Provider<OnlineShoppingContributorModule_ContributesOnlineShoppingCategoryActivityInjector.OnlineShoppingCategoryActivitySubcomponent.Factory> categoryActivitySubcomponentFactoryProvider;

    public Provider<GetShopSliderShopsInteractor> getShopSliderShopsInteractorProvider;

    public Provider<CategoryRepository> categoryRepositoryProvider;

    public Provider<GetCategoriesInteractor> getCategoriesInteractorProvider;

    public Provider<GetHomeItemsInteractor> getHomeItemsInteractorProvider;

    // View model providers are the values of the map handed to ViewModelFactory, keyed by view
    // model class.
    public Provider<OnlineShoppingViewModel> viewModelProvider;

    public Provider<GetPartnerAppWarningTextInteractor> getPartnerAppWarningTextInteractorProvider;

    public Provider<GetJtsButtonTypeInteractor> getJtsButtonTypeInteractorProvider;

    public Provider<GetDetailItemsInteractor> getDetailItemsInteractorProvider;

    public Provider<JtsHistoryEntryRepository> jtsHistoryEntryRepositoryProvider;

    public Provider<InsertJtsHistoryEntryInteractor> insertJtsHistoryEntryInteractorProvider;

    public Provider<GetInstalledPartnerAppInteractor> getInstalledPartnerAppInteractorProvider;

    public Provider<GetJtsActionInteractor> getJtsActionInteractorProvider;

    public Provider<OnlineShoppingDetailViewModel> detailViewModelProvider;

    public Provider<OnlineShoppingSearchViewModel> searchViewModelProvider;

    public Provider<GetJtsHistoryEntriesInteractor> getJtsHistoryEntriesInteractorProvider;

    public Provider<OnlineShoppingSearchLegacyViewModel> searchLegacyViewModelProvider;

    public Provider<GetDigitalShopsByCategoryInteractor> getDigitalShopsByCategoryInteractorProvider;

    public Provider<GetCategoryInteractor> getCategoryInteractorProvider;

    public Provider<GetCategoryItemsInteractor> getCategoryItemsInteractorProvider;

    public Provider<OnlineShoppingCategoryViewModel> categoryViewModelProvider;

    // Private so the nested Factory, which rejects a null CoreProviders first, is the way in. Each
    // construction runs initialize once, so two components built from the same CoreProviders still
    // have separate database, service and interactor instances.
    private DaggerOnlineShoppingComponent(CoreProviders coreProvidersParam) {
      this.coreProviders = coreProvidersParam;
      initialize(coreProvidersParam);

    }

    // Order matters: each constructor call captures the current value of the provider fields it
    // receives, so a dependency must be assigned on an earlier line; moving the
    // applicationProvider line below the databaseProvider line would hand null to the database
    // factory. No dependency is resolved here, since get is only called later by the accessors and
    // injectors.
    @SuppressWarnings("unchecked")
    private void initialize(final CoreProviders coreProvidersParam) {
      this.applicationProvider = new de_jaltavo_core_di_CoreProviders_getApplication(coreProvidersParam);
      // The database is built from the Application on first get and then reused; the service and
      // the history entry repository both receive this one cached provider.
      this.databaseProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideOnlineShoppingDatabaseFactory(applicationProvider));
      this.navigatorProvider = new de_jaltavo_core_di_CoreProviders_getNavigator(coreProvidersParam);
      // Left unwrapped, so this component does not cache the matcher; only the service factory
      // below receives it.
      this.matcherProvider = new OnlineShoppingMatcher_Factory(navigatorProvider);
      // Built from the cached database and the matcher; because of DoubleCheck,
      // getOnlineShoppingService returns this same service on every call.
      this.serviceProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideOnlineShoppingServiceFactory(databaseProvider, matcherProvider));
      // INSTANCE is a single static factory object; wrapping it in DoubleCheck still gives one
      // config per component.
      this.configProvider = DoubleCheck.provider(OnlineShoppingModule_ProvideOnlineShoppingConfigFactory.InstanceHolder.INSTANCE);
      this.restApiClientProvider = new de_jaltavo_core_di_CoreProviders_getRestApiClient(coreProvidersParam);
      this.userManagerProvider = new de_jaltavo_core_di_CoreProviders_getUserManager(coreProvidersParam);
      // One digital shop repository per component, built from the REST client and user manager;
      // six interactors below take it: the shop list, single shop, shop slider, detail items,
      // action and shops-by-category interactors.
      this.digitalShopRepositoryProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideDigitalShopRepositoryFactory(restApiClientProvider, userManagerProvider));
      // The shop list interactor is reused by home items, the legacy search view model and
      // getGetDigitalShopsInteractor.
      this.getDigitalShopsInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetDigitalShopsInteractorFactory(digitalShopRepositoryProvider));
      // The single shop lookup is handed out only through getGetDigitalShopInteractor.
      this.getDigitalShopInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetDigitalShopInteractorFactory(digitalShopRepositoryProvider));
      this.sharedPrefManagerProvider = new de_jaltavo_core_di_CoreProviders_getSharedPrefManager(coreProvidersParam);
      // Campaign information comes from shared preferences; both the URL interactor and the action
      // interactor take this cached instance.
      this.createCampaignInformationInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideCreateCampaignInformationInteractorFactory(sharedPrefManagerProvider));
      this.urlReplaceManagerProvider = new de_jaltavo_core_di_CoreProviders_getUrlReplaceManager(coreProvidersParam);
      // Placeholder replacement uses the core URL replace manager and is shared by the URL and
      // action interactors.
      this.replaceJtsUrlPlaceholdersInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideReplaceJtsUrlPlaceholdersInteractorFactory(urlReplaceManagerProvider));
      // Takes config, campaign information, placeholder replacement, REST client and user manager,
      // so all five fields must already be set on the lines above.
      this.getJtsUrlInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetJtsUrlInteractorFactory(configProvider, createCampaignInformationInteractorProvider, replaceJtsUrlPlaceholdersInteractorProvider, restApiClientProvider, userManagerProvider));
      // Passing this while initialize is still running works here because these providers only
      // store the reference; their get runs later, when an injector looks up a screen class.
      this.fragmentSubcomponentFactoryProvider = new FragmentSubcomponentFactoryProvider(DaggerOnlineShoppingComponent.this);
      this.detailActivitySubcomponentFactoryProvider = new DetailActivitySubcomponentFactoryProvider(DaggerOnlineShoppingComponent.this);
      this.searchActivitySubcomponentFactoryProvider = new SearchActivitySubcomponentFactoryProvider(DaggerOnlineShoppingComponent.this);
      this.searchLegacyActivitySubcomponentFactoryProvider = new SearchLegacyActivitySubcomponentFactoryProvider(DaggerOnlineShoppingComponent.this);
      this.categoryActivitySubcomponentFactoryProvider = new CategoryActivitySubcomponentFactoryProvider(DaggerOnlineShoppingComponent.this);
      // The shop slider interactor shares the digital shop repository; injectShopSliderView hands
      // the same cached instance to every slider view.
      this.getShopSliderShopsInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetShopSliderShopsInteractorFactory(digitalShopRepositoryProvider));
      this.trackerDelegateProvider = new de_jaltavo_core_di_CoreProviders_getTrackerDelegate(coreProvidersParam);
      // The category repository uses the same REST client and user manager as the shop repository
      // and is shared by the categories and single category interactors.
      this.categoryRepositoryProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideCategoryRepositoryFactory(restApiClientProvider, userManagerProvider));
      // The categories interactor is used only by home items.
      this.getCategoriesInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetCategoriesInteractorFactory(categoryRepositoryProvider));
      // Home items combine config, categories and digital shops; the result feeds only the home
      // view model.
      this.getHomeItemsInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetHomeItemsInteractorFactory(configProvider, getCategoriesInteractorProvider, getDigitalShopsInteractorProvider));
      this.restApiErrorHandlerProvider = new de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(coreProvidersParam);
      // The home view model gets tracking, home items, REST error handling and the shared
      // observable factory instance; not wrapped, so this component caches no view model.
      this.viewModelProvider = new OnlineShoppingViewModel_Factory(trackerDelegateProvider, getHomeItemsInteractorProvider, restApiErrorHandlerProvider, OnlineShoppingViewModelObservable_Factory.InstanceHolder.INSTANCE);
      // The warning text and button type interactors each need only the Application.
      this.getPartnerAppWarningTextInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetPartnerAppWarningTextInteractorFactory(applicationProvider));
      this.getJtsButtonTypeInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetJtsButtonTypeInteractorFactory(applicationProvider));
      // Detail items combine the shop repository with the partner app warning text and button type
      // interactors.
      this.getDetailItemsInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetDetailItemsInteractorFactory(digitalShopRepositoryProvider, getPartnerAppWarningTextInteractorProvider, getJtsButtonTypeInteractorProvider));
      // History entries go to the same cached database the service uses; the insert and read
      // interactors share this repository.
      this.jtsHistoryEntryRepositoryProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideJtsHistoryRepositoryFactory(databaseProvider));
      // The insert side of the history entries, consumed by the action interactor.
      this.insertJtsHistoryEntryInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideInsertJtsHistoryEntryInteractorFactory(jtsHistoryEntryRepositoryProvider));
      // The installed partner app lookup needs only the Application and is used by the action
      // interactor.
      this.getInstalledPartnerAppInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetInstalledPartnerAppInteractorFactory(applicationProvider));
      // The action interactor has the widest dependency set: config, shop repository, history
      // insertion, installed partner app lookup, campaign information, placeholder replacement,
      // REST client and user manager, all of which must be assigned above.
      this.getJtsActionInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetJtsActionInteractorFactory(configProvider, digitalShopRepositoryProvider, insertJtsHistoryEntryInteractorProvider, getInstalledPartnerAppInteractorProvider, createCampaignInformationInteractorProvider, replaceJtsUrlPlaceholdersInteractorProvider, restApiClientProvider, userManagerProvider));
      this.snackbarManagerProvider = new de_jaltavo_core_di_CoreProviders_getSnackbarManager(coreProvidersParam);
      this.resourceHelperProvider = new de_jaltavo_core_di_CoreProviders_getResourceHelper(coreProvidersParam);
      // The detail view model takes the detail items and action interactors plus tracking, error
      // handling, snackbar, resources and config.
      this.detailViewModelProvider = new OnlineShoppingDetailViewModel_Factory(trackerDelegateProvider, getDetailItemsInteractorProvider, getJtsActionInteractorProvider, restApiErrorHandlerProvider, snackbarManagerProvider, resourceHelperProvider, configProvider, OnlineShoppingDetailViewModelObservable_Factory.InstanceHolder.INSTANCE);
      // The search view model needs only tracking and its observable factory.
      this.searchViewModelProvider = new OnlineShoppingSearchViewModel_Factory(trackerDelegateProvider, OnlineShoppingSearchViewModelObservable_Factory.InstanceHolder.INSTANCE);
      // The read side of the history entries, consumed by the legacy search view model.
      this.getJtsHistoryEntriesInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetJtsHistoryEntriesInteractorFactory(jtsHistoryEntryRepositoryProvider));
      this.errorCommandProvider = new de_jaltavo_core_di_CoreProviders_getErrorCommand(coreProvidersParam);
      // The legacy search view model reads the shop list and stored history entries and reports
      // errors through ErrorCommand rather than the REST error handler.
      this.searchLegacyViewModelProvider = new OnlineShoppingSearchLegacyViewModel_Factory(trackerDelegateProvider, resourceHelperProvider, getDigitalShopsInteractorProvider, getJtsHistoryEntriesInteractorProvider, errorCommandProvider, OnlineShoppingSearchLegacyViewModelObservable_Factory.InstanceHolder.INSTANCE);
      this.urlBuilderProvider = new de_jaltavo_core_di_CoreProviders_getUrlBuilder(coreProvidersParam);
      // Shops by category and the single category interactor feed only the category items
      // interactor below.
      this.getDigitalShopsByCategoryInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetDigitalShopsByCategoryInteractorFactory(digitalShopRepositoryProvider));
      this.getCategoryInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetCategoryInteractorFactory(categoryRepositoryProvider));
      // Category items combine config, shops filtered by category and the single category
      // interactor; only the category view model uses them.
      this.getCategoryItemsInteractorProvider = DoubleCheck.provider(new OnlineShoppingModule_ProvideGetCategoryItemsInteractorFactory(configProvider, getDigitalShopsByCategoryInteractorProvider, getCategoryInteractorProvider));
      this.categoryViewModelProvider = new OnlineShoppingCategoryViewModel_Factory(trackerDelegateProvider, urlBuilderProvider, getCategoryItemsInteractorProvider, restApiErrorHandlerProvider, resourceHelperProvider, OnlineShoppingCategoryViewModelObservable_Factory.InstanceHolder.INSTANCE);
      // Assigned last and used by no other provider; it is only handed to the legacy search
      // activity at injection time, after construction has finished.
      this.reloginHelperProvider = new de_jaltavo_core_di_CoreProviders_getReloginHelper(coreProvidersParam);
    }

    // Builds a new map and a new injector on every call; the class-keyed map has five entries,
    // OnlineShoppingFragment and four activity classes, and the string-keyed map is empty.
    @Override
    public DispatchingAndroidInjector<Activity> getActivityInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    // Uses the same five-entry map as getActivityInjector and likewise builds a fresh injector per
    // call.
    @Override
    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    // Built the same way over the same map, fresh on each call.
    @Override
    public DispatchingAndroidInjector<Service> getServiceInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
      // Built the same way over the same map again.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    // Returns the DoubleCheck-cached config, the same object the fragment and category activity
    // injections set.
    @Override
    public RuntimeConfig<OnlineShoppingConfig> getOnlineShoppingConfig() {
      return configProvider.get();
    }

    // The first call builds the database and service through their providers; later calls return
    // the cached service.
    @Override
    public OnlineShoppingService getOnlineShoppingService() {
      return serviceProvider.get();
    }

    // Used for views, which are not routed through the dispatching injector map.
    @Override
    public void inject(ShopSliderView shopSliderView) {
      injectShopSliderView(shopSliderView);
    }

    // Cached per component; the first call also builds the shared digital shop repository.
    @Override
    public GetDigitalShopInteractor getGetDigitalShopInteractor() {
      return getDigitalShopInteractorProvider.get();
    }

    // Cached per component; callers get the same object on every call.
    @Override
    public GetJtsUrlInteractor getGetJtsUrlInteractor() {
      return getJtsUrlInteractorProvider.get();
    }

    // Suggestion item views are filled here, outside the injector map, and receive only the
    // tracker.
    @Override
    public void inject(SuggestionItemView suggestionItemView) {
      injectSuggestionItemView(suggestionItemView);
    }

    // Returns the same cached interactor the legacy search view model and home items receive.
    @Override
    public GetDigitalShopsInteractor getGetDigitalShopsInteractor() {
      return getDigitalShopsInteractorProvider.get();
    }

    // Writes the view's fields directly, so they must stay accessible from this package. The three
    // core services are read straight from CoreProviders and a null one throws
    // NullPointerException with the given message; the interactor is the cached instance, so every
    // slider of this component shares it.
    private ShopSliderView injectShopSliderView(ShopSliderView instance) {
      instance.urlBuilder = Objects.requireNonNull(coreProviders.getUrlBuilder(), "Cannot return null from a non-@Nullable component method");
      instance.resourceHelper = Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
      instance.peekViewHelper = Objects.requireNonNull(coreProviders.getPeekViewHelper(), "Cannot return null from a non-@Nullable component method");
      instance.getShopSliderShopsInteractor = getShopSliderShopsInteractorProvider.get();
      return instance;
    }

    // Only the tracker is set; a null from CoreProviders throws before the field is written.
    private SuggestionItemView injectSuggestionItemView(SuggestionItemView instance) {
      instance.trackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method");
      return instance;
    }

    // Creates a new ViewModelFactory on each call over a five-entry map from view model class to
    // provider; the raw Map cast lets this map through without generic checks. Each screen
    // injection calls it, so screens get separate factory objects backed by the same providers.
    public ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory((Map) MapBuilder.newMapBuilder(5).put(OnlineShoppingViewModel.class, viewModelProvider).put(OnlineShoppingDetailViewModel.class, detailViewModelProvider).put(OnlineShoppingSearchViewModel.class, searchViewModelProvider).put(OnlineShoppingSearchLegacyViewModel.class, searchLegacyViewModelProvider).put(OnlineShoppingCategoryViewModel.class, categoryViewModelProvider).build());
    }

    // Maps each injectable screen class to its subcomponent factory provider; the raw Provider
    // casts are needed because the fields are typed with the specific Factory interfaces rather
    // than AndroidInjector.Factory. A screen class missing from this map finds no factory through
    // these injectors.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(OnlineShoppingFragment.class, (Provider) fragmentSubcomponentFactoryProvider).put(OnlineShoppingDetailActivity.class, (Provider) detailActivitySubcomponentFactoryProvider).put(OnlineShoppingSearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(OnlineShoppingSearchLegacyActivity.class, (Provider) searchLegacyActivitySubcomponentFactoryProvider).put(OnlineShoppingCategoryActivity.class, (Provider) categoryActivitySubcomponentFactoryProvider).build();
    }

    // Entry point for building the component: a null CoreProviders throws NullPointerException
    // before any provider exists, and each create returns an independent component with its own
    // caches.
    public static final class Factory implements OnlineShoppingComponent.Factory {
      @Override
      public OnlineShoppingComponent create(CoreProviders coreProviders) {
        Objects.requireNonNull(coreProviders);
        return new DaggerOnlineShoppingComponent(coreProviders);
      }
    }

    // Each wrapper adapts one CoreProviders getter to a Provider; this one feeds only the campaign
    // information interactor.
    public static class de_jaltavo_core_di_CoreProviders_getSharedPrefManager implements Provider<SharedPrefManager> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getSharedPrefManager(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public SharedPrefManager get() {
        // Checked on every get, not once, so a CoreProviders that starts returning null fails at
        // the next resolution.
        return Objects.requireNonNull(coreProvidersParam.getSharedPrefManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Feeds only the placeholder replacement interactor.
    public static class de_jaltavo_core_di_CoreProviders_getUrlReplaceManager implements Provider<UrlReplaceManager> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getUrlReplaceManager(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public UrlReplaceManager get() {
        return Objects.requireNonNull(coreProvidersParam.getUrlReplaceManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Feeds the database and the partner app warning text, button type and installed partner app
    // interactors.
    public static class de_jaltavo_core_di_CoreProviders_getApplication implements Provider<Application> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getApplication(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public Application get() {
        return Objects.requireNonNull(coreProvidersParam.getApplication(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Feeds only the matcher.
    public static class de_jaltavo_core_di_CoreProviders_getNavigator implements Provider<Navigator> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getNavigator(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public Navigator get() {
        return Objects.requireNonNull(coreProvidersParam.getNavigator(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Feeds both repositories and the URL and action interactors.
    public static class de_jaltavo_core_di_CoreProviders_getRestApiClient implements Provider<RestApiClient> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getRestApiClient(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public RestApiClient get() {
        return Objects.requireNonNull(coreProvidersParam.getRestApiClient(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Passed alongside the REST client to the same four consumers.
    public static class de_jaltavo_core_di_CoreProviders_getUserManager implements Provider<UserManager> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getUserManager(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public UserManager get() {
        return Objects.requireNonNull(coreProvidersParam.getUserManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Feeds only the category view model; screen and slider injections read the URL builder from
    // CoreProviders directly.
    public static class de_jaltavo_core_di_CoreProviders_getUrlBuilder implements Provider<UrlBuilder> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getUrlBuilder(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public UrlBuilder get() {
        return Objects.requireNonNull(coreProvidersParam.getUrlBuilder(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Feeds all five view models.
    public static class de_jaltavo_core_di_CoreProviders_getTrackerDelegate implements Provider<TrackerDelegate> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getTrackerDelegate(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public TrackerDelegate get() {
        return Objects.requireNonNull(coreProvidersParam.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Feeds the detail, legacy search and category view models.
    public static class de_jaltavo_core_di_CoreProviders_getResourceHelper implements Provider<ResourceHelper> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getResourceHelper(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public ResourceHelper get() {
        return Objects.requireNonNull(coreProvidersParam.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Feeds the home, detail and category view models.
    public static class de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler implements Provider<RestApiErrorHandler> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public RestApiErrorHandler get() {
        return Objects.requireNonNull(coreProvidersParam.getRestApiErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Feeds only the legacy search view model.
    public static class de_jaltavo_core_di_CoreProviders_getErrorCommand implements Provider<ErrorCommand> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getErrorCommand(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public ErrorCommand get() {
        return Objects.requireNonNull(coreProvidersParam.getErrorCommand(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Feeds only the detail view model.
    public static class de_jaltavo_core_di_CoreProviders_getSnackbarManager implements Provider<SnackbarManager> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getSnackbarManager(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public SnackbarManager get() {
        return Objects.requireNonNull(coreProvidersParam.getSnackbarManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Not used by any other provider; the field holding it is passed whole to the legacy search
    // activity.
    public static class de_jaltavo_core_di_CoreProviders_getReloginHelper implements Provider<ReloginHelper> {
      public final CoreProviders coreProvidersParam;

      public de_jaltavo_core_di_CoreProviders_getReloginHelper(CoreProviders coreProvidersParam) {
        this.coreProvidersParam = coreProvidersParam;
      }

      @Override
      public ReloginHelper get() {
        return Objects.requireNonNull(coreProvidersParam.getReloginHelper(), "Cannot return null from a non-@Nullable component method");
      }
    }

    // Non-static, so it exists only through a component instance, as
    // FragmentSubcomponentFactoryProvider creates it, and its subcomponents read that component's
    // fields.
    public final class OnlineShoppingFragmentSubcomponentFactory implements OnlineShoppingContributorModule_ContributesOnlineShoppingFragmentInjector.OnlineShoppingFragmentSubcomponent.Factory {
      public OnlineShoppingFragmentSubcomponentFactory() {
      }

      @Override
      public AndroidInjector<OnlineShoppingFragment> create(OnlineShoppingFragment fragment) {
        // A null fragment throws here; otherwise the fragment is not kept, because the
        // subcomponent constructor ignores it.
        Objects.requireNonNull(fragment);
        return new OnlineShoppingFragmentSubcomponentImpl(fragment);
      }
    }

    public final class OnlineShoppingFragmentSubcomponentImpl implements OnlineShoppingContributorModule_ContributesOnlineShoppingFragmentInjector.OnlineShoppingFragmentSubcomponent {
      /**
       * Holds no state; injection always works against the enclosing component.
       */
      public OnlineShoppingFragmentSubcomponentImpl(OnlineShoppingFragment fragment) {
      }

      @Override
      public void inject(OnlineShoppingFragment fragment) {
        injectOnlineShoppingFragment(fragment);
      }

      /**
       * Each injection sets a new ViewModelFactory, six core services read afresh from
       * CoreProviders, any of which throws NullPointerException if null, and the component's
       * cached config.
       */
      private OnlineShoppingFragment injectOnlineShoppingFragment(OnlineShoppingFragment instance) {
        instance.viewModelFactory = createViewModelFactory();
        // The snackbar, progress dialog and peek view helpers have no wrapper providers in this
        // component, so screens receive them only by these direct reads.
        instance.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method");
        instance.reloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method");
        instance.progressDialogMvvmHelper = Objects.requireNonNull(coreProviders.getProgressDialogMvvmHelper(), "Cannot return null from a non-@Nullable component method");
        instance.resourceHelper = Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
        instance.urlBuilder = Objects.requireNonNull(coreProviders.getUrlBuilder(), "Cannot return null from a non-@Nullable component method");
        instance.peekViewHelper = Objects.requireNonNull(coreProviders.getPeekViewHelper(), "Cannot return null from a non-@Nullable component method");
        instance.onlineShoppingConfig = DaggerOnlineShoppingComponent.this.configProvider.get();
        return instance;
      }
    }

    // Built through DetailActivitySubcomponentFactoryProvider; like the fragment factory it needs
    // an enclosing component.
    public final class OnlineShoppingDetailActivitySubcomponentFactory implements OnlineShoppingContributorModule_ContributesOnlineShoppingDetailActivityInjector.OnlineShoppingDetailActivitySubcomponent.Factory {
      public OnlineShoppingDetailActivitySubcomponentFactory() {
      }

      @Override
      public AndroidInjector<OnlineShoppingDetailActivity> create(
          OnlineShoppingDetailActivity activity) {
        // Rejects a null activity; the subcomponent does not keep it.
        Objects.requireNonNull(activity);
        return new OnlineShoppingDetailActivitySubcomponentImpl(activity);
      }
    }

    public final class OnlineShoppingDetailActivitySubcomponentImpl implements OnlineShoppingContributorModule_ContributesOnlineShoppingDetailActivityInjector.OnlineShoppingDetailActivitySubcomponent {
      public OnlineShoppingDetailActivitySubcomponentImpl(OnlineShoppingDetailActivity activity) {
      }

      @Override
      public void inject(OnlineShoppingDetailActivity activity) {
        injectOnlineShoppingDetailActivity(activity);
      }

      /**
       * Sets five core services besides the factory; no config field is set here, while the detail
       * view model receives the config.
       */
      private OnlineShoppingDetailActivity injectOnlineShoppingDetailActivity(
          OnlineShoppingDetailActivity instance) {
        instance.viewModelFactory = createViewModelFactory();
        instance.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method");
        instance.reloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method");
        instance.resourceHelper = Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
        instance.navigator = Objects.requireNonNull(coreProviders.getNavigator(), "Cannot return null from a non-@Nullable component method");
        instance.urlBuilder = Objects.requireNonNull(coreProviders.getUrlBuilder(), "Cannot return null from a non-@Nullable component method");
        return instance;
      }
    }

    public final class OnlineShoppingSearchActivitySubcomponentFactory implements OnlineShoppingContributorModule_ContributesOnlineShoppingSearchActivityInjector.OnlineShoppingSearchActivitySubcomponent.Factory {
      public OnlineShoppingSearchActivitySubcomponentFactory() {
      }

      @Override
      public AndroidInjector<OnlineShoppingSearchActivity> create(
          OnlineShoppingSearchActivity activity) {
        // Rejects a null activity before building the stateless subcomponent.
        Objects.requireNonNull(activity);
        return new OnlineShoppingSearchActivitySubcomponentImpl(activity);
      }
    }

    public final class OnlineShoppingSearchActivitySubcomponentImpl implements OnlineShoppingContributorModule_ContributesOnlineShoppingSearchActivityInjector.OnlineShoppingSearchActivitySubcomponent {
      public OnlineShoppingSearchActivitySubcomponentImpl(OnlineShoppingSearchActivity activity) {
      }

      @Override
      public void inject(OnlineShoppingSearchActivity activity) {
        injectOnlineShoppingSearchActivity(activity);
      }

      /**
       * No core service is set on this screen, only the ViewModelFactory.
       */
      private OnlineShoppingSearchActivity injectOnlineShoppingSearchActivity(
          OnlineShoppingSearchActivity instance) {
        instance.viewModelFactory = createViewModelFactory();
        return instance;
      }
    }

    public final class OnlineShoppingSearchLegacyActivitySubcomponentFactory implements OnlineShoppingContributorModule_ContributesOnlineShoppingSearchLegacyActivityInjector.OnlineShoppingSearchLegacyActivitySubcomponent.Factory {
      public OnlineShoppingSearchLegacyActivitySubcomponentFactory() {
      }

      @Override
      public AndroidInjector<OnlineShoppingSearchLegacyActivity> create(
          OnlineShoppingSearchLegacyActivity activity) {
        // Rejects a null activity before building the stateless subcomponent.
        Objects.requireNonNull(activity);
        return new OnlineShoppingSearchLegacyActivitySubcomponentImpl(activity);
      }
    }

    public final class OnlineShoppingSearchLegacyActivitySubcomponentImpl implements OnlineShoppingContributorModule_ContributesOnlineShoppingSearchLegacyActivityInjector.OnlineShoppingSearchLegacyActivitySubcomponent {
      public OnlineShoppingSearchLegacyActivitySubcomponentImpl(OnlineShoppingSearchLegacyActivity activity) {
      }

      @Override
      public void inject(OnlineShoppingSearchLegacyActivity activity) {
        injectOnlineShoppingSearchLegacyActivity(activity);
      }

      /**
       * Each get on the relogin provider set below asks CoreProviders again and throws
       * NullPointerException on null; the other four values are resolved now.
       */
      private OnlineShoppingSearchLegacyActivity injectOnlineShoppingSearchLegacyActivity(
          OnlineShoppingSearchLegacyActivity instance) {
        instance.viewModelFactory = createViewModelFactory();
        instance.trackerDelegate = Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method");
        instance.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method");
        instance.progressDialogMvvmHelper = Objects.requireNonNull(coreProviders.getProgressDialogMvvmHelper(), "Cannot return null from a non-@Nullable component method");
        // The activity receives the provider itself, not a resolved instance
        instance.reloginHelperProvider = DaggerOnlineShoppingComponent.this.reloginHelperProvider;
        return instance;
      }
    }

    public final class OnlineShoppingCategoryActivitySubcomponentFactory implements OnlineShoppingContributorModule_ContributesOnlineShoppingCategoryActivityInjector.OnlineShoppingCategoryActivitySubcomponent.Factory {
      public OnlineShoppingCategoryActivitySubcomponentFactory() {
      }

      @Override
      public AndroidInjector<OnlineShoppingCategoryActivity> create(
          OnlineShoppingCategoryActivity activity) {
        // Rejects a null activity; the subcomponent keeps no reference to it.
        Objects.requireNonNull(activity);
        return new OnlineShoppingCategoryActivitySubcomponentImpl(activity);
      }
    }

    public final class OnlineShoppingCategoryActivitySubcomponentImpl implements OnlineShoppingContributorModule_ContributesOnlineShoppingCategoryActivityInjector.OnlineShoppingCategoryActivitySubcomponent {
      public OnlineShoppingCategoryActivitySubcomponentImpl(OnlineShoppingCategoryActivity activity) {
      }

      @Override
      public void inject(OnlineShoppingCategoryActivity activity) {
        injectOnlineShoppingCategoryActivity(activity);
      }

      /**
       * Sets the factory, five core services from CoreProviders and the cached config, the same
       * object the fragment receives.
       */
      private OnlineShoppingCategoryActivity injectOnlineShoppingCategoryActivity(
          OnlineShoppingCategoryActivity instance) {
        instance.viewModelFactory = createViewModelFactory();
        instance.resourceHelper = Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
        instance.urlBuilder = Objects.requireNonNull(coreProviders.getUrlBuilder(), "Cannot return null from a non-@Nullable component method");
        instance.peekViewHelper = Objects.requireNonNull(coreProviders.getPeekViewHelper(), "Cannot return null from a non-@Nullable component method");
        instance.snackbarHelper = Objects.requireNonNull(coreProviders.getSnackbarHelper(), "Cannot return null from a non-@Nullable component method");
        instance.reloginHelper = Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method");
        instance.onlineShoppingConfig = DaggerOnlineShoppingComponent.this.configProvider.get();
        return instance;
      }
    }
}
