/*
 * Answer to oauthgetaccesstoken. Its token fields use snake_case names, unlike the camelCase token
 * and refreshToken of AuthenticateResponse.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class OAuthGetAccessTokenResponse extends MessageResponse {
    public String access_token;
    public String refresh_token;

    @Override
    public String getBackendCallName() {
        return "oauthgetaccesstoken";
    }
}
