package de.jaltavo.core.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.EntitlementConsent
import de.jaltavo.core.api.data.EntitlementConsentStatus
import de.jaltavo.core.user.UserManager
import io.reactivex.Single

/**
 * Sets one consent of the logged-in user (the login repository subscribes the app-usage consent).
 */
class UpdateEntitlementConsentsInteractor(
    private val restApiClient: RestApiClient,
    private val userManager: UserManager
) {
    /**
     * Sends [status] for [entitlementShortName] and emits the short name once the backend took it. A failed request
     * ends the Single with its error.
     */
    operator fun invoke(entitlementShortName: String, status: EntitlementConsentStatus): Single<String> =
        MediaSessionCompat.resultValueOrError(
            restApiClient.updateEntitlementConsents(
                checkNotNull(userManager.orCreateUser.token),
                listOf(EntitlementConsent(entitlementShortName, status.value, null))
            )
        ).map { entitlementShortName }
}
