/*
 * Loads the shops of one category by its short name and sorts the response's shop list by
 * partnerDisplayNameSorted.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.core.api.data.CategoryListItem
import de.jaltavo.core.api.data.GetDigitalShops
import io.reactivex.Observable

class GetDigitalShopsByCategoryInteractor(
    private val digitalShopRepository: DigitalShopRepository
) {
    operator fun invoke(category: CategoryListItem): Observable<GetDigitalShops.Result> =
        digitalShopRepository.getDigitalShopsByCategory(category.category.categoryShortName).map {
            // The copies keep every other result field as received; sortedBy is stable, so shops
            // with equal sort keys keep the order they arrived in.
            it.copy(
                response = it.response.copy(
                    digitalShopListItem = it.response.digitalShopListItem.sortedBy { digitalShop -> digitalShop.partnerDisplayNameSorted }
                )
            )
        }
}
