/*
 * Singleton twin of the recovery contact error mapper, with the same code lists. PB-00013 becomes
 * AuthorizationAlreadyApproved and the second list's codes become RecoveryFailed, both as Success
 * carrying the error; other results pass through untouched.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetObfuscatedRecoveryContactData

import io.reactivex.functions.Function

object ObfuscatedRecoveryContactDataWithAuthorizationRequestCodeErrorMapper : Function<RestApiClient.Result<*>, Any?> {
  override fun apply(result: RestApiClient.Result<*>): Any? {
    var result = result
    if (result is RestApiClient.Result.Failure.ApiError && result.code in listOf(
        "PB-00013"
      )
    ) {
      result = RestApiClient.Result.Success(GetObfuscatedRecoveryContactData.Result.AuthorizationAlreadyApproved(result))
    }

    // This runs after the first rewrite, so a PB-00013 result is already Success and skips this
    // branch.
    if (result is RestApiClient.Result.Failure.ApiError && result.code in listOf(
        "PB-00001",
        "PB-00006",
        "PB-00007",
        "PB-00011",
      )
    ) {
      result = RestApiClient.Result.Success(GetObfuscatedRecoveryContactData.Result.RecoveryFailed(result))
    }

    return result
  }
}
