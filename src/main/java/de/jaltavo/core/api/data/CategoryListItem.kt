/*
 * Pairs a Category with integer rank and inNavigation values, all required when parsed.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CategoryListItem(
    public val category: Category,
    public val rank: Int,
    public val inNavigation: Int
)
