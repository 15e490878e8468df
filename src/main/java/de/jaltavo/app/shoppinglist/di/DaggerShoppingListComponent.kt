/*
 * Assembles the shopping list object graph from a CoreProviders instance that supplies shared
 * objects such as the Application, resource helper, tracker delegate and Gson. The init block
 * chains providers: the Application feeds the Room database, the database feeds the repository,
 * and the repository feeds the service, the tracking helper and the three view model factories.
 * Only the database and the service are wrapped in DoubleCheck, so they are built once per
 * component, while repositories, helpers and view models are built anew on each request. The two
 * activities and the edit fragment are injected through subcomponents that the dispatching
 * injectors look up by class, and their inject methods assign fields directly.
 */
package de.jaltavo.app.shoppinglist.di

import android.app.Activity
import android.app.Application
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.work.RxWorker
import androidx.lifecycle.ViewModel
import de.jaltavo.app.shoppinglist.item.ShoppingItemViewModelObservable
import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModelObservable
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import de.jaltavo.app.shoppinglist.ShoppingListService
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabase
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabaseInitUtil
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabaseInitUtil_Factory
import de.jaltavo.app.shoppinglist.deeplink.ShoppingListDeeplinkHelper
import de.jaltavo.app.shoppinglist.deeplink.ShoppingListMatcher
import de.jaltavo.app.shoppinglist.deeplink.ShoppingListMatcher_Factory
import de.jaltavo.app.shoppinglist.di.ShoppingListContributorModule_ContributesTaskEditDialogFragmentInjector.ShoppingItemEditDialogFragmentSubcomponent
import de.jaltavo.app.shoppinglist.di.ShoppingListContributorModule_ContributesTaskListActivityInjector.ShoppingListActivitySubcomponent
import de.jaltavo.app.shoppinglist.di.ShoppingListContributorModule_ContributesTaskListDeeplinkActivity.ShoppingListDeeplinkActivitySubcomponent
import de.jaltavo.app.shoppinglist.edit.ShoppingItemEditDialogFragment
import de.jaltavo.app.shoppinglist.edit.ShoppingItemEditViewModel
import de.jaltavo.app.shoppinglist.edit.ShoppingItemEditViewModelObservable
import de.jaltavo.app.shoppinglist.edit.ShoppingItemEditViewModelObservable_Factory
import de.jaltavo.app.shoppinglist.edit.ShoppingItemEditViewModel_Factory
import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository
import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository_Factory
import de.jaltavo.app.shoppinglist.item.ShoppingItemViewModel
import de.jaltavo.app.shoppinglist.item.ShoppingItemViewModelObservable_Factory
import de.jaltavo.app.shoppinglist.item.ShoppingItemViewModel_Factory
import de.jaltavo.app.shoppinglist.ui.ShoppingListActivity
import de.jaltavo.app.shoppinglist.ui.ShoppingListAdapter
import de.jaltavo.app.shoppinglist.ui.ShoppingListDeeplinkActivity
import de.jaltavo.app.shoppinglist.ui.ShoppingListTrackingHelper
import de.jaltavo.app.shoppinglist.ui.ShoppingListTrackingHelper_Factory
import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModel
import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModelObservable_Factory
import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModel_Factory
import de.jaltavo.core.android.ViewModelFactory
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.util.ShareHelper
import java.util.Objects
import javax.inject.Provider

/**
 * The component keeps coreProviders for its whole lifetime, and every getter class and inject
 * method reads from it lazily, so a null property there surfaces as a NullPointerException only
 * when that object is first requested.
 */
class DaggerShoppingListComponent constructor(val coreProviders: CoreProviders) : ShoppingListComponent {
    class Factory : ShoppingListComponent.Factory
    companion object {
        const val componentIndex = 0
    }

    var applicationProvider: Provider<Application>

    /**
     * DoubleCheck scopes this provider: the first get builds the database and every later get
     * returns that same instance, so all repositories built by this component share one database.
     */
    var databaseProvider: Provider<ShoppingListDatabase>

    /**
     * This provider is unscoped, so each get constructs a new ShoppingItemRepository around the
     * shared database.
     */
    var itemRepositoryProvider: Provider<ShoppingItemRepository>

    var resourceHelperProvider: Provider<ResourceHelper>

    var databaseInitUtilProvider: Provider<ShoppingListDatabaseInitUtil>

    /**
     * This provider is scoped like the database, so shoppingListService returns one service per
     * component.
     */
    var serviceProvider: Provider<ShoppingListService>

    var trackerDelegateProvider: Provider<TrackerDelegate>

    var trackingHelperProvider: Provider<ShoppingListTrackingHelper>

    var shareHelperProvider: Provider<ShareHelper>

