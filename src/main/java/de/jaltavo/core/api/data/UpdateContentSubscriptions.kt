/*
 * Defines a request body that carries consumer identification, member token authentication and a
 * list of ContentSubscription entries, plus an empty Result object.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object UpdateContentSubscriptions {
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val contentSubscriptionListItem: List<ContentSubscription>,
    )

    object Result
}
