package de.jaltavo.app.shoppinglist.deeplink

import io.reactivex.observers.DisposableCompletableObserver
import mx.payback.client.android.R
import timber.log.Timber

/** Tracks the added item and confirms it with a toast once adding it has completed. */
class AddShoppingItemObserver : DisposableCompletableObserver() {
    /**
     * Set itemText and helper before subscribing; onComplete reads both and throws if either is
     * still unset.
     */
    lateinit var itemText: String
    lateinit var helper: ShoppingListDeeplinkHelper

    override fun onComplete() {
        helper.shoppingListTrackingHelper.trackItemAction(R.string.shopping_list_adb_shoplistadddeeplink, itemText)
        helper.showToast(helper.application.getString(R.string.shoppinglist_deeplink_add_toast_success))
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
    }
}
