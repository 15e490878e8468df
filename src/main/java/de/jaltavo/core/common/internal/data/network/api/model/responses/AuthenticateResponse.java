/*
 * Answer to the authenticate call, carrying a session token and a refresh token.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class AuthenticateResponse extends MessageResponse {
    public String token;
    public String refreshToken;

    @Override
    public String getBackendCallName() {
        return "authenticate";
    }
}
