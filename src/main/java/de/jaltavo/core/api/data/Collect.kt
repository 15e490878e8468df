/*
 * Moshi-serializable container whose background, promotions and slideshow may each be null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collect (
    val background: Background?,
    val promotions: List<CardSelectionPromotion>?,
    val slideshow: Slideshow?
)
