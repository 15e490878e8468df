/*
 * Observer for the status toggle started from the item checkbox: when the update completes it
 * reports the item's new status to tracking, and on error it only logs.
 */
package de.jaltavo.app.shoppinglist.item

import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

import io.reactivex.observers.DisposableCompletableObserver

import timber.log.Timber

class CheckBoxClickedObserver(
        private val viewModel: ShoppingItemViewModel,
        private val shoppingItem: ShoppingItemEntity
) : DisposableCompletableObserver() {

    override fun onComplete() {
        viewModel.shoppingListTrackingHelper.trackItemStatusChange(shoppingItem)
    }

    override fun onError(e: Throwable) {
        Timber.d(e)
    }
}
