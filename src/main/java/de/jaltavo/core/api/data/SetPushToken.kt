/*
 * Pairs a Moshi-serialized request that carries consumer identification, token authentication and
 * device push details with a result object that holds no data.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object SetPushToken {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val devicePushDetails: DevicePushDetails,
    )

    object Result // no value
}
