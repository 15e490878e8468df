/*
 * Holds a rewards drawer's purpose, filter and content, with a Moshi-generated JSON adapter.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsDrawer(
    val purpose: String,
    val filter: Filter,
    val content: Content,
)
