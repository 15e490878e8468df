/*
 * Keeps an entitlement consent repository, passed in at construction, as a private dependency.
 */
package de.jaltavo.core.interactor

import de.jaltavo.core.legal.EntitlementConsentRepository

class GetEntitlementConsentInteractor(
    private val entitlementConsentRepository: EntitlementConsentRepository,
) {
}
