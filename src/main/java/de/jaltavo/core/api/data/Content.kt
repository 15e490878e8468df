/*
 * Groups the header, hero carousel items, action button and category slider, all required.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val header: Header,
    val heroCaroussel: List<HeroCarousselItem>,
    val actionButton: ActionButton,
    val categorySlider: CategorySlider
)
