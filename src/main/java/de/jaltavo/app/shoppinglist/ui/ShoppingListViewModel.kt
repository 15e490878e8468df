/*
 * Handles shopping list user actions: a swipe deletes or toggles an item, a drag stores swapped
 * sort orders off the main thread, and the add action stores the trimmed input text. Each
 * repository call receives an observer that reports the action through the tracking helper on
 * completion. observerShoppingItems feeds emitted item lists into the shared observable, which
 * also holds the input text and the keyboard flag.
 */
package de.jaltavo.app.shoppinglist.ui

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper

import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity
import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository
import de.jaltavo.app.shoppinglist.item.UpdateShoppingItemSortOrderAction
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.util.ShareHelper

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mx.payback.client.android.R

import timber.log.Timber

class ShoppingListViewModel @Inject constructor(
    val shoppingListTrackingHelper: ShoppingListTrackingHelper,
    val shoppingItemRepository: ShoppingItemRepository,
    val resourceHelper: ResourceHelper,
    val shareHelper: ShareHelper
) : BaseViewModel<ShoppingListViewModelObservable>() {

    var items: LiveData<List<ShoppingItemEntity>>? = null

    val observerShoppingItems = ShoppingItemsObserver(this)

    /**
     * A swipe to the start deletes the item, a swipe to the end ticks it off (or back on).
     */
    fun onItemSwiped(entity: ShoppingItemEntity?, swipeDirection: Int) {
        // A null entity is ignored.
        val item = entity ?: return
        // LEFT is accepted alongside START, so either constant deletes; every other value,
        // including 0, toggles the status.
        if (swipeDirection == ItemTouchHelper.START || swipeDirection == ItemTouchHelper.LEFT) {
            shoppingItemRepository.deleteShoppingItem(item, ItemSwipedDeleteObserver(this, item))
        } else {
            shoppingItemRepository.toggleShoppingItemStatus(item, ItemSwipedStatusObserver(this, item))
        }
    }

    /**
     * Stores the sort orders swapped while dragging; the item dropped at [position] is tracked.
     */
    fun onItemsDragged(swapOperations: List<android.util.Pair<Long, Long>>, position: Int) {
        // The sort order update runs on the io scheduler, and its completion is observed on the
        // main thread, where ItemDraggedObserver reads the payload. The subscription is added to
        // the repository's disposables.
        Completable.fromAction(UpdateShoppingItemSortOrderAction(shoppingItemRepository, swapOperations))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ItemDraggedObserver(this, position))
            .also { shoppingItemRepository.disposables.add(it) }
    }

    fun addShoppingItem() {
        val text = observable.newShoppingItemText
        // Blank input adds nothing and instead requests the soft keyboard.
        if (text.isNullOrBlank()) {
            observable.showSoftKeyboard = true
        } else {
            // Strips leading and trailing characters up to and including the space character
            shoppingItemRepository.addShoppingItem(text.toString().trim { it <= ' ' }, object : DisposableCompletableObserver() {
                override fun onComplete() {
                    // Tracking uses the untrimmed text, so "  milk " is stored as "milk" but
                    // tracked as "  milk ".
                    val trackedItemText = text.toString()
                    shoppingListTrackingHelper.trackItemAction(R.string.shopping_list_adb_shoplistaddtask, trackedItemText)
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                }
            })
        }
        // The input is cleared on both branches, including after blank input.
        observable.newShoppingItemText = null
    }

}
