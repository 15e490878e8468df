/*
 * Builds the screen's navigation arguments from a Bundle, and isScrollToShops falls back to false
 * when the key is absent.
 */
package de.jaltavo.app.onlineshopping.ui.home

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class OnlineShoppingFragmentArgs(
    val isScrollToShops: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlineShoppingFragmentArgs {
            bundle.classLoader = OnlineShoppingFragmentArgs::class.java.classLoader
            // A missing key gives false, the same as the constructor default.
            return OnlineShoppingFragmentArgs(
                if (bundle.containsKey("isScrollToShops")) {
                    bundle.getBoolean("isScrollToShops")
                } else {
                    false
                }
            )
        }
    }
}
