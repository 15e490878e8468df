/*
 * Rewrites an ApiError with code PB-00002 into a Success holding UntrustedDevice with the original
 * error, and returns every other result unchanged. Callers therefore receive that code as a normal
 * result instead of a failure.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetPendingAuthorizationRequests

import io.reactivex.functions.Function

object PendingAuthorizationRequestsErrorMapper : Function<RestApiClient.Result<*>, Any?> {
  override fun apply(result: RestApiClient.Result<*>): Any? {
    var result = result
    if (result is RestApiClient.Result.Failure.ApiError && result.code in listOf(
        "PB-00002"
      )
    ) {
      result = RestApiClient.Result.Success(GetPendingAuthorizationRequests.Result.UntrustedDevice(result))
    }

    return result
  }
}
