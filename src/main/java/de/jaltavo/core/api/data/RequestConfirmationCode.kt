/*
 * Holds the JSON bodies for requesting a confirmation code and the outcomes of that call. Both
 * bodies carry a consumer identification and an Int correspondence channel. One supplies a member
 * token for authentication and the other an authorization request code string.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

import de.jaltavo.core.api.RestApiClient

object RequestConfirmationCode {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val correspondenceChannel: Int
    )

    @JsonClass(generateAdapter = true)
    data class RequestWithAuthorizationCode(
        val consumerIdentification: ConsumerIdentification,
        val authorizationRequestCode: String,
        val correspondenceChannel: Int
    )

    /**
     * Sealed, so a when over it is exhaustive; both failure cases keep the underlying API error.
     */
    sealed class Result {
        object Success : Result()
        data class AuthorizationAlreadyApproved(
            val apiError: RestApiClient.Result.Failure.ApiError
        ) : Result()
        data class RecoveryFailed(
            val apiError: RestApiClient.Result.Failure.ApiError
        ) : Result()
    }
}
