/*
 * Answer to the updatemember call, with no fields of its own.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class UpdateMemberResponse extends MessageResponse {
    @Override
    public String getBackendCallName() {
        return "updatemember";
    }
}
