/*
 * Holds the JSON request and response shapes for fetching one member. Request carries the consumer
 * identification and member token, Response the member data, and Result wraps one Response.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object GetMember {

    @JsonClass(generateAdapter = true)
    data class Request(val consumerIdentification: ConsumerIdentification,
                       val authentication: MemberTokenAuthentication)

    /**
     * Only masterInfo and postalAddress are non-nullable, so every other part of a member may be
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class Response(val masterInfo: MemberMasterInfo,
                        val postalAddress: MemberPostalAddress,
                        val contactInfo: MemberContact?,
                        val addressCorrectness: AddressCorrectness?,
                        val assignedAlias: List<AssignedAlias>?,
                        val subProgram: Int?)

    data class Result(val response: Response)
}
