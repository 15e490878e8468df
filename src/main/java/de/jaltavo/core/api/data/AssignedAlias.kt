/*
 * Moshi JSON model of an alias and its numeric alias type.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignedAlias(
    val alias: String,
    val aliasType: Int
)
