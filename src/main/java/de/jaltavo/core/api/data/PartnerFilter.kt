/*
 * Pairs an integer platform with a partner short name; both are required in JSON.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PartnerFilter(
    val platform: Int,
    val partnerShortName: String
)
