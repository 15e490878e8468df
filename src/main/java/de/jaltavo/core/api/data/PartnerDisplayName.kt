package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * Holds a partner's display name
 */
@JsonClass(generateAdapter = true)
public data class PartnerDisplayName(
    val partnerDisplayName: String
)
