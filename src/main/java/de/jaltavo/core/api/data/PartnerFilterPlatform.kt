/*
 * Carries one integer platform value, parsed from JSON by a Moshi-generated adapter.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerFilterPlatform(
    val platform: Int)
