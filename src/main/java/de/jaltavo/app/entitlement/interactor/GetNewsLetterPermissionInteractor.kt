/*
 * Loads the member's entitlement consents, unwraps the result with resultValueOrError and maps it
 * to a Boolean through GetNewsLetterPermissionInteractorInvoke1.
 */
package de.jaltavo.app.entitlement.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.entitlement.EntitlementSetting
import de.jaltavo.core.interactor.GetEntitlementsInteractor
import io.reactivex.Single
import javax.inject.Inject

class GetNewsLetterPermissionInteractor @Inject constructor(
        private val getEntitlementsInteractor: GetEntitlementsInteractor,
        internal val countryEntitlementSetting: EntitlementSetting
) {
    /**
     * Emits whether the member has already given the newsletter permission of the country.
     */
    operator fun invoke(): Single<Boolean> =
            MediaSessionCompat.resultValueOrError(getEntitlementsInteractor())
                    .map(GetNewsLetterPermissionInteractorInvoke1(this))
                    .map { it as Boolean }
}
