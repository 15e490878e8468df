/*
 * Carries the same two fields as ContentSubscription, as a separate type.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSubscriptionDisplay(
    val contentShortName: String,
    val channelSubscriptionListItem: List<ContentChannelSubscription>
)
