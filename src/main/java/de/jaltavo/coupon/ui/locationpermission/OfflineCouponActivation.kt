package de.jaltavo.coupon.ui.locationpermission

/**
 * The count of offline coupon activations since [startTime] (epoch millis), kept in the shared
 * preferences under this class's simple name, with the [config] it is measured against.
 */
class OfflineCouponActivation(
    val config: LocationPermissionConfig,
    var startTime: Long = System.currentTimeMillis(),
    var couponActivationCount: Int = 0
)

/**
 * When to ask for the location: after [activatedCouponsX] offline activations within
 * [timespanZ] days, and again after [activatedCouponsY] within [timespanT] days. Zero never asks.
 */
data class LocationPermissionConfig(
    val activatedCouponsX: Int,
    val activatedCouponsY: Int,
    val timespanZ: Int,
    val timespanT: Int
)
