/*
 * Content subscription to send: a content short name and its per-channel subscription states.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.util.List;

public class ContentSubscriptionType {
    public String contentShortName;
    public List<ContentChannelSubscriptionType> channelSubscriptionListItem;
}
