/*
 * Builds a StoreLocatorViewModel for Dagger and returns it typed as BaseViewModel<*>. get() takes
 * one value from each of the eight constructor providers and builds the view model. It then
 * assigns the observable from the ninth provider and registers the view model's property-changed
 * callback on that observable, so changes to the observable reach the view model from the start.
 */
package de.jaltavo.app.storelocator.ui

import dagger.internal.Factory

import de.jaltavo.app.storelocator.StoreLocatorConfig
import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetBranchesInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.user.UserManager

import javax.inject.Provider

/**
 * Each provider is read only inside get(), so nothing is resolved when the factory itself is
 * created.
 */
class StoreLocatorViewModel_Factory(
    private val runtimeConfigProvider: Provider<RuntimeConfig<StoreLocatorConfig>>,
    private val branchesInteractorProvider: Provider<GetBranchesInteractor>,
    private val storeItemInteractorProvider: Provider<GetStoreItemInteractor>,
    private val userManagerProvider: Provider<UserManager>,
    private val trackerDelegateProvider: Provider<TrackerDelegate>,
    private val snackbarManagerProvider: Provider<SnackbarManager>,
    private val resourceHelperProvider: Provider<ResourceHelper>,
    private val errorHandlerProvider: Provider<RestApiErrorHandler>,
    private val observableProvider: Provider<StoreLocatorViewModelObservable>
) : Factory<BaseViewModel<*>> {

    /**
     * Each call constructs a new StoreLocatorViewModel. The observable is not a constructor
     * argument; it is set afterwards inside also, before the instance is returned to the caller.
     */
    override fun get(): BaseViewModel<*> {
        return StoreLocatorViewModel(
            runtimeConfigProvider.get(),
            branchesInteractorProvider.get(),
            storeItemInteractorProvider.get(),
            userManagerProvider.get(),
            trackerDelegateProvider.get(),
            snackbarManagerProvider.get(),
            resourceHelperProvider.get(),
            errorHandlerProvider.get()
        ).also { viewModel ->
            viewModel.observable = observableProvider.get()
            // This reads viewModel.observable, so it must run after the assignment above.
            // Otherwise the callback would be registered on whatever the property held before, not
            // on the provided observable.
            viewModel.observable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)
        }
    }
}
