package de.jaltavo.core.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An alias of the member (card number, e-mail, ...) with its alias type.
 */
@JsonClass(generateAdapter = true)
data class MemberIdentification(
    @Json(name = "alias") val value: String,
    @Json(name = "aliasType") val type: Int
)
