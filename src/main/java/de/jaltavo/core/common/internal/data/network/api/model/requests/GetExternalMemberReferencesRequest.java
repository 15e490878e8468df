/*
 * Request for the member's external references, filtered by an ExternalReferenceType and
 * authenticated by a member token.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.ExternalReferenceType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class GetExternalMemberReferencesRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public ExternalReferenceType externalMemberReferenceFilter;
}
