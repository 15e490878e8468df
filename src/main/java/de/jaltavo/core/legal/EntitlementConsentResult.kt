package de.jaltavo.core.legal

import de.jaltavo.core.api.data.EntitlementConsentDisplay
import de.jaltavo.core.api.data.EntitlementDisplayGroup

/**
 * Combines information regarding the entitlement consent and the entitlement meta data generated on the base of an
 * entitlement consent.
 *
 * @property entitlementConsentDisplay The entitlement consent information received from the REST API.
 * @property entitlementDisplayGroup The entitlement meta information received from the REST API.
 */
data class EntitlementConsentResult(
    val entitlementConsentDisplay: EntitlementConsentDisplay,
    val entitlementDisplayGroup: EntitlementDisplayGroup
)
