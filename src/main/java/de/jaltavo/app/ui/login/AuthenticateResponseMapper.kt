/*
 * Converts an OAuth access-token response into an AuthenticateResponse, so it can serve as an
 * RxJava map step.
 */
package de.jaltavo.app.ui.login

import de.jaltavo.core.common.internal.data.network.api.model.responses.AuthenticateResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.OAuthGetAccessTokenResponse
import io.reactivex.functions.Function

internal object AuthenticateResponseMapper : Function<OAuthGetAccessTokenResponse,
        AuthenticateResponse> {

    /**
     * Only the access and refresh tokens are copied; other fields stay as the no-argument
     * constructor sets them.
     */
    override fun apply(value: OAuthGetAccessTokenResponse): AuthenticateResponse {
        return AuthenticateResponse().apply {
            this.token = value.access_token
            this.refreshToken = value.refresh_token
        }
    }
}
