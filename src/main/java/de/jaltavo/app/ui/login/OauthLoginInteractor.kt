/*
 * Exchanges a redirect URI and access code for tokens. OAuthTokenExtractor unwraps the REST call's
 * Response, and AuthenticateResponseMapper turns it into an AuthenticateResponse; an exception in
 * either step becomes the Single's error.
 */
package de.jaltavo.app.ui.login

import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.model.responses.AuthenticateResponse
import io.reactivex.Single
import javax.inject.Inject

class OauthLoginInteractor @Inject constructor(val restApiCore: RestApiCore) {

    fun authenticate(redirectUri: String, accessCode: String): Single<AuthenticateResponse> =
        restApiCore.oAuthGetAccessToken(redirectUri, accessCode)
            .map(OAuthTokenExtractor)
            .map(AuthenticateResponseMapper)
}
