/*
 * Grants one entitlement consent for the current user and reports only completion or failure.
 */
package de.jaltavo.app.entitlement.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementConsentType
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.user.UserManager
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import javax.inject.Inject

class UpdateEntitlementsPermissionInteractor @Inject constructor(
        private val transformers: Transformers,
        private val restApiCore : RestApiCore,
        private val userManager: UserManager
) {
    fun updateEntitlementConsent(entitlementShortName: String) : Completable {

        // The token is read, and the request built, when this method is called. Unlike the e-mail
        // variant, it is not null-checked. The request passes through applyErrorOperators.
        val data = MediaSessionCompat.applyErrorOperators(restApiCore.updateEntitlementConsents(userManager.orCreateUser.token, listOf(
                EntitlementConsentType().apply {
                    this.entitlementShortName = entitlementShortName
                    this.entitlementConsentStatus = 1
                }
        )), transformers)


        // The Single's value is discarded. Only success or error reaches the caller.
        return CompletableFromSingle(data)


    }
}
