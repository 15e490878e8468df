/*
 * Carries one required string, userContextShortName, mapped to JSON through Moshi.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedFilter(
    val userContextShortName: String,
)
