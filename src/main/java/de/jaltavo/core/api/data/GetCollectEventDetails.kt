/*
 * Holds the request and response shapes for fetching one collect event's details; Request and
 * Response get Moshi-generated adapters, while Result only wraps a Response and carries no
 * JsonClass annotation.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object GetCollectEventDetails {

    @JsonClass(generateAdapter = true)
    data class Request(

        val consumerIdentification: ConsumerIdentification,

        val authentication: MemberTokenAuthentication,

        val collectEventFilter: CollectEventFilter
    )

    @JsonClass(generateAdapter = true)
    data class Response(

        val collectEvent: CollectEventDisplay
    )

    /** Wrapper holding the Response */
    data class Result(

        val response: Response
    )
}
