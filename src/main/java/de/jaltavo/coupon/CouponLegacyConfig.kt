/*
 * Groups the coupon module's settings: realm, country, content set, feature flags, two tracking
 * events, a fallback map position and a currency string reference.
 */
package de.jaltavo.coupon

import de.jaltavo.core.tracking.adjust.AdjustEvent
import de.jaltavo.coupon.data.coupon.constants.ContentSetKey
import de.jaltavo.coupon.data.coupon.constants.Country
import de.jaltavo.coupon.data.coupon.constants.Realm

/**
 * As a data class it compares by value, and copy can change a single flag while the other fields
 * stay the same.
 */
data class CouponLegacyConfig(
    val realm: Realm,
    val country: Country,
    val contentSetKey: ContentSetKey,
    val isCouponUpdateBackend: Boolean,
    val isUsePartnerMapping: Boolean,
    val isEyeCatcherConverter: Boolean,
    val isNewAreaConverter: Boolean,
    val adjustCouponActivation: AdjustEvent,
    val adjustJumpToShop: AdjustEvent,
    val fallbackLocation: FallbackLocation,
    val loyaltyCurrencyStringRes: Int
) {
    /**
     * A fixed position given by latitude, longitude and an integer zoom level.
     */
    data class FallbackLocation(
        val latitude: Double,
        val longitude: Double,
        val zoomLevel: Int
    )
}
