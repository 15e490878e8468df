/*
 * Moshi JSON background with a color and an image URL, either of which may be null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Background(
    val color: String?,
    val imageUrl: String?
)
