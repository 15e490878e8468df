/*
 * Request that sends the member's content subscriptions. Each entry is a content short name with a
 * subscription status for each of its channels.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.ContentSubscriptionType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;
import java.util.List;

public class UpdateContentSubscriptionsRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public List<ContentSubscriptionType> contentSubscriptionListItem;
}
