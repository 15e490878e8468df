package de.jaltavo.coupon.ui.list

import de.jaltavo.coupon.data.coupon.Coupon

/**
 * Posted when a coupon view is clicked: on its action button, on the coupon itself or on remove.
 */
class CouponClickedEvent(val coupon: Coupon, val clickType: ClickType) {
    enum class ClickType {
        ButtonClick,
        CouponClick,
        RemoveClick
    }
}
