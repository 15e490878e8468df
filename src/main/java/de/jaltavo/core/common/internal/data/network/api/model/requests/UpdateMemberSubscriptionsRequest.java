/*
 * Request that updates the member's subscriptions under the member token. It sends one
 * MemberSubscriptionsType, a list of further subscriptions, and a subscriptionContext string that
 * goes along with both.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.FurtherSubscriptionType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberSubscriptionsType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;
import java.util.List;

public class UpdateMemberSubscriptionsRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public MemberSubscriptionsType memberSubscriptions;
    public List<FurtherSubscriptionType> furtherSubscriptions;
    public String subscriptionContext;
}
