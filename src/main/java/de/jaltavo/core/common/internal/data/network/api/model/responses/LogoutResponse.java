/*
 * Answer to the logout call, with no fields of its own.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class LogoutResponse extends MessageResponse {
    @Override
    public String getBackendCallName() {
        return "logout";
    }
}
