/*
 * Holds a slideshow's animation duration and image URL list, both required in JSON.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Slideshow(
    val animationDuration: Long,
    val imageUrls : List<String>
)
