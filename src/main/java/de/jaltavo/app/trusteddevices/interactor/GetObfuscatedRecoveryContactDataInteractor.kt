package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetObfuscatedRecoveryContactData
import io.reactivex.Single
import javax.inject.Inject

/**
 * The recovery contact data of a member who is not logged in yet, found by the authorization request.
 */
@TrustedDevicesScope
class GetObfuscatedRecoveryContactDataInteractor @Inject constructor(
    private val restApiClient: RestApiClient
) {

    fun getObfuscatedRecoveryContactDataWithAuthorizationRequestCode(
        authorizationRequestCode: String
    ): Single<RestApiClient.Result<GetObfuscatedRecoveryContactData.Result>> =
        restApiClient.getObfuscatedRecoveryContactDataWithAuthorizationCode(authorizationRequestCode)
}
