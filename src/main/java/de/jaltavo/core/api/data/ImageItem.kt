/*
 * Pairs an integer image key with the URL string of its image.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageItem(
    val imageKey: Int,
    val imageURL: String
)
