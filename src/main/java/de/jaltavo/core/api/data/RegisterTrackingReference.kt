/*
 * Holds the JSON request for registering a tracking reference; Result is a plain singleton that
 * carries no data.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object RegisterTrackingReference {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val trackingReference: String
    )

    object Result
}
