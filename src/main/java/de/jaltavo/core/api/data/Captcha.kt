/*
 * Moshi JSON captcha: its URL and a state string, both non-null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Captcha(
    val captchaUrl: String,
    val state: String
)
