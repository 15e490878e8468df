/*
 * Request for collect event details for a token-authenticated member, narrowed by partner context
 * and receipt number through a CollectEventFilterType.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.CollectEventFilterType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class GetCollectEventDetailsRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public CollectEventFilterType collectEventFilter;
}
