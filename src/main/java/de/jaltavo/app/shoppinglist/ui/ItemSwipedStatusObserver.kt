/*
 * When a swipe status toggle completes, this observer passes its entity to the tracking helper,
 * which picks the re-add or check-off event from that entity's status field. Errors are only
 * logged.
 */
package de.jaltavo.app.shoppinglist.ui

import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

import io.reactivex.observers.DisposableCompletableObserver

import timber.log.Timber

class ItemSwipedStatusObserver(
    private val viewModel: ShoppingListViewModel,
    private val item: ShoppingItemEntity
): DisposableCompletableObserver() {

    override fun onComplete() {
        viewModel.shoppingListTrackingHelper.trackItemStatusChange(item)
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
    }
}
