package de.jaltavo.app.coupon.di

import de.jaltavo.app.coupon.CouponConfig
import de.jaltavo.app.coupon.CouponService
import de.jaltavo.core.config.RuntimeConfig

/**
 * What the redesigned coupon graph hands to other graphs.
 */
interface CouponProviders {

    val couponService: CouponService

    val couponConfig: RuntimeConfig<CouponConfig>
}
