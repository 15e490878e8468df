/*
 * Defines the JSON shapes for trading a refresh token for authentication: a Moshi-generated
 * request, a response whose membership, standard and multifactor parts are all optional, and a
 * sealed result that separates the two outcomes.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object SecureRefreshAuthentication {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val refreshToken: String,
        val clientDisplayName: String?,
        val authorizationRequestValidityDuration: Long,
        val managedMemberDeviceIdentifiers: List<String>?
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val membershipIdentifier: String?,
        val standardAuthentication: StandardAuthentication?,
        val multifactorAuthentication: MultifactorAuthentication?
    )

    sealed class Result {
        data class Success(
            val response: StandardAuthentication
        ) : Result()

        /**
         * This case pairs the multifactor data with a non-null membership identifier, unlike the
         * nullable one in Response.
         */
        data class AuthorizationRequired(
            val response: MultifactorAuthentication,
            val membershipIdentifier: String
        ) : Result()
    }
}
