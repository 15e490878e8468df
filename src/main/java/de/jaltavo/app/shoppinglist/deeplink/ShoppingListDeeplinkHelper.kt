package de.jaltavo.app.shoppinglist.deeplink

import android.app.Application
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonParseException
import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository
import de.jaltavo.app.shoppinglist.ui.ShoppingListTrackingHelper
import de.jaltavo.core.user.UserManager
import javax.inject.Inject
import mx.payback.client.android.R

class ShoppingListDeeplinkHelper @Inject constructor(
    val userManager: UserManager,
    val application: Application,
    val gson: Gson,
    val shoppingListTrackingHelper: ShoppingListTrackingHelper,
    val shoppingItemRepository: ShoppingItemRepository
) {

    /**
     * Null until the first toast is shown; replaced on every showToast call.
     */
    var lastToast: Toast? = null

    /**
     * Only a logged-in member's list takes items; anyone else gets the error toast.
     */
    fun checkIsLoggedIn(): Boolean = userManager.isLoggedIn.also { loggedIn ->
        if (!loggedIn) showAddErrorToast()
    }

    /**
     * Adds the item that [itemJson] names, a JSON string or plain text. An empty item is refused
     * with the error toast.
     */
    fun addToShoppingList(itemJson: String) {
        val text = try {
            gson.fromJson(itemJson, String::class.java)
        } catch (e: JsonParseException) {
            itemJson
        }?.trim().orEmpty()
        if (text.isEmpty()) {
            showAddErrorToast()
            return
        }
        shoppingItemRepository.addShoppingItem(text, AddShoppingItemObserver().also {
            it.itemText = text
            it.helper = this
        })
    }

    fun showAddErrorToast() {
        showToast(application.getString(R.string.shoppinglist_deeplink_add_toast_error))
    }

    /**
     * Cancels the prior toast first, so rapid deeplink adds show only the newest message instead
     * of queueing long toasts.
     */
    fun showToast(message: String) {
        lastToast?.cancel()
        val toast = Toast.makeText(application, message, Toast.LENGTH_LONG)
        toast.show()
        lastToast = toast
    }
}
