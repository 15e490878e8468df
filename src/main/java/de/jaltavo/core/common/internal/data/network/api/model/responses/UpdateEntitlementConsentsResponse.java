/*
 * Answer to updateentitlementconsents; it declares no fields, so only the inherited fault comes
 * back.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class UpdateEntitlementConsentsResponse extends MessageResponse {
    @Override
    public String getBackendCallName() {
        return "updateentitlementconsents";
    }
}
