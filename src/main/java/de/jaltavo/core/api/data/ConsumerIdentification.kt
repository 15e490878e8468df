/*
 * Wraps a single required ConsumerAuthentication as a nested JSON object.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumerIdentification(
    val consumerAuthentication: ConsumerAuthentication
)
