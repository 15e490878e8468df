/*
 * Pairs a cached value with its creation time in epoch milliseconds.
 */
package de.jaltavo.core.cache

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CacheData<T>(
    val data: T,
    val createdOn: Long
)
