/*
 * Bundles the trusted-device registration exchange: a Request sending the member token, a public
 * key and a device name, and a Response with identifiers and a salt.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object RegisterTrustedDevice {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val publicKey: PublicKey,
        val deviceName: String
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val memberDeviceIdentifier: String,
        val membershipIdentifier: String,
        val deviceSalt: String
    )

    /**
     * Wraps the parsed Response so callers get it as the call's outcome.
     */
    data class Result(val response: Response)
}
