package de.jaltavo.coupon.ui.couponfilter

/**
 * One partner in the coupon filter: its name, how many coupons it has, the filter keys of its
 * coupons and its logo id. Items are equal when all four are.
 */
data class CouponFilterItem(
    val partnerDisplayName: String?,
    val couponCount: Int,
    val filterKeys: Set<String>,
    val partnerLogo: String
)
