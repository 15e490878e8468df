/*
 * Moshi JSON model holding a list of numeric external reference types.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalReference(
    val externalReferenceTypeListItem: List<Int>
)
