/*
 * Holds a content short name together with its list of channel subscriptions.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSubscription(
    val contentShortName: String,
    val channelSubscriptionListItem: List<ContentChannelSubscription>
)
