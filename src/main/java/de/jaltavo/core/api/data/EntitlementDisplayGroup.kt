package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * An entitlement as the entitlement calls list it: its short name, display texts and version, and the group it
 * belongs to.
 */
@JsonClass(generateAdapter = true)
data class EntitlementDisplayGroup(
    val entitlementShortName: String,
    val entitlementDisplayName: String,
    val entitlementDescription: String?,
    val entitlementVersion: Int?,
    val entitlementGroup: String?
)
