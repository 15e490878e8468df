/*
 * The lowest and highest number of redeemable points, both required when Moshi reads it.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsRedeemable(
    val pointsMin: Int,
    val pointsMax: Int
)
