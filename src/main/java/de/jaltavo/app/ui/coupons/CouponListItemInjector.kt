package de.jaltavo.app.ui.coupons

import de.jaltavo.coupon.ui.list.AbstractCouponListItemInjector

/**
 * The app's items of the legacy coupon list.
 */
class CouponListItemInjector : AbstractCouponListItemInjector()
