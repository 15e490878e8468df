package de.jaltavo.core.api.data

/**
 * A fault answered by the backend: the error code, the service path that answered it, its message and the raw JSON.
 */
class ApiErrorException(
    code: String,
    path: String,
    errorMessage: String,
    json: String
) : RuntimeException("$path: $code $errorMessage") {
    val apiCode: String = code
    val apiServiceName: String = path
    val apiMessage: String = errorMessage
    val apiJson: String = json
}
