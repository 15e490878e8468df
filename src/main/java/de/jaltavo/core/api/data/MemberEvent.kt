/*
 * Member event model in which every field is non-null and details are carried as key-value items.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberEvent (
    val eventGenerationDate: String,
    val eventName: String,
    val eventType: Int,
    val eventDataListItem: List<MemberEventData>
)
