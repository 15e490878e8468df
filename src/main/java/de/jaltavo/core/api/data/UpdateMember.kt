/*
 * Groups the JSON shapes of a member update: Request carries identification, token authentication,
 * address validation and optional member data, Response carries three optional adjusted values,
 * and Result pairs a Response with an error code.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object UpdateMember {
    /**
     * The request and response adapters in this package read and write these classes.
     */
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val masterInfo: MemberMasterInfo?,
        val postalAddress: MemberPostalAddress?,
        val contactInfo: MemberContact?,
        val addressValidation: MemberAddressValidation
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val addressCorrectness: AddressCorrectness?,
        val adjustedPostalAddress: MemberPostalAddress?,
        val adjustedContactInfo: MemberContact?
    )

    /**
     * Success carries no data, while AdjustmentsNeeded keeps the error code together with the
     * Response so a caller gets both from one value.
     */
    sealed class Result {
        object Success : Result()
        data class AdjustmentsNeeded(
            val errorCode: String,
            val response: Response
        ) : Result()
    }
}
