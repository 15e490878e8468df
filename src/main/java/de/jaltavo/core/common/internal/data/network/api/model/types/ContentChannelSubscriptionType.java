/*
 * Subscription state of one content channel: the channel as a BigInteger and the status as an int.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.math.BigInteger;

public class ContentChannelSubscriptionType {
    public BigInteger contentChannel;
    public int subscriptionStatus;
}
