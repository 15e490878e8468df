/*
 * Links an item row's UI to the repository: a checkbox click toggles the bound item's status, and
 * clearing the view model cancels the repository's pending work.
 */
package de.jaltavo.app.shoppinglist.item

import de.jaltavo.app.shoppinglist.ui.ShoppingListTrackingHelper
import de.jaltavo.core.android.BaseViewModel

import javax.inject.Inject

class ShoppingItemViewModel @Inject constructor(
        private val shoppingItemRepository: ShoppingItemRepository,
        val shoppingListTrackingHelper: ShoppingListTrackingHelper
) : BaseViewModel<ShoppingItemViewModelObservable>() {

    /**
     * Ticks the item off, or back on.
     */
    fun onCheckBoxClicked() {
        // Does nothing while no item is bound.
        val item = observable.shoppingItem ?: return
        shoppingItemRepository.toggleShoppingItemStatus(item, CheckBoxClickedObserver(this, item))
    }

    override fun onCleared() {
        // This disposes the repository's whole container, so every call subscribed through it is
        // cancelled, not only this view model's.
        shoppingItemRepository.disposables.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        super.onCleared()
    }
}
