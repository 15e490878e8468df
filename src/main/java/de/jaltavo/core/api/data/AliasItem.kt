/*
 * Moshi JSON alias with its type; the blocked status and creation date may be null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AliasItem(
    val alias: String,
    val aliasType: Int,
    val aliasBlockedStatus: Int?,
    val creationDate: String?
)
