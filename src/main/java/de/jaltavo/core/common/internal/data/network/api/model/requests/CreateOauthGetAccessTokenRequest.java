/*
 * Request that exchanges a code for an access token, giving the grant type as a string.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

public class CreateOauthGetAccessTokenRequest extends AuthorisedRequest {
    public String code;
    public String grantType;
}
