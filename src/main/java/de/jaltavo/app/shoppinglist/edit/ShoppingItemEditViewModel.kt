/*
 * Loads one item through the shopping item DAO into the observable's text, then waits for the
 * dialog's button choice, which arrives through onPropertyChanged when viewAction changes. Save
 * trims the text and, if anything remains, writes it back with UpdateShoppingItemAction, records a
 * tracking event and fires dismissEvent. Cancel fires dismissEvent at once. Both database calls go
 * through applySchedulers and addDisposable.
 */
package de.jaltavo.app.shoppinglist.edit

import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity
import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository
import de.jaltavo.app.shoppinglist.item.UpdateShoppingItemAction
import de.jaltavo.app.shoppinglist.ui.ShoppingListTrackingHelper
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import io.reactivex.Completable
import javax.inject.Inject
import mx.payback.client.android.R
import timber.log.Timber

/**
 * Renames one item of the list. An empty text is refused: the dialog stays open.
 */
class ShoppingItemEditViewModel @Inject constructor(
    private val shoppingItemRepository: ShoppingItemRepository,
    private val shoppingListTrackingHelper: ShoppingListTrackingHelper
) : BaseViewModel<ShoppingItemEditViewModelObservable>() {

    val dismissEvent = SingleLiveEvent<Unit>()

    private var shoppingItem: ShoppingItemEntity? = null

    /**
     * On error the failure is only logged; shoppingItem then stays null and saveShoppingItem
     * returns without writing.
     */
    fun loadShoppingItem(itemId: Long) {
        addDisposable(applySchedulers(shoppingItemRepository.shoppingListDatabase.shoppingItemDao.getItemByIdSingle(itemId))
            .subscribe({ item ->
                shoppingItem = item
                observable.text = item.text
            }, { Timber.e(it) }))
    }

    override fun onPropertyChanged(propertyId: Int) {
        // 235 is the binding id of viewAction
        if (propertyId == 235) {
            when (observable.viewAction) {
                ShoppingItemEditViewModelObservable.ViewAction.POSITIVE_ACTION -> saveShoppingItem()
                ShoppingItemEditViewModelObservable.ViewAction.NEGATIVE_ACTION -> dismissEvent.call()
                // A null action, such as the reset done at the start of saveShoppingItem, does
                // nothing.
                null -> Unit
            }
        }
    }

    private fun saveShoppingItem() {
        observable.viewAction = null
        // A save tapped before the item has loaded is ignored, and the dialog stays open.
        val item = shoppingItem ?: return
        // Example: "  Milk " is stored as "Milk"; "   " trims to empty and is refused.
        val text = observable.text.trim()
        if (text.isEmpty()) return
        item.text = text
        // The update runs as the Completable's action on the item whose text was just set.
        // Tracking and dismissal wait for it to complete; a failure is only logged and the dialog
        // stays open.
        addDisposable(applySchedulers(Completable.fromAction(UpdateShoppingItemAction(shoppingItemRepository, item)))
            .subscribe({
                shoppingListTrackingHelper.trackItemAction(R.string.shopping_list_adb_shoplistedittask, text)
                dismissEvent.call()
            }, { Timber.e(it) }))
    }
}
