/*
 * Holds the request bodies, the response and the result cases for fetching recovery contact data.
 * A request pairs the consumer identification with either a member token authentication or an
 * authorization request code. The Parcelable response may lack either contact field, and Result
 * separates success from two API error outcomes.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.RestApiClient
import kotlinx.parcelize.Parcelize

object GetObfuscatedRecoveryContactData {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication
    )

    @JsonClass(generateAdapter = true)
    data class RequestWithAuthorizationCode(
        val consumerIdentification: ConsumerIdentification,
        val authorizationRequestCode: String
    )

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Response(
        val recoveryPhoneNumber: String?,

        val recoveryPostalAddress: ObfuscatedMemberPostalAddress?
    ) : Parcelable

    sealed class Result {

        data class Success(val response: Response) : Result()

        data class AuthorizationAlreadyApproved(val apiError: RestApiClient.Result.Failure.ApiError) : Result()

        data class RecoveryFailed(val apiError: RestApiClient.Result.Failure.ApiError) : Result()
    }
}
