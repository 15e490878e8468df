package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * A filter for coupons
 * @param couponDistributionChannel distribution channels to filter coupons by
 */
@JsonClass(generateAdapter = true)
public data class CouponFilter(val couponDistributionChannel: List<Int>)
