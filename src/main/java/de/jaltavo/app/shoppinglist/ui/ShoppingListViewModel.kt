package de.jaltavo.app.shoppinglist.ui

import androidx.lifecycle.LiveData

import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity
import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.util.ShareHelper

import io.reactivex.observers.DisposableCompletableObserver

import javax.inject.Inject

import mx.payback.client.android.R

import timber.log.Timber

class ShoppingListViewModel @Inject constructor(
    val shoppingListTrackingHelper: ShoppingListTrackingHelper,
    private val shoppingItemRepository: ShoppingItemRepository,
    private val resourceHelper: ResourceHelper,
    private val shareHelper: ShareHelper
) : BaseViewModel<ShoppingListViewModelObservable>() {

    var items: LiveData<List<ShoppingItemEntity>>? = null

    /**
     * Blank input adds nothing and asks for the soft keyboard instead. The input is cleared in
     * both branches.
     */
    fun addShoppingItem() {
        val text = observable.newShoppingItemText
        if (text.isNullOrBlank()) {
            observable.showSoftKeyboard = true
        } else {
            // Strips leading and trailing characters up to and including the space character
            shoppingItemRepository.addShoppingItem(text.toString().trim { it <= ' ' }, object : DisposableCompletableObserver() {
                override fun onComplete() {
                    // The tracked text is the untrimmed input, not the trimmed text handed to the
                    // repository.
                    val trackedItemText = text.toString()
                    shoppingListTrackingHelper.trackItemAction(R.string.shopping_list_adb_shoplistaddtask, trackedItemText)
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                }
            })
        }
        // This runs as soon as the add is started, before it completes. The text was already
        // captured in the local val.
        observable.newShoppingItemText = null
    }

}
