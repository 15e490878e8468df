/*
 * Holds a principal and credential, both required non-null strings.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumerAuthentication(
    val principal: String,
    val credential: String
)
