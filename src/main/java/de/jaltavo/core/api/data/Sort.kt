/*
 * Sort criterion and direction, read and written through SortJsonAdapter.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sort(
	val criteria: String,
	val direction: Int
)
