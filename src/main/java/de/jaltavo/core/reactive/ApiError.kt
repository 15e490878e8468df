package de.jaltavo.core.reactive

import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.data.network.api.model.responses.MessageResponse

/**
 * A fault answered by the backend to a legacy call, with its error code and the response that carried it.
 */
class ApiError(errorType: BackendErrorCode, private val response: MessageResponse) :
    RuntimeException("${response.backendCallName}: ${response.faultMessage?.code} ${response.faultMessage?.message}") {

    @JvmField
    val backendErrorCode: BackendErrorCode = errorType

    @Suppress("UNCHECKED_CAST")
    fun <T : MessageResponse> getResponse(): T = response as T
}
