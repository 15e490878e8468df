/*
 * Turns chosen API error codes into successful results and returns all other results as they are.
 * PB-00013 becomes AuthorizationAlreadyApproved and the codes in the second list become
 * RecoveryFailed, each holding the original error.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetObfuscatedRecoveryContactData

import io.reactivex.functions.Function

class ObfuscatedRecoveryContactDataErrorMapper<T, R> : Function<RestApiClient.Result<*>, Any?> {
  override fun apply(result: RestApiClient.Result<*>): Any? {
    var result = result
    if (result is RestApiClient.Result.Failure.ApiError && result.code in listOf(
        "PB-00013"
      )
    ) {
      result = RestApiClient.Result.Success(GetObfuscatedRecoveryContactData.Result.AuthorizationAlreadyApproved(result))
    }

    // A result that the first check has already turned into Success no longer matches here.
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
