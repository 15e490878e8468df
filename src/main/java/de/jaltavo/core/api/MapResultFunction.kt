/*
 * Applies function to a value and wraps its output in RestApiClient.Result.Success, typed as Any.
 */
package de.jaltavo.core.api

import io.reactivex.functions.Function

class MapResultFunction<T : Any, out R : Any>(
    private val function: (T) -> R
) : Function<T, Any> {
    override fun apply(value: T) = RestApiClient.Result.Success(function(value))
}
