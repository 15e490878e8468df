/*
 * Carries a reference date string and an integer period query for Moshi.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponPeriod(
        val referenceDate: String,
        val periodQuery: Int
)
