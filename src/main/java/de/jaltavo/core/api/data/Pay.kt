/*
 * Groups nullable background, short-name filter, promotion and slideshow data; when the JSON omits
 * target, the Moshi adapter uses its empty-string default.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pay(
    val background: Background?,
    val partnerShortNameFilter: List<String>?,
    val promotions: List<CardSelectionPromotion>?,
    val slideshow: Slideshow?,
    val target: String = ""
)
