package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * The body the backend sends instead of the response when a call fails: {"faultMessage":{"code":..,"message":..}}.
 */
@JsonClass(generateAdapter = true)
data class FaultResponse(val faultMessage: FaultMessage) {

    @JsonClass(generateAdapter = true)
    data class FaultMessage(val code: String, val message: String)
}
