/*
 * Provides a shop's sorted display name as the tie-breaking sort key in SortShopsMapper.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.core.api.data.DigitalShopListItem

internal object PartnerNameSelector : (DigitalShopListItem) -> Comparable<*>? {

    override fun invoke(shop: DigitalShopListItem) = shop.partnerDisplayNameSorted
}
