/*
 * Category record with required short and display names and an optional vanity name.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Category(
    public val categoryShortName: String,
    public val categoryDisplayName: String,
    public val categoryVanityName: String?
)
