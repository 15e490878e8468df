/*
 * Sends a new recovery phone number for the current user and returns the call's result unchanged.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.UpdateRecoveryPhoneNumber
import de.jaltavo.core.user.UserManager

import io.reactivex.Single

import javax.inject.Inject

@TrustedDevicesScope
class UpdateRecoveryPhoneNumberInteractor @Inject constructor(
    private val userManager: UserManager,
    private val restApiClient: RestApiClient
) {

    fun updateRecoveryPhoneNumber(recoveryPhoneNumber: String): Single<RestApiClient.Result<UpdateRecoveryPhoneNumber.Result>> {
        // This reads orCreateUser rather than userOrNull, and a null token becomes an empty string
        // before the call.
        return restApiClient.updateRecoveryPhoneNumber(userManager.orCreateUser.token ?: "", recoveryPhoneNumber)
    }

}
