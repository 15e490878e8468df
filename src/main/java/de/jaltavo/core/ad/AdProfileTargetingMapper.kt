/*
 * Turns profile and context facts into key/value pairs for ad targeting. Each Item subclass fixes
 * its key and computes its value while calling the superclass constructor.
 */
package de.jaltavo.core.ad

import de.jaltavo.core.kotlin.ext.digits

object AdProfileTargetingMapper {
    sealed class Item(val key: String, val value: String) {
        object OperationSystem : Item("os", "android")
        data class Density(val densityDpi: Int) :
            Item(
                "res",
                when {
                    /**
                     * Thresholds are checked from the top down, so 420 dpi maps to xhdpi and
                     * anything below 160 maps to ldpi.
                     */
                    densityDpi >= 640 -> "xxxhdpi"
                    densityDpi >= 480 -> "xxhdpi"
                    densityDpi >= 320 -> "xhdpi"
                    densityDpi >= 240 -> "hdpi"
                    densityDpi >= 160 -> "mdpi"
                    else -> "ldpi"
                }
            )

        data class Uuid(val uuid: String) : Item("uuid", uuid)
        data class AppVersion(val version: String) :
            Item("appversion", version.digits())

        data class UserContext(val userContext: String) :
            Item("usercontext", userContext)

        /**
         * Every non-word character becomes an underscore, so "home/start page" yields
         * "home_start_page".
         */
        data class Page(val page: String) :
            Item("page", page.replace("[\\W]".toRegex(), "_"))

        data class Percentile(val percentile: String) :
            Item("percentile", percentile)

        data class OnlineShoppingCategory(val categoryShortName: String) :
            Item("product", "shoppingcategory_$categoryShortName")

        /**
         * The id goes into the key and the status and index into the value, so id 7, status 2 and
         * index 0 give t7 = 2_0.
         */
        data class Coupon(val index: Int, val id: String, val status: Int) :
            Item("t$id", "${status}_$index")

        data class Advertisement(val id: String) : Item("ta$id", "1")
    }
}
