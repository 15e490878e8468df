/*
 * Holds paging settings: an offset, a page size and optional sort options.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Pagination(
  public val offset: Int,
  public val pageSize: Int,
  public val sortOptions: Sort?,
)
