/*
 * Pairs a content channel number with a subscription status number.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentChannelSubscription(
    val contentChannel: Int,
    val subscriptionStatus: Int
)
