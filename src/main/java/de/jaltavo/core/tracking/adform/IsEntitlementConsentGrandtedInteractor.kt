/*
 * Reports whether the user has subscribed to an entitlement consent group. It loads that group's
 * consent and compares its display status with the SUBSCRIBED value. TrackAdFormInteractor uses it
 * to gate tracking on online marketing consent.
 */
package de.jaltavo.core.tracking.adform

import de.jaltavo.core.api.data.EntitlementConsentGroup
import de.jaltavo.core.api.data.EntitlementConsentStatus
import de.jaltavo.core.legal.EntitlementConsentRepository
import io.reactivex.Single
import javax.inject.Inject

class IsEntitlementConsentGrandtedInteractor @Inject constructor(
    private val entitlementConsentRepository: EntitlementConsentRepository
) {

    // Checks if the given Entitlement Consent group is subscribed
    operator fun invoke(group: EntitlementConsentGroup): Single<Boolean> =
        entitlementConsentRepository.getEntitlementConsentForGroup(group)
            .map { it.entitlementConsentDisplay.entitlementConsentStatus == EntitlementConsentStatus.SUBSCRIBED.value }
}
