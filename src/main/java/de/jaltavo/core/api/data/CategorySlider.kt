/*
 * Moshi-serializable slider made of a headline and its list of items.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategorySlider(val headline: String, val items: List<CategorySliderItem>)
