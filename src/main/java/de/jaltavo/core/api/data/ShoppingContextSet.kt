/*
 * Shopping context record: platform and partner are required in JSON, and the other four fields
 * may be null or absent.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingContextSet(
	val platform: Int,
	val platformDetails: String?,
	val partner: PartnerShortName,
	val campaignInformation: CampaignInformation?,
	val category: String?,
	val trackingReference: String?
)
