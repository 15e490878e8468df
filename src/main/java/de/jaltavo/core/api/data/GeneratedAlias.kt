/*
 * Moshi maps this class through GeneratedAliasJsonAdapter, with both fields required.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneratedAlias(
  val alias: String,
  val generatedAliasType: Int
)
