/*
 * Namespace that pairs the DisableMfa request body, whose fields are all non-null, with Result, an
 * object that holds no data.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object DisableMfa {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val membershipIdentifier: String,
        val appSecret: String,
        val securityInformation: SecurityInformation
    )

    object Result
}
