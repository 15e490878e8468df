/*
 * Adds every configured header to each outgoing request before passing it down the OkHttp chain.
 */
package de.jaltavo.core.network

import java.io.IOException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class HeadersInterceptor(
    private val headers: Headers
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val requestWithUserAgent: Request = originalRequest.newBuilder()
            .run {
                this@HeadersInterceptor.headers.forEach {
                    // addHeader appends, so a name already on the request ends up with both values
                    // instead of being replaced.
                    addHeader(it.first, it.second)
                }
                build()
            }
        return chain.proceed(requestWithUserAgent)
    }

}
