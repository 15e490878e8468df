/*
 * Carries a required advertisement ID plus two optional integer attributes.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvertisementInformationType(
    val advertisementID: String,
    val advertisementType: Int?,
    val distributionChannel: Int?
)
