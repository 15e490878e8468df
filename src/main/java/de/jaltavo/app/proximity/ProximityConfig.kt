package de.jaltavo.app.proximity

import de.jaltavo.coupon.data.coupon.CouponManager

/**
 * The coupons whose partner places the proximity feature watches come from [couponManager].
 */
data class ProximityConfig(val couponManager: CouponManager)

fun appProximityConfig(couponManager: CouponManager) = ProximityConfig(couponManager)
