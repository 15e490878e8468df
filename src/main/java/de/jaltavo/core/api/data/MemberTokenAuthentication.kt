/*
 * Holds the single token string used for member authentication.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberTokenAuthentication(
    val token: String,
)
