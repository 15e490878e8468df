/*
 * Holds one entitlement's consent entry for Moshi JSON: three required strings, a mutable int
 * status, and optional version, group and partner.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntitlementConsentDisplay(
    val entitlementShortName: String,
    val entitlementDisplayName: String,
    val entitlementDescription: String,
    var entitlementConsentStatus: Int,
    val entitlementVersion: Int?,
    val entitlementGroup: String?,
    val partner: PartnerNameType?,
)
