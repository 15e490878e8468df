package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * Proof that the member confirms a security-relevant change: the token of the login they just repeated.
 */
@JsonClass(generateAdapter = true)
data class SecurityInformation(
    val token: String?
)
