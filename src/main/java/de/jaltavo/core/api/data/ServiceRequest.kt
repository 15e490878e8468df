/*
 * Holds a service request's partner context, three integer codes and free text for JSON transport.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceRequest(
    val partner: PartnerContext,
    val serviceRequestGroup: Int,
    val serviceRequestReason: Int,
    val serviceRequestInfo: String,
    val serviceRequestPool: Int,
)
