package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * Entity that holds information about the coupon status and when it changed.
 *
 * @property couponStatus coupon status
 * @property statusDate timestamp of the status change
 */
@JsonClass(generateAdapter = true)
data class StatusHistoryItem(val couponStatus: Int, val statusDate: String)
