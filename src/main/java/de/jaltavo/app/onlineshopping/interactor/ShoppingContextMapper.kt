package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.core.api.data.CreateShoppingContext
import de.jaltavo.core.kotlin.ext.nullIfBlank

/**
 * A blank or empty jumpToShopURL becomes a null url, so callers only need a null check; the
 * reference is passed on unchanged, even when blank.
 */
internal object ShoppingContextMapper : (CreateShoppingContext.Result) -> GetJtsUrlInteractor.ShoppingContext {

    /**
     * Maps the **response** from the Shopping Context API.
     *
     * @param result Response from the Shopping Context API.
     * @return [GetJtsUrlInteractor.ShoppingContext]-object whose [GetJtsUrlInteractor.ShoppingContext.url]-field
     * contains the **jumpToShopURL** of the Shopping Context API response.
     *
     * @see GetJtsUrlInteractor.ShoppingContext
     */
    override fun invoke(result: CreateShoppingContext.Result) = GetJtsUrlInteractor.ShoppingContext(
        url = result.response.jumpToShopURL?.nullIfBlank(),
        shoppingContextReference = result.response.shoppingContextReference
    )
}
