/*
 * Groups the service-request call's Request, which pairs the consumer identification with member
 * token authentication and the ServiceRequest payload, with an empty Result; Request's toString
 * prints all three properties, authentication included.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object RecordServiceRequest {
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val serviceRequest: ServiceRequest,
    ) {
        override fun toString(): String =
            "Request(" +
                    "consumerIdentification=${consumerIdentification}, " +
                    "authentication=${authentication}, " +
                    "serviceRequest=${serviceRequest}" +
                    ")"

    }

    object Result
}
