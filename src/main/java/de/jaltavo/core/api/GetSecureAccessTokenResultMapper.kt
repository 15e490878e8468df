package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetSecureAccessTokenRequest
import io.reactivex.functions.Function

/**
 * Maps the API error PB-00010 to a successful result with [GetSecureAccessTokenRequest.Result.RequestStillPending]
 * and reauthentication errors to a successful result with [GetSecureAccessTokenRequest.Result.ReauthenticateRequired].
 */
class GetSecureAccessTokenResultMapper : Function<Any, Any> {
    /**
     * Only an ApiError with a listed code becomes Success; every other value, including other
     * failures, passes through unchanged.
     */
    override fun apply(value: Any) = when {
        value is RestApiClient.Result.Failure.ApiError &&
        value.code in listOf("PB-00010") -> RestApiClient.Result
            .Success(GetSecureAccessTokenRequest.Result.RequestStillPending)
        // The original error stays inside ReauthenticateRequired, so callers can still read its
        // code.
        value is RestApiClient.Result.Failure.ApiError &&
        value.code in listOf("PB-00006", "PB-00012", "PB-00015", "PB-00017") -> RestApiClient.Result
            .Success(GetSecureAccessTokenRequest.Result.ReauthenticateRequired(value))
        else -> value
    }

    companion object {
        val instance = GetSecureAccessTokenResultMapper()
    }
}
