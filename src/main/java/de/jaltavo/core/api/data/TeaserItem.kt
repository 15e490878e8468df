/*
 * One teaser: a required type short name, plus an optional headline, image address and target
 * address.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserItem(
    val teaserTypeShortName: String,
    val headline: String?,
    val imageUrl: String?,
    val targetUrl: String?
)
