package de.jaltavo.core.network

import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** [OkHttpClient] Provider incl. timeout and TLS configuration */
class HttpClientProvider {
    fun createClientBuilder(config: HttpClientConfig): OkHttpClient.Builder =
        OkHttpClient().newBuilder()
            .apply {
                // Redirects are followed, including switches between http and https.
                followSslRedirects(true)
                followRedirects(true)
                // Connect and read share one timeout. The write timeout stays at OkHttp's default.
                connectTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                readTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                // A failed connection is not retried silently. The error goes straight to the
                // caller.
                retryOnConnectionFailure(false)
                // The logger is added first, so the headers added by the interceptors below do not
                // appear in its output.
                config.loggerBody?.let { logger ->
                    addInterceptor(HttpLoggingInterceptor(LoggingInterceptorLogger(logger)).apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
                config.userAgent?.let { userAgent ->
                    addInterceptor(
                        UserAgentInterceptor(
                            userAgent
                            )
                        )
                }
                // Each pin is added on its own under the same host, and a connection passes if any
                // one of them matches. An empty list means no pinning. A pin not in OkHttp's
                // "sha256/…" form throws when it is added.
                certificatePinner(
                    CertificatePinner.Builder().apply {
                        config.pinnedCertificates.forEach { (host, pins) ->
                            pins.forEach { pin ->
                                add(
                                    pattern = host,
                                    pins = *arrayOf(pin.pin)
                                )
                            }
                        }
                    }.build()
                )
                // These headers are appended and do not replace existing ones.
                config.headers?.let {
                    addInterceptor(HeadersInterceptor(it))
                }
            }


    /**
     * Configuration to be used for creating and initializing an [okhttp3.OkHttpClient].
     */
    data class HttpClientConfig internal constructor(
        /** Handler for [Throwable]s */
        val errorHandler: (Throwable) -> Unit,
        /** The log function to output HTTP request and response details, including the HTTP body */
        val loggerBody: ((String) -> Unit)? = null,
        /** A collection of hosts and pin-strings to be used for certificate pinning */
        val pinnedCertificates: List<CertificateHost> = emptyList(),
        /** A custom "User-Agent" for communication with the backend */
        val userAgent: String? = null,
        /** Time in seconds, the http connect/read operations are allowed to take */
        val timeoutSeconds: Long = 30,
        /** Headers added to every request */
        val headers: Headers? = null
    )
}
