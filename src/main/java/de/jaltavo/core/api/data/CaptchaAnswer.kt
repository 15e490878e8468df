/*
 * Moshi JSON model of a redirect URI paired with a state string.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptchaAnswer(
    val redirectUri: String,
    val state: String
)
