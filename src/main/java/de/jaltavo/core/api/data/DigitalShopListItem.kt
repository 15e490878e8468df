/*
 * Shop list entry decoded from JSON through its Moshi adapter, keeping raw partner and promotion
 * fields and lazily deriving normalized name forms and a keyword list. Only partner is required.
 */
package de.jaltavo.core.api.data

import android.support.v4.media.session.MediaSessionCompat
import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.util.PartnerNameUtil

@JsonClass(generateAdapter = true)
data class DigitalShopListItem(
    val partner: DigitalShopPartner,
    val partnerVanityName: String?,
    val partnerLevel: Int?,
    val partnerLogoIdentifier: String?,
    val labelListItem: List<String>?,
    val shopScore: Int?,
    val incentivation: IncentivationContent?,
    val keywords: String?,
    val promotionListItem: List<IncentivationContent>?,
    val categoryShortNameListItem: List<String>?,
    val browserExtensionInfoListItem: List<BrowserExtensionInfoListItem>?
) {

    /**
     * Lazy values are computed once on first read, and as body properties they stay out of equals,
     * hashCode, copy and the JSON adapter.
     */
    val partnerDisplayNameSorted by lazy {
        PartnerNameUtil.normalizeLetters(partner.partnerDisplayName)
    }

    val normalizedFirstLetter by lazy {
        MediaSessionCompat.stripAccents(partner.partnerDisplayName).uppercase()
    }

    /**
     * Splits on commas and trims each piece, so "shoes, bags ,toys" gives [shoes, bags, toys]; a
     * null keywords string gives null.
     */
    val keywordsAsList: List<String>? by lazy {
        keywords?.split(",")?.map { it.trim() }
    }

}
