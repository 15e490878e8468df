/*
 * Holds one carousel entry: an image URL, a target URL and an integer rank.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroCarousselItem(
    val imageUrl: String,
    val targetUrl: String,
    val rank: Int
)
