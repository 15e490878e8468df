/*
 * Request for the member's renewed entitlements in the listed entitlement groups, on behalf of a
 * partner named by short name.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;
import java.util.List;

public class GetRenewedEntitlementsRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public List<String> entitlementGroupListItem;
    public String requestingPartnerShortName;
}
