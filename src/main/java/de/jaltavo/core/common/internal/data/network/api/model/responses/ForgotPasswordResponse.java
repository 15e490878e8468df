/*
 * Answer to the forgotpassword call, with no data beyond the inherited fault.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class ForgotPasswordResponse extends MessageResponse {
    @Override
    public String getBackendCallName() {
        return "forgotpassword";
    }
}
