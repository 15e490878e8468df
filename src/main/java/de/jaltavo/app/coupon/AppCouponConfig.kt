/*
 * Maps a loyalty program to a CouponConfig. The navigator is always the fixed legacy-coupon
 * navigation action. The fallback latitude and longitude come from that program's store locator
 * config, which is looked up once per coordinate.
 */
package de.jaltavo.app.coupon

import androidx.navigation.ActionOnlyNavDirections
import de.jaltavo.app.storelocator.appStoreLocatorConfig
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import mx.payback.client.android.R

val appCouponConfig: (loyaltyProgram: LoyaltyProgram) -> CouponConfig = { loyaltyProgram ->
    CouponConfig(
        navigator = CouponConfig.Navigator(ActionOnlyNavDirections(R.id.navigate_to_coupon_legacy)),
        fallbackLocation = CouponConfig.FallbackLocation(
            latitude = appStoreLocatorConfig(loyaltyProgram).fallbackLocation.latitude,
            longitude = appStoreLocatorConfig(loyaltyProgram).fallbackLocation.longitude
        )
    )
}
