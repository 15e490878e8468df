package de.jaltavo.app.onlineshopping.data.repository

import de.jaltavo.core.api.data.GetDigitalShops

/**
 * Drops shops whose logo identifier is null or blank or whose partner display name is blank.
 * totalResultSize becomes the count that remain.
 */
internal class DigitalShopListFilter : (GetDigitalShops.Result) -> GetDigitalShops.Result {
    override fun invoke(result: GetDigitalShops.Result) =
        result
            .response
            .digitalShopListItem
            .filter {
                it.partnerLogoIdentifier?.isNotBlank() == true && it.partner.partnerDisplayName.isNotBlank()
            }
            .let {
                result.copy(
                    response = result.response.copy(
                        digitalShopListItem = it,
                        totalResultSize = it.size
                    )
                )
            }

    companion object {
        internal val instance = DigitalShopListFilter()
    }
}
