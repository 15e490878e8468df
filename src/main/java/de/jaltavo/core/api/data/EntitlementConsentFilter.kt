/*
 * Request body holding a single required group filter, serialized by Moshi.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntitlementConsentFilter(
    val entitlementGroupFilter: EntitlementGroupFilter,
)
