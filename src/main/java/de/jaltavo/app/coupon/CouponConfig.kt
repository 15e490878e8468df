/*
 * Holds the coupon screen's legacy navigation action and a fallback map position given only by
 * latitude and longitude, with no zoom level.
 */
package de.jaltavo.app.coupon

import androidx.navigation.NavDirections

data class CouponConfig(
    val navigator: Navigator,
    val fallbackLocation: FallbackLocation
) {
    data class Navigator(
        val navigateToCouponLegacy: NavDirections
    )

    data class FallbackLocation(
        val latitude: Double,
        val longitude: Double
    )
}
