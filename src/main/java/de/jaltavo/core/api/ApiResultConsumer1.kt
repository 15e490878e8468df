/*
 * Passes each emitted result to RestApiErrorHandler.handleErrors with fixed tracking values, so
 * onSuccess runs only for Success results.
 */
package de.jaltavo.core.api

import io.reactivex.functions.Consumer

class ApiResultConsumer1<T>(
  private val handler: RestApiErrorHandler,
  private val messageResId: Int,
  private val trackingParams: Map<String, String>,
  private val onSuccess: (T) -> Unit
) : Consumer<RestApiClient.Result<T>> {
  override fun accept(result: RestApiClient.Result<T>) {
    handler.handleErrors(result, messageResId, trackingParams, onSuccess)
  }
}
