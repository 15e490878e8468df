/*
 * Request for the member's entitlement consents, narrowed by an EntitlementConsentFilterType and
 * authenticated by a member token.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementConsentFilterType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class GetEntitlementConsentsRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public EntitlementConsentFilterType entitlementFilter;
}
