/*
 * Builds a ShoppingListViewModel from four providers. It then assigns the provided observable and
 * registers the model's property-changed callback on it. The observable is set after construction
 * because the view model's constructor does not take it.
 */
package de.jaltavo.app.shoppinglist.ui

import dagger.internal.Factory

import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.util.ShareHelper

import javax.inject.Provider

class ShoppingListViewModel_Factory(
    private val trackingHelperProvider: Provider<ShoppingListTrackingHelper>,
    private val repositoryProvider: Provider<ShoppingItemRepository>,
    private val resourceHelperProvider: Provider<ResourceHelper>,
    private val shareHelperProvider: Provider<ShareHelper>,
    private val observableProvider: Provider<ShoppingListViewModelObservable>
) : Factory<ShoppingListViewModel> {

    override fun get(): ShoppingListViewModel {
        val model = ShoppingListViewModel(
            trackingHelperProvider.get(),
            repositoryProvider.get(),
            resourceHelperProvider.get(),
            shareHelperProvider.get()
        )
        val observable = observableProvider.get()
        // This must happen before the model is returned, since ShoppingItemsObserver and the
        // action handlers read model.observable.
        model.observable = observable
        observable.addOnPropertyChangedCallback(model.onPropertyChangedCallback)
        return model
    }
}
