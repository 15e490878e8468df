/*
 * Moshi-serializable slider entry with image and target URLs, a label and an integer rank.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategorySliderItem(val imageUrl: String, val targetUrl: String, val label: String, val rank: Int)
