package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * One consent of the member: the entitlement's short name, its status (see EntitlementConsentStatus) and, when known, the
 * version of the text that was agreed to.
 */
@JsonClass(generateAdapter = true)
data class EntitlementConsent(
    val entitlementShortName: String,
    val entitlementConsentStatus: Int,
    val entitlementVersion: Int?
)
