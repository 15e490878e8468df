package de.jaltavo.coupon.ui.details

import android.content.Context

/**
 * Makes the app's map section for the coupon detail.
 */
fun interface CouponMapLayoutInflaterCallback {
    fun inflateCouponMapView(context: Context): CouponDetailsMapController
}
