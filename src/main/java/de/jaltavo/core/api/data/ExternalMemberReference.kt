/*
 * Moshi-serialized pair of a required reference string and an integer type code.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalMemberReference(
  val externalReference: String,
  val externalReferenceType: Int,
)
