package de.jaltavo.coupon.ui.details.error

import de.jaltavo.coupon.error.PaybackCouponError

/**
 * Told when the coupon detail can't show or activate its coupon.
 */
interface CouponDetailErrorListener {
    fun onError(error: PaybackCouponError)
}
