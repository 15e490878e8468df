/*
 * Once a swipe deletion completes, this observer sends a delete tracking event with the text of
 * the entity it was constructed with. Errors are only logged.
 */
package de.jaltavo.app.shoppinglist.ui

import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

import io.reactivex.observers.DisposableCompletableObserver

import mx.payback.client.android.R

import timber.log.Timber

class ItemSwipedDeleteObserver(
    private val viewModel: ShoppingListViewModel,
    private val item: ShoppingItemEntity
) : DisposableCompletableObserver() {

    override fun onComplete() {
        viewModel.shoppingListTrackingHelper.trackItemAction(R.string.shopping_list_adb_shoplistdeletetask, item.text)
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
    }
}
