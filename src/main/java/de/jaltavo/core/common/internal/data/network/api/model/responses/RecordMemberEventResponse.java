/*
 * Answer to recordmemberevent, with no data beyond the inherited fault.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class RecordMemberEventResponse extends MessageResponse {
    @Override
    public String getBackendCallName() {
        return "recordmemberevent";
    }
}
