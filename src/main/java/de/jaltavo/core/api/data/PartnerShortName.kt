/*
 * Wraps one required short-name string so Moshi can parse it as a JSON object.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerShortName(
    val partnerShortName: String)
