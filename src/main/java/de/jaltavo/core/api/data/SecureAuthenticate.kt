/*
 * Groups the request and response bodies of a secure authentication call, together with a sealed
 * Result for its outcomes.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object SecureAuthenticate {
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberAliasAuthentication,
        val captchaAnswer: CaptchaAnswer?,
        val clientDisplayName: String?,
        val authorizationRequestValidityDuration: Long,
        val managedMemberDeviceIdentifiers: List<String>?,
    )

    /**
     * All three fields are nullable, so a caller must check which authentication form a given
     * response actually holds.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        val membershipIdentifier: String?,
        val standardAuthentication: StandardAuthentication?,
        val multifactorAuthentication: MultifactorAuthentication?,
    )

    /**
     * Success and AuthorizationRequired carry non-null values, while RetryWithCaptcha and
     * AuthenticationFailed carry no data, so a when over Result has four cases.
     */
    sealed class Result {
        data class Success(val response: StandardAuthentication) : Result()
        data class AuthorizationRequired(
            val response: MultifactorAuthentication,
            val membershipIdentifier: String,
        ) : Result()

        object RetryWithCaptcha : Result()
        object AuthenticationFailed : Result()
    }
}
