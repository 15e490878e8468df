/*
 * Wraps a single required description string, which a generated Moshi adapter reads and writes.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectEventItemDisplay(

  val description: String
)
