/*
 * Groups the request and response bodies of the OAuth access-token exchange. Request is mapped by
 * its property names, Response uses @Json to map snake_case keys, and Result wraps an already
 * parsed Response.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

object OAuthGetAccessToken {

  @JsonClass(generateAdapter = true)
  data class Request(
    val consumerIdentification: ConsumerIdentification,
    val code: String,
    val grantType: Int,
    val redirectUri: String
  )

  @JsonClass(generateAdapter = true)
  data class Response(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "expires_in") val expiresIn: Long,
    @Json(name = "refresh_token") val refreshToken: String,
  )

  data class Result(
    val response: Response
  )
}
