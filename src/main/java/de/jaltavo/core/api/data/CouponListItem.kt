/*
 * Holds a Coupon with its status history entries, both required.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponListItem(
    val coupon: Coupon,
    val couponStatusHistoryItem: List<StatusHistoryItem>,
)
