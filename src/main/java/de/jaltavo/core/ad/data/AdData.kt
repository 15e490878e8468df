/*
 * Holds one ad record read from JSON, where only the ad type must be present and every other field
 * may be null.
 */
package de.jaltavo.core.ad.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdData(
  @Json(name = "adType") val type: String,
  @Json(name = "adHeadline") val headline: String?,
  @Json(name = "adOSCategories") val categories: String?,
  @Json(name = "adClickurl") val clickUrl: String?,
  @Json(name = "adCampaignID") val campaignId: String?,
  @Json(name = "adMore") val more: String?,
)
