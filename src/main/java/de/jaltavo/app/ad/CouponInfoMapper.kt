/*
 * Converts a coupon list into ad coupon info in the same order, pairing each coupon's ID with its
 * status code.
 */
package de.jaltavo.app.ad

import de.jaltavo.core.ad.AdContent
import de.jaltavo.coupon.data.coupon.Coupon
import io.reactivex.functions.Function

internal object CouponInfoMapper : Function<List<Coupon>, List<AdContent.CouponInfo>> {

    override fun apply(coupons: List<Coupon>): List<AdContent.CouponInfo> {
        return coupons.map { coupon -> AdContent.CouponInfo(coupon.couponID, coupon.couponStatus.code) }
    }
}