    /**
     * The three view model providers are unscoped, so each get yields a new view model with fresh
     * dependencies.
     */
    var listViewModelProvider: Provider<ShoppingListViewModel>

    var itemViewModelProvider: Provider<ShoppingItemViewModel>

    var editViewModelProvider: Provider<ShoppingItemEditViewModel>

    /**
     * Each get returns a new subcomponent factory, and these factories hold no state beyond the
     * enclosing component.
     */
    var activityInjectorFactoryProvider: Provider<ShoppingListActivitySubcomponent.Factory>

    var deeplinkInjectorFactoryProvider: Provider<ShoppingListDeeplinkActivitySubcomponent.Factory>

    var editFragmentInjectorFactoryProvider: Provider<ShoppingItemEditDialogFragmentSubcomponent.Factory>

    /**
     * This is passed to the activity as a Provider rather than an instance, so the activity
     * resolves the relogin helper only when it calls get.
     */
    var reloginHelperProvider: Provider<ReloginHelper>

    /**
     * Order matters because each factory captures the Provider objects passed to it at
     * construction. A dependency's provider must therefore be assigned before the factory that
     * needs it, and reassigning a field afterwards would not change factories already built.
     */
    init {
        applicationProvider = de_jaltavo_core_di_CoreProviders_getApplication(coreProviders)
        // For example, the first databaseProvider.get() calls the module factory to build the Room
        // database, and a second call returns the cached instance without touching Room.
        databaseProvider = DoubleCheck.provider(ShoppingListModule_ProvideShoppingListDatabaseFactory(applicationProvider))
        itemRepositoryProvider = ShoppingItemRepository_Factory(databaseProvider) as Provider<ShoppingItemRepository>
        resourceHelperProvider = de_jaltavo_core_di_CoreProviders_getResourceHelper(coreProviders)
        databaseInitUtilProvider = ShoppingListDatabaseInitUtil_Factory(resourceHelperProvider, databaseProvider) as Provider<ShoppingListDatabaseInitUtil>
        // DoubleCheck wraps the service, so the service built on the first get is returned for
        // every later request, including reads of shoppingListService.
        serviceProvider = DoubleCheck.provider(ShoppingListModule_ProvideShoppingListServiceFactory.create(itemRepositoryProvider, ShoppingListMatcher_Factory() as Provider<ShoppingListMatcher>, resourceHelperProvider, databaseInitUtilProvider))
        trackerDelegateProvider = de_jaltavo_core_di_CoreProviders_getTrackerDelegate(coreProviders)
        trackingHelperProvider = ShoppingListTrackingHelper_Factory(trackerDelegateProvider, resourceHelperProvider, itemRepositoryProvider) as Provider<ShoppingListTrackingHelper>
        shareHelperProvider = de_jaltavo_core_di_CoreProviders_getShareHelper(coreProviders)
        listViewModelProvider = ShoppingListViewModel_Factory(trackingHelperProvider, itemRepositoryProvider, resourceHelperProvider, shareHelperProvider, ShoppingListViewModelObservable_Factory() as Provider<ShoppingListViewModelObservable>)
        itemViewModelProvider = ShoppingItemViewModel_Factory(itemRepositoryProvider, trackingHelperProvider, ShoppingItemViewModelObservable_Factory() as Provider<ShoppingItemViewModelObservable>) as Provider<ShoppingItemViewModel>
        editViewModelProvider = ShoppingItemEditViewModel_Factory(itemRepositoryProvider, trackingHelperProvider, ShoppingItemEditViewModelObservable_Factory() as Provider<ShoppingItemEditViewModelObservable>)
        // These anonymous providers defer creating each subcomponent factory until the dispatching
        // injector looks up its class.
        activityInjectorFactoryProvider = object : Provider<ShoppingListActivitySubcomponent.Factory> {
            override fun get(): ShoppingListActivitySubcomponent.Factory {
                return ShoppingListActivitySubcomponentFactory()
            }
        }
        deeplinkInjectorFactoryProvider = object : Provider<ShoppingListDeeplinkActivitySubcomponent.Factory> {
            override fun get(): ShoppingListDeeplinkActivitySubcomponent.Factory {
                return ShoppingListDeeplinkActivitySubcomponentFactory()
            }
        }
        editFragmentInjectorFactoryProvider = object : Provider<ShoppingItemEditDialogFragmentSubcomponent.Factory> {
            override fun get(): ShoppingItemEditDialogFragmentSubcomponent.Factory {
                return ShoppingItemEditDialogFragmentSubcomponentFactory()
            }
        }
        reloginHelperProvider = de_jaltavo_core_di_CoreProviders_getReloginHelper(coreProviders)
    }

