/*
 * Holds optional internal and external campaign codes, either of which may be null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignInformation(
    val internalCampaignCode: String?,
    val externalCampaignCode: String?
)
