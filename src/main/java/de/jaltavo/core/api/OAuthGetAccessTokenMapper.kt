/*
 * Wraps the OAuthGetAccessToken.Response as given in a new OAuthGetAccessToken.Result, checking no
 * fields.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.OAuthGetAccessToken

class OAuthGetAccessTokenMapper : (OAuthGetAccessToken.Response) -> OAuthGetAccessToken.Result {
    override fun invoke(response: OAuthGetAccessToken.Response) = OAuthGetAccessToken.Result(response)
}