    /**
     * This reads through the scoped provider, so repeated reads return the same database.
     */
    override val shoppingListDatabase: ShoppingListDatabase get() = databaseProvider.get()

    override val shoppingListService: ShoppingListService get() = serviceProvider.get()

    override fun inject(adapter: ShoppingListAdapter) {
        // Only the view model factory is kept; the tracking and resource helpers are resolved without being stored.
        createTrackingHelper()
        // The adapter gets a new ViewModelFactory whose providers create fresh view models on each
        // request.
        adapter.viewModelFactory = createViewModelFactory()
        Objects.requireNonNull(coreProviders.resourceHelper, "Cannot return null from a non-@Nullable component method")
    }

    /**
     * Every call builds a new three-entry class map and passes an empty string-keyed map, so
     * lookup goes only by the injected object's class.
     */
    override fun getActivityInjector(): DispatchingAndroidInjector<Activity> = DispatchingAndroidInjector_Factory.newInstance(createSubcomponentFactories(), mapOf())

    /**
     * The keys are the concrete classes ShoppingListActivity, ShoppingListDeeplinkActivity and
     * ShoppingItemEditDialogFragment. The size hint 3 matches the three put calls.
     */
    fun createSubcomponentFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> =
            MapBuilder.newMapBuilder<Class<*>, Provider<AndroidInjector.Factory<*>>>(3)
                    .put(ShoppingListActivity::class.java, activityInjectorFactoryProvider as Provider<AndroidInjector.Factory<*>>)
                    .put(ShoppingListDeeplinkActivity::class.java, deeplinkInjectorFactoryProvider as Provider<AndroidInjector.Factory<*>>)
                    .put(ShoppingItemEditDialogFragment::class.java, editFragmentInjectorFactoryProvider as Provider<AndroidInjector.Factory<*>>)
                    .build()

    /**
     * This shares createSubcomponentFactories with the activity injector, so every dispatching
     * injector here is built from the same three class entries.
     */
    override fun getFragmentInjector(): DispatchingAndroidInjector<Fragment> = DispatchingAndroidInjector_Factory.newInstance(createSubcomponentFactories(), mapOf())

    override fun getServiceInjector(): DispatchingAndroidInjector<Service> = DispatchingAndroidInjector_Factory.newInstance(createSubcomponentFactories(), mapOf())

    override fun getWorkerInjector(): DispatchingAndroidInjector<RxWorker> = DispatchingAndroidInjector_Factory.newInstance(createSubcomponentFactories(), mapOf())

    /**
     * This builds an unscoped repository directly, just as itemRepositoryProvider would: a new
     * repository per call over the one shared database.
     */
    fun createItemRepository(): ShoppingItemRepository = ShoppingItemRepository(databaseProvider.get())

    /**
     * Each call resolves the tracker delegate and resource helper from coreProviders, throwing
     * NullPointerException if either is null, and gives the helper its own new repository.
     */
    fun createTrackingHelper(): ShoppingListTrackingHelper = ShoppingListTrackingHelper(
            Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method"),
            Objects.requireNonNull(coreProviders.resourceHelper, "Cannot return null from a non-@Nullable component method"),
            createItemRepository())

    /**
     * This maps each view model class to its unscoped provider. Those three classes are the only
     * ones the factory is built with, and each call creates a new map and a new factory.
     */
    fun createViewModelFactory(): ViewModelFactory =
            ViewModelFactory(mapOf(Pair(ShoppingListViewModel::class.java, listViewModelProvider as Provider<ViewModel>), Pair(ShoppingItemViewModel::class.java, itemViewModelProvider as Provider<ViewModel>), Pair(ShoppingItemEditViewModel::class.java, editViewModelProvider as Provider<ViewModel>)))

    /**
     * Each get re-reads coreProviders.application instead of caching it, and throws
     * NullPointerException with the given message if it is null. The other CoreProviders getter
     * classes below follow the same pattern for their own property.
     */
    class de_jaltavo_core_di_CoreProviders_getApplication : Provider<Application> {
        val coreProviders: CoreProviders

        constructor(coreProviders: CoreProviders) {
            this.coreProviders = coreProviders
        }

        override fun get(): Application = Objects.requireNonNull(coreProviders.application, "Cannot return null from a non-@Nullable component method")
    }

    class de_jaltavo_core_di_CoreProviders_getResourceHelper : Provider<ResourceHelper> {
        val coreProviders: CoreProviders

        constructor(coreProviders: CoreProviders) {
            this.coreProviders = coreProviders
        }

        override fun get(): ResourceHelper = Objects.requireNonNull(coreProviders.resourceHelper, "Cannot return null from a non-@Nullable component method")
    }

