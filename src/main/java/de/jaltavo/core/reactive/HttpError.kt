package de.jaltavo.core.reactive

/**
 * A legacy call that got no usable answer: an HTTP error status, no connection, or a body that could not be read.
 */
class HttpError(throwable: Throwable, val reason: Reason) : RuntimeException(throwable) {

    enum class Reason {
        HTTP,
        NETWORK,
        JSON
    }
}
