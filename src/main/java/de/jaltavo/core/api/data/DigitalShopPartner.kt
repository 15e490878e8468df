/*
 * Partner identity with two non-null names; DigitalShopListItem derives sort keys from the display
 * name.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalShopPartner(
        val partnerShortName: String,
        val partnerDisplayName: String
)
