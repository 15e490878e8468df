/*
 * Adds an HTTP Basic Authorization header, built from the fixed username and password and encoded
 * as ISO-8859-1, to each request passed down the OkHttp chain.
 */
package de.jaltavo.core.api.util

import java.nio.charset.StandardCharsets

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor(private val username: String, private val password: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val credentials = Credentials.basic(username, password, charset = StandardCharsets.ISO_8859_1)
        val current = chain.request()
        // addHeader appends, so an existing Authorization header is kept beside this one.
        val authenticated = current.newBuilder()
            .addHeader("Authorization", credentials)
            .build()
        return chain.proceed(authenticated)
    }
}
