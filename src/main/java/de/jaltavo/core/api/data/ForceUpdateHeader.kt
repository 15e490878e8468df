/*
 * Data holder for format and version numbers and an updated string.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceUpdateHeader(
    val format: Int,
    val version: Int,
    val updated: String
)
