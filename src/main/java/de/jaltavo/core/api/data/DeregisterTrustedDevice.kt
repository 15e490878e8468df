/*
 * Holds the payload for deregistering a trusted device; Request is serialized through Moshi, and
 * Result carries no fields.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object DeregisterTrustedDevice {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val memberDeviceIdentifier: String
    )

    object Result
}
