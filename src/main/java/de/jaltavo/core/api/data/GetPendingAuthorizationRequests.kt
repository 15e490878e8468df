/*
 * Groups the request and response bodies for fetching pending authorization requests, plus the two
 * outcomes a caller can receive.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.RestApiClient

object GetPendingAuthorizationRequests {
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val memberDeviceIdentifier: String
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val pendingAuthorizationRequests: List<PendingAuthorizationRequest>?
    )

    /**
     * Callers must handle both cases; UntrustedDevice carries the API failure instead of a
     * response.
     */
    sealed class Result {
        data class Success(val response: Response) : Result()
        data class UntrustedDevice(val apiError: RestApiClient.Result.Failure.ApiError) : Result()
    }
}
