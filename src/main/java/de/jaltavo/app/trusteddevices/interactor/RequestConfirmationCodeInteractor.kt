/*
 * Requests a confirmation code for an authorization request code over the chosen correspondence
 * channel by delegating straight to RestApiClient and returning its Single unchanged.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.CorrespondenceChannel
import de.jaltavo.core.api.data.RequestConfirmationCode
import io.reactivex.Single
import javax.inject.Inject

@TrustedDevicesScope
class RequestConfirmationCodeInteractor @Inject constructor(
    private val restApiClient: RestApiClient
) {

    operator fun invoke(
        authorizationRequestCode: String,
        channel: CorrespondenceChannel
    ): Single<RestApiClient.Result<RequestConfirmationCode.Result>> =
        restApiClient.requestConfirmationCodeWithAuthorizationCode(authorizationRequestCode, channel)
}
