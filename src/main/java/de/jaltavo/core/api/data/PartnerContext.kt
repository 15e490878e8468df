/*
 * Carries a partner's short name, which JSON must provide as a non-null string.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PartnerContext(
  public val partnerShortName: String,
)
