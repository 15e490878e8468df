/*
 * A text value paired with its integer key, both required when Moshi parses it.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextItem(
    val textKey: Int,
    val textValue: String
)
