/*
 * Holds an image URL together with an animation direction and duration.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val animationDirection: String,
    val animationDuration: Long,
    val imageUrl: String
)
