/*
 * Answer to getrenewedentitlements. The renewed entitlements come as EntitlementDisplayGroupType
 * items, the same element type as the missing-entitlements answer.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementDisplayGroupType;
import java.util.List;

public class GetRenewedEntitlementsResponse extends MessageResponse {
    public List<EntitlementDisplayGroupType> entitlementListItem;

    @Override
    public String getBackendCallName() {
        return "getrenewedentitlements";
    }
}
