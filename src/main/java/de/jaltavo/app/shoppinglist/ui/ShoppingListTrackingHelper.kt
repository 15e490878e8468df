/*
 * Sends shopping list tracking events. Each action first asks the repository for item counts by
 * status. It then builds one action request carrying the event's string resource tag, the list
 * page name, the done and to-do counts, and the item text. trackItemStatusChange only chooses the
 * tag and delegates to trackItemAction. The request is sent from inside the repository callback,
 * so nothing is sent when the count query fails.
 */
package de.jaltavo.app.shoppinglist.ui

import androidx.annotation.StringRes

import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus
import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity
import de.jaltavo.app.shoppinglist.item.ShoppingItemCounter
import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.tracking.omniture.TrackingContext

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

import mx.payback.client.android.R

import timber.log.Timber

class ShoppingListTrackingHelper @Inject constructor(
    val trackerDelegate: TrackerDelegate,
    private val resourceHelper: ResourceHelper,
    private val shoppingItemRepository: ShoppingItemRepository
) : TrackingContext {

    fun trackItemAction(@StringRes tag: Int, text: String?) {
        shoppingItemRepository.getCountByStatus(object : DisposableSingleObserver<ShoppingItemCounter>() {
            override fun onSuccess(shoppingItemCounter: ShoppingItemCounter) {
                val countDone = shoppingItemCounter.getCount(ShoppingItemStatus.DONE)
                val countPending = shoppingItemCounter.getCount(ShoppingItemStatus.PENDING)
                // Null, empty or whitespace-only text is replaced by the not-available string
                // resource; for example, "  " is tracked as that resource's text.
                val textToTrack = if (text.isNullOrBlank()) {
                    resourceHelper.getString(R.string.adb_not_available)
                } else {
                    text
                }
                ActionTrackingRequestBuilder(tag, trackerDelegate)
                    .apply { setPageNameId(R.string.shopping_list_adb_list) }
                    .addContextData("product.shoplist_done_counter", countDone.toString())
                    .addContextData("product.shoplist_todo_counter", countPending.toString())
                    .addContextData("product.shoplist_item", textToTrack)
                    .send()
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
            }
        })
    }

    fun trackItemStatusChange(shoppingItemEntity: ShoppingItemEntity) {
        // A PENDING entity yields the re-add tag; any other status, such as DONE, yields the
        // check-off tag.
        val tag = if (shoppingItemEntity.status == ShoppingItemStatus.PENDING) {
            R.string.shopping_list_adb_shoplistreaddtask
        } else {
            R.string.shopping_list_adb_shoplistcheckofftask
        }
        trackItemAction(tag, shoppingItemEntity.text)
    }

    /**
     * The list page resource also serves as the view id of this tracking context.
     */
    override fun getOmnitureViewId() = R.string.shopping_list_adb_list
}
