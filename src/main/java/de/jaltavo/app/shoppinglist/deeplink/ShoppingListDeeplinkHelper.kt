package de.jaltavo.app.shoppinglist.deeplink

import android.app.Application
import android.widget.Toast
import com.google.gson.Gson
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
