package de.jaltavo.app.onlineshopping

import android.os.Bundle
import androidx.navigation.NavDirections

internal class OnlineShoppingNavGraphDirections private constructor() {

    internal data class NavigateToOnlineShoppingGraph(val isScrollToShops: Boolean) : NavDirections {

        /**
         * The no-argument constructor sets isScrollToShops to false.
         */
        constructor() : this(false)

        override val actionId: Int
            get() = R.id.navigate_to_online_shopping_graph

        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read.
                val result = Bundle()
                result.putBoolean("isScrollToShops", this.isScrollToShops)
                return result
            }
    }

    companion object
}
