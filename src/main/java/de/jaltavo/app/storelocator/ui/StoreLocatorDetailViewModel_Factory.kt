/*
 * Builds a StoreLocatorDetailViewModel on each get() call, taking its six constructor dependencies
 * from the injected providers. The detail observable is not a constructor argument. It is fetched
 * afterwards and stored on the view model's observable field. The view model's own callback is
 * then registered on it, so the view model hears property changes on the observable.
 */
package de.jaltavo.app.storelocator.ui

import dagger.internal.Factory

import de.jaltavo.app.storelocator.StoreLocatorConfig
import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetBranchInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager

import javax.inject.Provider

public class StoreLocatorDetailViewModel_Factory(
    private val runtimeConfigProvider: Provider<RuntimeConfig<StoreLocatorConfig>>,
    private val branchInteractorProvider: Provider<GetBranchInteractor>,
    private val storeItemInteractorProvider: Provider<GetStoreItemInteractor>,
    private val trackerProvider: Provider<TrackerDelegate>,
    private val snackbarManagerProvider: Provider<SnackbarManager>,
    private val resourceHelperProvider: Provider<ResourceHelper>,
    private val observableProvider: Provider<StoreLocatorDetailViewModelObservable>,
) : Factory<BaseViewModel<*>> {
    public override fun `get`(): BaseViewModel<*> {
        val instance = StoreLocatorDetailViewModel(
            runtimeConfigProvider.`get`(),
            branchInteractorProvider.`get`(),
            storeItemInteractorProvider.`get`(),
            trackerProvider.`get`(),
            snackbarManagerProvider.`get`(),
            resourceHelperProvider.`get`()
        )
        val observable = observableProvider.`get`()
        // Set after construction, so the constructor itself cannot read the observable.
        instance.observable = observable
        // Without this registration, changes such as storeItem or isError would not reach the view
        // model.
        observable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
        return instance
    }
}
