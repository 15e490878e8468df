/*
 * Groups the Moshi-serialized request body for updating an authorization request, which is signed
 * and authenticated, together with an empty Result object.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object UpdateAuthorizationRequest {
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val authorizationRequestIdentifier: String,
        val authorizationResponse: Int,
        val signature: Signature,
    )

    object Result
}
