/*
 * Holds the request and response shapes for fetching a feed's tile structure; Request and Response
 * carry Moshi adapter annotations, while Result only wraps a Response.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object GetFeedStructure {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val feedFilter: FeedFilter
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val tileListItem: List<TileItem>
    )

    data class Result(val response: Response)
}
