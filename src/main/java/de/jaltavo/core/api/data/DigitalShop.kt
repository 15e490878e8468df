/*
 * Holds one shop entry for the JSON layer, where only partner is required and every other property
 * may be null or absent.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DigitalShop(

    val partner: DigitalShopPartner,

    val partnerVanityName: String?,

    val partnerLevel: Int?,

    val partnerLogoIdentifier: String?,

    val labelListItem: List<String>?,

    val shopScore: Int?,

    val incentivation: IncentivationContent?,

    val keywords: String?,

    val promotionListItem: List<IncentivationContent>?,

    val description: String?,

    val conditions: String?,

    val jumpToShopURL: String?,

    val adBlockerCompatibility: Int?,

    val partnerAppOnly: Int?,

    val partnerAppListItem: List<PartnerAppType>?,

    val voucherListItem: List<VoucherContentType>?
) {
    /**
     * Computed once on first read by splitting on commas and trimming each piece, so " a, b "
     * gives [a, b]; null keywords give null.
     */
    val keywordsAsList: List<String>? by lazy {
        keywords?.split(",")?.map { it.trim() }

    }
}
