/*
 * Sorts a shop list response by descending score, ties by display name, and keeps at most 16
 * shops.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.core.api.data.GetDigitalShops

import kotlin.comparisons.compareByDescending
import kotlin.comparisons.thenBy

internal object SortShopsMapper : (GetDigitalShops.Result) -> GetDigitalShops.Result {

    override fun invoke(result: GetDigitalShops.Result): GetDigitalShops.Result {
        // Best score first, then by name, capped at 16, so 40 shops in gives 16 out.
        val digitalShopListItems = result.response.digitalShopListItem
            .sortedWith(
                compareByDescending(ShopScoreSelector)
                    .thenBy(PartnerNameSelector)
            )
            .take(16)
        // The count passed with the list is the trimmed size, not the original total.
        return result.copy(
            response = result.response.copy(digitalShopListItems, digitalShopListItems.size)
        )
    }
}
