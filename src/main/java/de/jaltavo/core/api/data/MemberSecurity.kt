/*
 * Holds an integer secret type code together with the secret string.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberSecurity(
    val secretType: Int,
    val secret: String,
)
