/*
 * Holds the two required text fields, headline and subline, read from JSON.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Header(
    val headline: String,
    val subline: String
)
