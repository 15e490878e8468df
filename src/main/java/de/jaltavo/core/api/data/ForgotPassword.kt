/*
 * Namespace pairing a Moshi-serializable Request, whose captchaAnswer may be null, with an empty
 * Result object.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object ForgotPassword {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberAliasAuthentication,
        val captchaAnswer: CaptchaAnswer?,
        val forgottenSecretType: Int
    )

    object Result
}
