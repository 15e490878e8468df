/*
 * Dagger factory that builds OnlineShoppingViewModel from its three providers. It then attaches an
 * observable from the fourth provider and registers the view model's property callback on it.
 */
package de.jaltavo.app.onlineshopping.ui.home

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.interactor.GetHomeItemsInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Provider

public class OnlineShoppingViewModel_Factory(
    public val trackerDelegateProvider: Provider<TrackerDelegate>,
    public val homeItemsInteractorProvider: Provider<GetHomeItemsInteractor>,
    public val errorHandlerProvider: Provider<RestApiErrorHandler>,
    public val observableProvider: Provider<OnlineShoppingViewModelObservable>
) : Factory<OnlineShoppingViewModel> {
    public override fun `get`(): OnlineShoppingViewModel {
        val viewModel = OnlineShoppingViewModel(trackerDelegateProvider.get(), homeItemsInteractorProvider.get(), errorHandlerProvider.get())
        val observable = observableProvider.get()
        // The observable is set right after construction and before any use, because onInitialized
        // reads and writes it.
        viewModel.observable = observable
        observable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)
        return viewModel
    }
}
