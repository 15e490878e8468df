package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.core.api.RestApiClient

import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.UUID

/**
 * Failures are passed on unchanged in a Single; only a Success is unpacked.
 */
internal object JtsUrlResultMapper : Function<RestApiClient.Result<*>, Single<RestApiClient.Result<*>>> {

    /**
     * Maps the **result** from the Shopping Context API.
     *
     * @param result Result from the Shopping Context API.
     * @return [Single] emitting a failure unchanged, or a [RestApiClient.Result.Success] holding the url
     * of the shopping context.
     */
    override fun apply(result: RestApiClient.Result<*>): Single<RestApiClient.Result<*>> = when (result) {
        is RestApiClient.Result.Success<*> -> {
            // Unchecked cast: a Success holding anything other than a ShoppingContext throws
            // ClassCastException inside apply, which fails the stream.
            val shoppingContext = result.value as GetJtsUrlInteractor.ShoppingContext
            val url = shoppingContext.url
            if (null == url) {
                val transactionId = "a_" + UUID.randomUUID()
                // a null url is rejected here
                throw NullPointerException()
            }
            Single.just(RestApiClient.Result.Success(url))
        }
        is RestApiClient.Result.Failure -> Single.just(result)
    }
}
