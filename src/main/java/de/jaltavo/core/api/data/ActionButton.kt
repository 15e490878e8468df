/*
 * Pairs a displayed label with a target URL, both required and non-null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionButton(
    val label: String,
    val targetUrl: String
)
