/*
 * Moshi-serialized wrapper around a single required code string.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalCode(
  val externalCodeNumber: String,
)
