/*
 * Adapts a plain String callback to OkHttp's HttpLoggingInterceptor.Logger by forwarding every log
 * line.
 */
package de.jaltavo.core.network

import okhttp3.logging.HttpLoggingInterceptor

internal class LoggingInterceptorLogger(
    val logFunction: (String) -> Unit
) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        logFunction(message)
    }
}
