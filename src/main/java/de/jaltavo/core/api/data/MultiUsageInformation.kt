/*
 * Records a usage type code, a current usage count, and an optional maximum count.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiUsageInformation(
    val usageType: Int,
    val numUsageMax: Int?,
    val numUsageCurrent: Int,
)
