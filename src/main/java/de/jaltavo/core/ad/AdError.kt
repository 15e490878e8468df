/*
 * Classifies ad failures as request error, missing banner, or other with cause.
 */
package de.jaltavo.core.ad

sealed class AdError {
    data class Unknown(val throwable: Throwable) : AdError()
    data class RequestError(val description: String) : AdError()
    data class NoBanner(val description: String) : AdError()
}
