/*
 * Only Request carries data and a JSON adapter: consumer identity, member-token authentication,
 * coupon ID, an activation time string and a force flag. Result holds nothing.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * Request and result types for activating a coupon.
 */
object ActivateCoupon {
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val couponID: String,
        val activatedAt: String,
        val force: Boolean,
    )

    object Result

}
