/*
 * Groups the Request for recording member events with a Result object that carries no data;
 * Request is serialized by RecordMemberEvent_RequestJsonAdapter, and its toString prints every
 * property.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object RecordMemberEvent {
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val trackingReference: String,
        val eventListItem: List<MemberEvent>,
    ) {
        override fun toString(): String =
            "Request(" +
                    "consumerIdentification=${consumerIdentification}, " +
                    "trackingReference=${trackingReference}, " +
                    "eventListItem=${eventListItem}" +
                    ")"

    }

    object Result
}
