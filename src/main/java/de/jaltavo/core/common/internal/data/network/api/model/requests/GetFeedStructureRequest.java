/*
 * Request for a feed's structure, chosen by a FeedFilterType, for the token-authenticated member.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.FeedFilterType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class GetFeedStructureRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public FeedFilterType feedFilter;
}
