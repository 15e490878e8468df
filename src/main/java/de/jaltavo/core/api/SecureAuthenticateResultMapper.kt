package de.jaltavo.core.api

import de.jaltavo.core.api.data.SecureAuthenticate

import io.reactivex.functions.Function

/**
 * Maps failed logins which require a retry with captcha
 * to a successful result with [SecureAuthenticate.Result.RetryWithCaptcha]
 * and the API error LOY-00070 to [SecureAuthenticate.Result.AuthenticationFailed].
 */
class SecureAuthenticateResultMapper : Function<Any, Any> {
    /**
     * Both captcha codes map to the same RetryWithCaptcha object, which carries no error details.
     */
    override fun apply(value: Any) = when {
        value is RestApiClient.Result.Failure.ApiError &&
        value.code in listOf("LOY-00039", "LOY-00040") ->
            RestApiClient.Result.Success(SecureAuthenticate.Result.RetryWithCaptcha)

        // Only LOY-00070 becomes AuthenticationFailed; all other LOY codes remain failures.
        value is RestApiClient.Result.Failure.ApiError &&
        value.code in listOf("LOY-00070") ->
            RestApiClient.Result.Success(SecureAuthenticate.Result.AuthenticationFailed)

        else -> value
    }

    companion object {
        val instance = SecureAuthenticateResultMapper()
    }
}
