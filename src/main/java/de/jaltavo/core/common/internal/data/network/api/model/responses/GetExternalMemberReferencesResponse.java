/*
 * Answer to getexternalmemberreferences; it declares no fields, so only the inherited fault comes
 * back.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class GetExternalMemberReferencesResponse extends MessageResponse {
    @Override
    public String getBackendCallName() {
        return "getexternalmemberreferences";
    }
}
