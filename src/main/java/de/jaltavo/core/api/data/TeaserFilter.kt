/*
 * Moshi-serialized list of teaser type short names; the list itself must not be null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserFilter(
    val teaserTypeShortNameListItem: List<String>
)
