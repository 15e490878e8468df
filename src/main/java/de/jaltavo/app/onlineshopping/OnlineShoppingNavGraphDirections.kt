/*
 * Navigation action into the online shopping graph that passes one Boolean argument,
 * isScrollToShops, in its Bundle.
 */
package de.jaltavo.app.onlineshopping

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.payback.client.android.R

/**
 * The private constructor makes this outer class a namespace that is never instantiated.
 */
internal class OnlineShoppingNavGraphDirections private constructor() {

    internal data class NavigateToOnlineShoppingGraph(val isScrollToShops: Boolean) : NavDirections {

        /**
         * Defaults isScrollToShops to false.
         */
        constructor() : this(false)

        override fun getActionId(): Int =
            R.id.navigate_to_online_shopping_graph

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The receiving side must read this exact key string.
                result.putBoolean("isScrollToShops", this.isScrollToShops)
                return result
            }
    }

    companion object
}
