/*
 * Copies each list emitted by the LiveData into the view model's observable and rebuilds the
 * payload, using the current show-done flag.
 */
package de.jaltavo.app.shoppinglist.ui

import androidx.lifecycle.Observer

import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

class ShoppingItemsObserver(private val viewModel: ShoppingListViewModel) : Observer<List<ShoppingItemEntity>> {

    override fun onChanged(shoppingItems: List<ShoppingItemEntity>?) {
        viewModel.observable.let { observable ->
            observable.shoppingListItems = shoppingItems

            // A null list is still stored in shoppingListItems, but the previous payload is kept.
            if (shoppingItems != null) {
                observable.shoppingListPayload = ShoppingListPayload(shoppingItems, observable.isShowShoppingItemsDone)
            }
        }
    }
}
