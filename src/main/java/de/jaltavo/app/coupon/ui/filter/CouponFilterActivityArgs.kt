/*
 * Describes the filter screen's single optional argument, an array of partner IDs, and rebuilds it
 * from a Bundle under the key "partners".
 */
package de.jaltavo.app.coupon.ui.filter

import android.os.Bundle

import androidx.navigation.NavArgs

/** Input arguments for [CouponFilterActivity]. */
data class CouponFilterActivityArgs(
    /**
     * IDs of partners passed to the filter screen.
     */
    val partners: Array<String>? = null
) : NavArgs {

    @Suppress("unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponFilterActivityArgs {
            bundle.classLoader = CouponFilterActivityArgs::class.java.classLoader
            return CouponFilterActivityArgs(
                partners = if (bundle.containsKey("partners")) {
                    bundle.getStringArray("partners")
                } else {
                    null
                }
            )
        }
    }
}
