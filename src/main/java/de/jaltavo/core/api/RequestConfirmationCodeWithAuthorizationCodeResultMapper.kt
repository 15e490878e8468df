package de.jaltavo.core.api

import de.jaltavo.core.api.data.RequestConfirmationCode

import io.reactivex.functions.Function

/**
 * Maps already approved requests to a successful result with [RequestConfirmationCode.Result.AuthorizationAlreadyApproved]
 * and the listed API errors to a successful result with [RequestConfirmationCode.Result.RecoveryFailed].
 */
class RequestConfirmationCodeWithAuthorizationCodeResultMapper : Function<Any, Any> {
    /**
     * Code lists match RequestConfirmationCodeResultMapper; any other value, including other
     * ApiError codes, is returned unchanged.
     */
    override fun apply(value: Any) = when {
        value is RestApiClient.Result.Failure.ApiError &&
        value.code in listOf("PB-00013") -> RestApiClient.Result
            .Success(RequestConfirmationCode.Result.AuthorizationAlreadyApproved(value))
        value is RestApiClient.Result.Failure.ApiError &&
        value.code in listOf("PB-00001", "PB-00006", "PB-00007", "PB-00011") -> RestApiClient.Result
            .Success(RequestConfirmationCode.Result.RecoveryFailed(value))
        else -> value
    }

    /**
     * Holds no state, so one shared instance can be reused.
     */
    companion object {
        val instance = RequestConfirmationCodeWithAuthorizationCodeResultMapper()
    }
}
