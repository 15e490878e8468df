/*
 * Builds a ShoppingItemEditViewModel from its two constructor providers, then gives it an
 * observable from the third provider and registers the view model's property callback on that
 * observable, so viewAction changes reach onPropertyChanged.
 */
package de.jaltavo.app.shoppinglist.edit

import dagger.internal.Factory
import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository
import de.jaltavo.app.shoppinglist.ui.ShoppingListTrackingHelper
import javax.inject.Provider

class ShoppingItemEditViewModel_Factory(
    private val shoppingItemRepositoryProvider: Provider<ShoppingItemRepository>,
    private val shoppingListTrackingHelperProvider: Provider<ShoppingListTrackingHelper>,
    private val observableProvider: Provider<ShoppingItemEditViewModelObservable>
) : Factory<ShoppingItemEditViewModel> {

    override fun get(): ShoppingItemEditViewModel =
        ShoppingItemEditViewModel(shoppingItemRepositoryProvider.get(), shoppingListTrackingHelperProvider.get()).also {
            val observable = observableProvider.get()
            it.observable = observable
            observable.addOnPropertyChangedCallback(it.onPropertyChangedCallback)
        }
}
