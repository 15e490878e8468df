/*
 * Answer to recordservicerequest, with no data beyond the inherited fault.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class RecordServiceRequestResponse extends MessageResponse {
    @Override
    public String getBackendCallName() {
        return "recordservicerequest";
    }
}
