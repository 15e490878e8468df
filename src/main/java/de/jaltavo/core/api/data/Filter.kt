/*
 * Bundles required Validity, PointsRedeemable and PointsExpiring values for Moshi JSON mapping.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    val validity: Validity,
    val pointsRedeemable: PointsRedeemable,
    val pointsExpiring: PointsExpiring,
)
