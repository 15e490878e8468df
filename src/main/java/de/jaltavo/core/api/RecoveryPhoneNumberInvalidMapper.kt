/*
 * Turns an API error with code PBD-00011 into a Success holding InvalidPhoneNumber, so subscribers
 * treat it as an outcome rather than a failure; any other result passes through unchanged.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.UpdateRecoveryPhoneNumber
import io.reactivex.functions.Function

internal object RecoveryPhoneNumberInvalidMapper :
  Function<RestApiClient.Result<*>, RestApiClient.Result<*>> {

  override fun apply(result: RestApiClient.Result<*>): RestApiClient.Result<*> {
    if (result is RestApiClient.Result.Failure.ApiError && result.code in listOf("PBD-00011")) {
      return RestApiClient.Result.Success(
        UpdateRecoveryPhoneNumber.Result.InvalidPhoneNumber(result)
      )
    }
    return result
  }
}
