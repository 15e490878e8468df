/*
 * Holds optional partner-app settings: an integer jumpToApp and three strings, any of which may be
 * null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PartnerAppType(
  public val jumpToApp: Int?,
  public val warningText: String?,
  public val appIdentifier: String?,
  public val jumpToShopURL: String?,
)
