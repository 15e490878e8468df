/*
 * Optional visible-from and visible-to texts; either one may be null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Visibility(
    val visibleFrom: String?,
    val visibleTo: String?
)
