/*
 * Groups the request payload for setting an assigned alias, serialized by Moshi through a
 * generated adapter, with an empty Result object.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object SetAssignedAlias {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val assignedAlias: AssignedAlias,
        val communicationChannel: String
    )

    object Result
}
