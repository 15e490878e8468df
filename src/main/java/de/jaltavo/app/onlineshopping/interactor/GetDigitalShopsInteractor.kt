/*
 * Loads all shops and sorts each result's shop list by partnerDisplayNameSorted, the order in
 * which the home grid later places its letter headers.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetDigitalShops
import io.reactivex.Observable

class GetDigitalShopsInteractor(
    private val digitalShopRepository: DigitalShopRepository
) {
    operator fun invoke(): Observable<RestApiClient.Result<GetDigitalShops.Result>> = digitalShopRepository.getDigitalShops().map { restResult ->
        restResult.map {
            it.copy(
                response = it.response.copy(
                    digitalShopListItem = it.response.digitalShopListItem.sortedBy { digitalShop -> digitalShop.partnerDisplayNameSorted }
                )
            )
        }
    }
}
