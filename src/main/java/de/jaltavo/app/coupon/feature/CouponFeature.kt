/*
 * Coupon feature flags, each wrapping one FeatureManager.Feature; features collects them all in
 * declaration order.
 */
package de.jaltavo.app.coupon.feature

import de.jaltavo.core.feature.FeatureManager

internal enum class CouponFeature(val feature: FeatureManager.Feature) {
    COUPON_REDESIGN(
        feature = FeatureManager.Feature(
            "COUPON_REDESIGN",
            "Coupon Redesign",
            false
        )
    );

    /**
     * Built once from values(), so every new constant is included.
     */
    companion object {
        @JvmStatic
        val features: List<FeatureManager.Feature> = values().map { it.feature }
    }
}
