/*
 * Request that exchanges a code and a redirect URI for an access token, with the grant type as an
 * integer code.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

public class OAuthGetAccessTokenRequest extends AuthorisedRequest {
    public String code;
    public int grantType;
    public String redirectUri;
}
