/*
 * Builds the list of items on a category page: it looks up the category, then that category's
 * shops, and expands each configured page element into items. Ads, the coupon slider, the shop
 * slider and the title each become one item, while the shops grid becomes one item per shop. A
 * failed category lookup is passed on unchanged and no shops are requested.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingCategoryItem
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.Category
import de.jaltavo.core.api.data.CategoryListItem
import de.jaltavo.core.config.RuntimeConfig
import io.reactivex.Observable

/**
 * The items of a category page in the order of the config's categoryItems. A category missing from the list keeps
 * its short name and gets an empty display name (the page then shows its fallback header).
 */
class GetCategoryItemsInteractor(
    private val onlineShoppingConfig: RuntimeConfig<OnlineShoppingConfig>,
    private val getDigitalShopsByCategoryInteractor: GetDigitalShopsByCategoryInteractor,
    private val getCategoryInteractor: GetCategoryInteractor,
) {

    operator fun invoke(categoryShortName: String): Observable<RestApiClient.Result<List<OnlineShoppingCategoryItem>>> {
        // Read once per invoke, before any request, so the page layout is the config as it was at
        // the moment of the call.
        val config = onlineShoppingConfig.get()
        return getCategoryInteractor(categoryShortName).toObservable().flatMap { categoryResult ->
            when (categoryResult) {
                is RestApiClient.Result.Success -> {
                    // A Success without a matching category still goes on to the shop lookup
                    // through this placeholder rather than ending the page.
                    val category = categoryResult.value ?: CategoryListItem(Category(categoryShortName, "", null), 0, 0)
                    getDigitalShopsByCategoryInteractor(category).map { shopsResult ->
                        val shops = shopsResult.response.digitalShopListItem
                        // Example: categoryItems Ad, AllShopsCategoryTitle, ShopsGrid with three
                        // shops give five items: the ad, the title, then one Shop per shop in
                        // response order. With no shops, only the ad and the title remain.
                        RestApiClient.Result.Success(config.categoryItems.flatMap { categoryItem ->
                            when (categoryItem) {
                                is OnlineShoppingConfig.CategoryItem.Ad ->
                                    listOf(OnlineShoppingCategoryItem.Ad(categoryItem.contentUnitId, categoryItem.ratio, categoryShortName))
                                is OnlineShoppingConfig.CategoryItem.CouponSlider ->
                                    listOf(OnlineShoppingCategoryItem.CouponSlider(config, shops.map { it.partner.partnerShortName }))
                                is OnlineShoppingConfig.CategoryItem.ShopsSlider ->
                                    listOf(OnlineShoppingCategoryItem.ShopSlider(categoryShortName))
                                is OnlineShoppingConfig.CategoryItem.AllShopsCategoryTitle ->
                                    listOf(OnlineShoppingCategoryItem.AllShopsCategoryTitle(category.category.categoryDisplayName))
                                is OnlineShoppingConfig.CategoryItem.ShopsGrid ->
                                    shops.map { OnlineShoppingCategoryItem.Shop(it) }
                            }
                        })
                    }
                }
                is RestApiClient.Result.Failure -> Observable.just(categoryResult)
            }
        }
    }
}
