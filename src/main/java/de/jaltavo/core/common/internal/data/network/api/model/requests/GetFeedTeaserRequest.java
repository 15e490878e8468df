/*
 * Request for feed teasers chosen by a TeaserFilter, for the token-authenticated member.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;
import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserFilter;

public class GetFeedTeaserRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public TeaserFilter teaserFilter;
}
