/*
 * Answer to getcontentsubscriptions. For each content short name it lists the channels, each with
 * an integer subscription status.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

import de.jaltavo.core.common.internal.data.network.api.model.types.ContentSubscriptionDisplayType;
import java.util.List;

public class GetContentSubscriptionsResponse extends MessageResponse {
    public List<ContentSubscriptionDisplayType> contentSubscriptionListItem;

    @Override
    public String getBackendCallName() {
        return "getcontentsubscriptions";
    }
}
