package de.jaltavo.core.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.api.data.EntitlementConsent
import de.jaltavo.core.api.data.UpdateEntitlementConsents
import de.jaltavo.core.legal.EntitlementConsentRepository
import de.jaltavo.core.legal.UpdateEntitlementConsentMapper
import io.reactivex.Single

class UpdateEntitlementConsentInteractor(
    private val entitlementConsentRepository: EntitlementConsentRepository
) {
    /**
     * Sends [entitlementConsent] for the user, then reloads the consents of [group] from the network so the cache
     * holds the new state. A failed request ends the Single with its error.
     */
    fun updateConsent(group: String, entitlementConsent: EntitlementConsent): Single<UpdateEntitlementConsents.Result> =
        MediaSessionCompat.resultValueOrError(
            entitlementConsentRepository.restApiClient.updateEntitlementConsents(
                checkNotNull(entitlementConsentRepository.userManager.orCreateUser.token),
                listOf(entitlementConsent)
            )
        ).flatMap(UpdateEntitlementConsentMapper(entitlementConsentRepository, group))
}
