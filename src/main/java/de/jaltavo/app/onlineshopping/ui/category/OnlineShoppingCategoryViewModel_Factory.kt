/*
 * Dagger factory for the category view model. Each get() builds a new instance from the provider
 * values, then sets its observable separately because the constructor does not take one.
 */
package de.jaltavo.app.onlineshopping.ui.category

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.interactor.GetCategoryItemsInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Provider

class OnlineShoppingCategoryViewModel_Factory(
    val trackerDelegateProvider: Provider<TrackerDelegate>,
    val urlBuilderProvider: Provider<UrlBuilder>,
    val categoryItemsInteractorProvider: Provider<GetCategoryItemsInteractor>,
    val errorHandlerProvider: Provider<RestApiErrorHandler>,
    val resourceHelperProvider: Provider<ResourceHelper>,
    val observableProvider: Provider<OnlineShoppingCategoryViewModelObservable>
) : Factory<OnlineShoppingCategoryViewModel> {
    override fun get() = OnlineShoppingCategoryViewModel(
        trackerDelegateProvider.get(),
        urlBuilderProvider.get(),
        categoryItemsInteractorProvider.get(),
        errorHandlerProvider.get(),
        resourceHelperProvider.get()
    ).apply {
        // The observable comes from its own provider and gets the view model's
        // onPropertyChangedCallback attached, so later property writes reach that callback.
        observable = observableProvider.get().apply {
            addOnPropertyChangedCallback(onPropertyChangedCallback)
        }
    }
}
