package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * An entitlement group with the consents of its entitlements, as the entitlement calls list them.
 */
@JsonClass(generateAdapter = true)
data class EntitlementDisplayGroup(
    val entitlementGroupShortName: String,
    val entitlementConsentListItem: List<EntitlementConsentDisplay>?
)
