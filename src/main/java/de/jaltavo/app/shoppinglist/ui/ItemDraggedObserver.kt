/*
 * After a drag reorder completes, this observer looks up the entity at the dropped position in the
 * current payload and sends a reorder tracking event with its text. If that entity is missing, or
 * the update fails, the problem is only logged.
 */
package de.jaltavo.app.shoppinglist.ui

import io.reactivex.observers.DisposableCompletableObserver

import mx.payback.client.android.R

import timber.log.Timber

class ItemDraggedObserver(
    private val viewModel: ShoppingListViewModel,
    private val position: Int
) : DisposableCompletableObserver() {
    override fun onComplete() {
        val item = viewModel.observable.shoppingListPayload.getItem(position).shoppingItemEntity
        if (item != null) {
            viewModel.shoppingListTrackingHelper.trackItemAction(R.string.shopping_list_adb_shoplistreordertask, item.text)
        } else {
            val exception = IllegalStateException("ShoppingItem entity should not be null!")
            Timber.e(exception)
        }
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
    }

}
