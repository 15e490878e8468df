/*
 * An RxJava Consumer that hands every result to handleErrors, where failures become snackbars or
 * signals, plus error tracking.
 */
package de.jaltavo.core.api

import io.reactivex.functions.Consumer

class ApiResultConsumer2<T>(
  private val handler: RestApiErrorHandler,
  private val messageResId: Int,
  private val trackingParams: Map<String, String>,
  private val onSuccess: (T) -> Unit
) : Consumer<RestApiClient.Result<T>> {
  override fun accept(result: RestApiClient.Result<T>) {
    handler.handleErrors(result, messageResId, trackingParams, onSuccess)
  }
}
