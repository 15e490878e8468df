package de.jaltavo.coupon.ui.details

import android.content.Context
import android.widget.FrameLayout
import de.jaltavo.coupon.data.coupon.Coupon

/**
 * The map section that the app puts into the coupon detail; it is given each loaded coupon.
 */
abstract class CouponDetailsMapController(context: Context) : FrameLayout(context) {

    abstract fun setupMap(coupon: Coupon)
}
