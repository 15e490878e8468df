/*
 * Pairs a Moshi-serialized request that carries a new member secret with a response holding a
 * token and a refresh token.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object SetSecret {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val newSecret: MemberSecurity,
    )

    @JsonClass(generateAdapter = true) data class Response(val token: String, val refreshToken: String)

    /**
     * Has no generated Moshi adapter and only wraps the parsed Response.
     */
    data class Result(val response: Response)

}
