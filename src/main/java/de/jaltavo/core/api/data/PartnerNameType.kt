/*
 * Pairs a display-name wrapper with a short-name wrapper, both of which Moshi requires when it
 * parses the JSON.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerNameType(
    val partnerDisplayName: PartnerDisplayName,
    val partnerShortName: PartnerShortName
)
