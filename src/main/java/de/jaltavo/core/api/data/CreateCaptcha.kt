/*
 * Groups the request, response and result shapes of the create-captcha call; only Request and
 * Response get generated JSON adapters.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * Create captcha
 */
object CreateCaptcha {

    @JsonClass(generateAdapter = true)
    data class Request(
            val consumerIdentification: ConsumerIdentification
    )

    @JsonClass(generateAdapter = true)
    data class Response(
            val captcha: Captcha
    )

    data class Result(
            val response: Response
    )
}
