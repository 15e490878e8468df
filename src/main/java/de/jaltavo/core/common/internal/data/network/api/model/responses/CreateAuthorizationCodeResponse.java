/*
 * Answer to the createauthorizationcode call, carrying the issued authorization code.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class CreateAuthorizationCodeResponse extends MessageResponse {
    public String authorizationCode;

    @Override
    public String getBackendCallName() {
        return "createauthorizationcode";
    }
}
