/*
 * Pairs an integer incentiveType with a Double incentiveValue, and both are required.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncentiveInformation(
    val incentiveType: Int,
    val incentiveValue: Double
)
