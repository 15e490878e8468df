/*
 * Holds the data shapes for creating a shopping context. Request and Response carry the JsonClass
 * annotation for Moshi adapters, and Result simply wraps a Response without that annotation.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object CreateShoppingContext {
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val shoppingContext: ShoppingContextSet,
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val shoppingContextReference: String,
        val jumpToShopURL: String?,
        val partnerAppListItem: List<PartnerAppType>?,
    )

    data class Result(
        val response: Response,
    )

}
