package de.jaltavo.core.api

import io.reactivex.Observable

/**
 * Maps the value of each Success with [mapper]; every Failure passes through unchanged.
 */
fun <T, R> Observable<RestApiClient.Result<T>>.mapSuccess(mapper: (T) -> R): Observable<RestApiClient.Result<R>> =
  map { result ->
    when (result) {
      is RestApiClient.Result.Success -> RestApiClient.Result.Success(mapper(result.value))
      is RestApiClient.Result.Failure -> result
    }
  }
