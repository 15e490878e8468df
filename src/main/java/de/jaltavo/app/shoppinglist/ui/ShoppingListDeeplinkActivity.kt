/*
 * Screen-less entry point that injects its helper. If the helper reports a logged-in user, it adds
 * each JSON string from the "i" extra to the shopping list. It then closes itself on every path.
 */
package de.jaltavo.app.shoppinglist.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.jaltavo.app.shoppinglist.deeplink.ShoppingListDeeplinkHelper
import de.jaltavo.app.shoppinglist.di.ShoppingListComponent
import de.jaltavo.core.di.injector.Injector
import javax.inject.Inject

class ShoppingListDeeplinkActivity : AppCompatActivity() {
    @Inject lateinit var shoppingListDeeplinkHelper: ShoppingListDeeplinkHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(ShoppingListComponent::class.java) as ShoppingListComponent).activityInjector.inject(this)
        super.onCreate(savedInstanceState)

        // the "i" extra carries the shopping items as JSON strings
        if (shoppingListDeeplinkHelper.checkIsLoggedIn()
                && intent.hasExtra("i"))
        {
            // checkNotNull throws if the extra exists but cannot be read as a string list.
            val items = checkNotNull(intent.getStringArrayListExtra("i"))

            for (itemJson in items) {
                shoppingListDeeplinkHelper.addToShoppingList(itemJson)
            }
        }

        finish()
    }

    companion object
}
