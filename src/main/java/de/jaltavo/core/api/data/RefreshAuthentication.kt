/*
 * Groups the request and response bodies for a token refresh call; Moshi generates adapters for
 * Request and Response, and Result wraps a Response.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object RefreshAuthentication {

    data class Result(
        val response: Response
    )

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val refreshToken: String
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val token: String,
        val refreshToken: String
    )
}
