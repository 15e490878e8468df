/*
 * Wraps the list of IncentiveInformation entries, and the list itself is required.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Incentivations(
    val incentiveInformation: List<IncentiveInformation>
)
