/*
 * Groups the request and response shapes for the secure access token call with a sealed Result of
 * three cases, which callers can match exhaustively.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.RestApiClient

object GetSecureAccessTokenRequest {
    /**
     * Moshi finds the generated adapter for this class by the name
     * GetSecureAccessTokenRequest_RequestJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authorizationRequestCode: String,
        val signature: Signature?,
        val confirmationCode: String?
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val token: String,
        val refreshToken: String
    )

    sealed class Result {
        data class Success(val response: Response) : Result()
        object RequestStillPending : Result()
        data class ReauthenticateRequired(val apiError: RestApiClient.Result.Failure.ApiError) : Result()
    }
}
