/*
 * Converts a RestApiClient.Result back to the older exception style: a success yields its bare
 * value, and each failure kind is thrown as ApiError or HttpError so that RxJava delivers it to
 * onError. For an ApiError, a MessageResponse carries the backend code and message as its fault
 * message.
 */
package de.jaltavo.core.api

import de.jaltavo.core.common.internal.data.network.api.model.responses.MessageResponse
import de.jaltavo.core.common.internal.data.network.api.model.types.FaultDescriptorType
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.reactive.ApiError
import de.jaltavo.core.reactive.HttpError
import io.reactivex.functions.Function

/**
 * Map the Result to a value or one of the legacyErrors.
 */
object UnwrapLegacyMapper : Function<RestApiClient.Result<*>, Any?> {
  override fun apply(result: RestApiClient.Result<*>): Any? {
    return when (result) {
      is RestApiClient.Result.Success -> result.value
      is RestApiClient.Result.Failure.ApiError -> {
        val code = BackendErrorCode.fromValue(result.code)
        throw ApiError(
          errorType = code,
          response = object : MessageResponse() {
            // This anonymous subclass reports the name of the failed service as its backend call
            // name.
            override fun getBackendCallName() = result.serviceName
          }.apply {
            faultMessage = FaultDescriptorType().apply {
              this.code = result.code
              message = result.message
            }
          }
        )
      }
      is RestApiClient.Result.Failure.HttpError -> {
        throw HttpError(result.throwable, HttpError.Reason.HTTP)
      }
      is RestApiClient.Result.Failure.NetworkError -> {
        throw HttpError(result.throwable, HttpError.Reason.NETWORK)
      }
      is RestApiClient.Result.Failure.JsonError -> {
        throw HttpError(result.throwable, HttpError.Reason.JSON)
      }
      is RestApiClient.Result.Failure.CacheError -> {
        // Only the first collected error is rethrown; with an empty list, first() throws
        // NoSuchElementException instead.
        throw result.errors.first()
      }
    }
  }
}
