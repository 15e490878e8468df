/*
 * Holds the request and response shapes for listing content subscriptions; the response carries a
 * list of ContentSubscriptionDisplay, and Result only wraps a Response without a JsonClass
 * annotation.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object GetContentSubscriptions {

    @JsonClass(generateAdapter = true)
    data class Request(

        val consumerIdentification: ConsumerIdentification,

        val authentication: MemberTokenAuthentication
    )

    @JsonClass(generateAdapter = true)
    data class Response(

        val contentSubscriptionListItem: List<ContentSubscriptionDisplay>
    )

    /** Wrapper holding the Response */
    data class Result(

        val response: Response
    )
}
