package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.core.api.data.DigitalShopListItem

internal object ShopScoreSelector : (DigitalShopListItem) -> Comparable<*>? {

    /**
     * compareBy orders a null shopScore before any value, so shops without a score sort first.
     */
    override fun invoke(shop: DigitalShopListItem) = shop.shopScore
}
