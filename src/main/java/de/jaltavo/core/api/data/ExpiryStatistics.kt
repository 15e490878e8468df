/*
 * Moshi-serialized pair of a required double amount and an optional date string.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpiryStatistics(
  val expiredPointsAmount: Double,
  val expiredSinceDate: String?,
)
