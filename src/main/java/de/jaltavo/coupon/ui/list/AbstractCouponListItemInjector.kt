package de.jaltavo.coupon.ui.list

/**
 * What the app puts into the legacy coupon list besides the coupons; the app hands its own to the
 * legacy coupon graph.
 */
abstract class AbstractCouponListItemInjector
