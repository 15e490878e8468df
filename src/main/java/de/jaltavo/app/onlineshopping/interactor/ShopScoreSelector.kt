package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.core.api.data.DigitalShopListItem

internal object ShopScoreSelector : (DigitalShopListItem) -> Comparable<*>? {

    /**
     * compareByDescending orders a null shopScore after any value, so shops without a score sort last.
     */
    override fun invoke(shop: DigitalShopListItem) = shop.shopScore
}
