/*
 * Wraps a plain URL string in a successful RestApiClient result, as an RxJava map function.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.core.api.RestApiClient

import io.reactivex.functions.Function

internal object JtsUrlSuccessMapper : Function<String, RestApiClient.Result.Success<String>> {

    override fun apply(url: String) = RestApiClient.Result.Success(url)
}
