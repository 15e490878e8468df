/*
 * Groups the logout call's Moshi request body, carrying consumer identification and member token,
 * with its empty Result object.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object Logout {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication
    )

    object Result
}
