/*
 * JSON model pairing a required identification with optional security details.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberAliasAuthentication(
    val identification: MemberIdentification,
    val security: MemberSecurity?
)
