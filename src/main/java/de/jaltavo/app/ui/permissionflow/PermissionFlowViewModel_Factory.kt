/*
 * Builds a PermissionFlowViewModel for dependency injection by taking each constructor dependency
 * from its provider. The view model's constructor takes no observable, so the factory fetches one
 * from its own provider and attaches it afterwards.
 */
package de.jaltavo.app.ui.permissionflow

import dagger.internal.Factory
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

class PermissionFlowViewModel_Factory(val interactorProvider: Provider<CheckPermissionInteractor>,
                                      val snackbarManagerProvider: Provider<SnackbarManager>,
                                      val trackerDelegateProvider: Provider<TrackerDelegate>,
                                      val resourceHelperProvider: Provider<ResourceHelper>,
                                      val observableProvider: Provider<PermissionFlowViewModelObservable>) : Factory<PermissionFlowViewModel> {
    override fun get(): PermissionFlowViewModel {
        val viewModel = PermissionFlowViewModel(interactorProvider.get(), snackbarManagerProvider.get(),
                trackerDelegateProvider.get(), resourceHelperProvider.get())

        // The observable is attached and the callback registered before the view model is
        // returned. A view model from this factory therefore already has an observable when
        // handlePermissionResult writes its state, and later changes on that observable are
        // reported to the view model's callback.
        val observable = observableProvider.get()
        viewModel.observable = observable
        observable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)

        return viewModel
    }
}
