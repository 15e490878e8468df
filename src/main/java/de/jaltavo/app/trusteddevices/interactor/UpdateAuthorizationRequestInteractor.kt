/*
 * Wraps one REST call that answers an authorization request. The caller supplies the request
 * identifier, the member's answer and its signature. The interactor adds the session token from
 * UserManager and returns RestApiClient's result untouched.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.AuthorizationResponse
import de.jaltavo.core.api.data.Signature
import de.jaltavo.core.api.data.UpdateAuthorizationRequest
import de.jaltavo.core.user.UserManager

import io.reactivex.Single
import javax.inject.Inject

/**
 * With no user, or a user without a token, an empty token is sent instead of failing locally. The
 * answer goes out as its value property, not as the object.
 */
@TrustedDevicesScope
class UpdateAuthorizationRequestInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
    private val userManager: UserManager
) {

    /** Sends the member's signed answer to an authorization request. */
    operator fun invoke(
        authorizationRequestIdentifier: String,
        authorizationResponse: AuthorizationResponse,
        signature: Signature
    ): Single<RestApiClient.Result<UpdateAuthorizationRequest.Result>> =
        restApiClient.updateAuthorizationRequest(
            token = userManager.userOrNull?.token.orEmpty(),
            authorizationRequestIdentifier = authorizationRequestIdentifier,
            authorizationResponse = authorizationResponse.value,
            signature = signature
        )
}
