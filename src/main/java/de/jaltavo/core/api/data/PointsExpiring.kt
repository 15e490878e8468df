/*
 * A minimum and a maximum count of expiring points, both required Ints in the JSON.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsExpiring(
    val pointsMin: Int,
    val pointsMax: Int
)