    class de_jaltavo_core_di_CoreProviders_getTrackerDelegate : Provider<TrackerDelegate> {
        val coreProviders: CoreProviders

        constructor(coreProviders: CoreProviders) {
            this.coreProviders = coreProviders
        }

        override fun get(): TrackerDelegate = Objects.requireNonNull(coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
    }

    class de_jaltavo_core_di_CoreProviders_getShareHelper : Provider<ShareHelper> {
        val coreProviders: CoreProviders

        constructor(coreProviders: CoreProviders) {
            this.coreProviders = coreProviders
        }

        override fun get(): ShareHelper = Objects.requireNonNull(coreProviders.shareHelper, "Cannot return null from a non-@Nullable component method")
    }

    /**
     * Each call creates a new subcomponent. The activity passed to create goes to the constructor,
     * but injection works on the instance passed to inject.
     */
    inner class ShoppingListActivitySubcomponentFactory : ShoppingListActivitySubcomponent.Factory {
        override fun create(instance: ShoppingListActivity): AndroidInjector<ShoppingListActivity> = ShoppingListActivitySubcomponentImpl(instance)
    }

    inner class ShoppingListActivitySubcomponentImpl(instance: ShoppingListActivity) : ShoppingListActivitySubcomponent {
        override fun inject(instance: ShoppingListActivity) {
            // Four fields are assigned in order: a new view model factory, the snackbar and
            // progress dialog helpers read from coreProviders, and the relogin helper provider. A
            // null snackbar or progress helper throws before the later fields are assigned.
            instance.viewModelFactory = createViewModelFactory()
            instance.snackbarHelper = Objects.requireNonNull(coreProviders.snackbarHelper, "Cannot return null from a non-@Nullable component method")
            instance.progressDialogMvvmHelper = Objects.requireNonNull(coreProviders.progressDialogMvvmHelper, "Cannot return null from a non-@Nullable component method")
            instance.reloginHelperProvider = reloginHelperProvider
        }
    }

    inner class ShoppingListDeeplinkActivitySubcomponentFactory : ShoppingListDeeplinkActivitySubcomponent.Factory {
        override fun create(instance: ShoppingListDeeplinkActivity): AndroidInjector<ShoppingListDeeplinkActivity> = ShoppingListDeeplinkActivitySubcomponentImpl(instance)
    }

    inner class ShoppingListDeeplinkActivitySubcomponentImpl(instance: ShoppingListDeeplinkActivity) : ShoppingListDeeplinkActivitySubcomponent {
        override fun inject(instance: ShoppingListDeeplinkActivity) {
            // Each injection builds a new deep link helper with its own repository and tracking
            // helper. Because lastToast lives on the helper, cancelling a previous toast only
            // reaches toasts shown through this same helper instance.
            instance.shoppingListDeeplinkHelper = ShoppingListDeeplinkHelper(
                    Objects.requireNonNull(coreProviders.userManager, "Cannot return null from a non-@Nullable component method"),
                    Objects.requireNonNull(coreProviders.application, "Cannot return null from a non-@Nullable component method"),
                    Objects.requireNonNull(coreProviders.gson, "Cannot return null from a non-@Nullable component method"),
                    createTrackingHelper(), createItemRepository())
        }
    }

    inner class ShoppingItemEditDialogFragmentSubcomponentFactory : ShoppingItemEditDialogFragmentSubcomponent.Factory {
        override fun create(instance: ShoppingItemEditDialogFragment): AndroidInjector<ShoppingItemEditDialogFragment> = ShoppingItemEditDialogFragmentSubcomponentImpl(instance)
    }

    inner class ShoppingItemEditDialogFragmentSubcomponentImpl(instance: ShoppingItemEditDialogFragment) : ShoppingItemEditDialogFragmentSubcomponent {
        override fun inject(instance: ShoppingItemEditDialogFragment) {
            // This bypasses editViewModelProvider and the ViewModelFactory: the fragment gets a
            // view model built here with a new repository and tracking helper. apply sets its
            // observable to a fresh ShoppingItemEditViewModelObservable before the assignment.
            instance.viewModel = ShoppingItemEditViewModel(createItemRepository(), createTrackingHelper()).apply { observable = ShoppingItemEditViewModelObservable() }
        }
    }

    /**
     * Because it is used through reloginHelperProvider, this null check runs each time the
     * activity calls get, not at injection.
     */
    class de_jaltavo_core_di_CoreProviders_getReloginHelper : Provider<ReloginHelper> {
        val coreProviders: CoreProviders

        constructor(coreProviders: CoreProviders) {
            this.coreProviders = coreProviders
        }

        override fun get(): ReloginHelper = Objects.requireNonNull(coreProviders.reloginHelper, "Cannot return null from a non-@Nullable component method")
    }
}
