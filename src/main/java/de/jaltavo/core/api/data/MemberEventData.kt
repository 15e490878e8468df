/*
 * One key-value pair of event detail; both parts are required strings.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberEventData (
    val eventDataKey: String,
    val eventDataValue: String
)
