/*
 * Holds the text fields of one ad; only adOSCategories may be null.
 */
package de.jaltavo.app.adition.data

data class AdData(
    val adType: String,
    val adHeadline: String,
    val adOSCategories: String?,
    val adClickurl: String,
    val adCampaignID: String,
    val adMore: String
)
