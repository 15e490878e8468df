package de.jaltavo.coupon.data.coupon

/**
 * Marks the setters of [Coupon] that fill it from the backend's fields; read by reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CouponSetter
