/*
 * Holds the request and response shapes for fetching feed teasers, using a TeaserFilter and a
 * TeaserItem list; Result only wraps a Response.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object GetFeedTeaser {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val teaserFilter: TeaserFilter,
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val teaserListItem: List<TeaserItem>
    )

    data class Result(val response: Response)
}
