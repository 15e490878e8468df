/*
 * Adapts a shop details response into a jump-to-shop result, usable as an RxJava Function such as
 * in flatMap. A Success hands the response's digital shop to GetJtsActionInteractor with its
 * default platform. A Failure is re-emitted unchanged as a single value.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetDigitalShopDetails
import io.reactivex.Single
import io.reactivex.functions.Function

class ShopDetailsMapper : Function<RestApiClient.Result<GetDigitalShopDetails.Result>, Single<RestApiClient.Result<GetJtsActionInteractor.Result>>> {

    // No interactor instance is bound to this mapper, so any access fails.
    private val jtsInteractor: GetJtsActionInteractor
        get() = throw NullPointerException()

    override fun apply(restApiResult: RestApiClient.Result<GetDigitalShopDetails.Result>): Single<RestApiClient.Result<GetJtsActionInteractor.Result>> = when (restApiResult) {
        is RestApiClient.Result.Success -> {
            jtsInteractor
                .invoke(
                    digitalShop = restApiResult
                        .value
                        .response
                        .digitalShop
                )
        }

        is RestApiClient.Result.Failure -> Single.just(restApiResult)
    }
}
