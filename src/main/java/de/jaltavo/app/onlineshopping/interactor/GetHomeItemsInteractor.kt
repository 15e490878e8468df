/*
 * Builds the home screen's item list by pairing the category list with the sorted shop result,
 * then laying out sections in the order the runtime config lists them. getStreamData supplies the
 * latest pair, and invoke turns each paired Result into titles, ads, sliders and lettered shop
 * grids.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.CategoryListItem
import de.jaltavo.core.api.data.GetDigitalShops
import de.jaltavo.core.config.RuntimeConfig
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class GetHomeItemsInteractor(
    private val onlineShoppingConfig: RuntimeConfig<OnlineShoppingConfig>,
    private val digitalShopsInteractor: GetDigitalShopsInteractor,
    private val categoriesInteractor: GetCategoriesInteractor
) {
    operator fun invoke(): Observable<RestApiClient.Result<List<OnlineShoppingHomeItem>>> {
        // The config is read once per call, so a stream that is already subscribed keeps the
        // config it started with even if the runtime value later changes.
        val config = onlineShoppingConfig.get()
        return getStreamData().map { restResult ->
            restResult.map { streamData ->
                mutableListOf<OnlineShoppingHomeItem>().apply {
                    // Each configured home item adds zero or more rows in config order; a
                    // ShopsGrid listed twice repeats every shop together with its headers.
                    config.homeItems.forEach { homeItem ->
                        addAll(
                            when (homeItem) {
                                is OnlineShoppingConfig.HomeItem.AllShopsTitle -> listOf(
                                    OnlineShoppingHomeItem.AllShopsTitle
                                )
                                is OnlineShoppingConfig.HomeItem.Ad -> listOf(
                                    OnlineShoppingHomeItem.Ad(
                                        homeItem.contentUnitId,
                                        homeItem.ratio,
                                        config
                                    )
                                )
                                is OnlineShoppingConfig.HomeItem.CouponSlider -> listOf(OnlineShoppingHomeItem.CouponSlider(config))
                                is OnlineShoppingConfig.HomeItem.ShopsGrid -> {
                                    // headers are collected per grid, one per letter plus one '#' for the rest
                                    mutableListOf<OnlineShoppingHomeItem>().apply {
                                        // Headers are placed in shop-list order, so grouping
                                        // depends on the list being sorted; for example, shops
                                        // starting '3', 'Alpha' and 'anchor' give '#', shop, 'A',
                                        // shop, shop, because the letter is uppercased.
                                        streamData.getDigitalShopsResult.response.digitalShopListItem.forEach { item ->
                                            val letterHeader =
                                                OnlineShoppingHomeItem.ShopsLetterHeader(item.normalizedFirstLetter.first().toUpperCase())
                                            val digitalHeader =
                                                OnlineShoppingHomeItem.ShopsLetterHeader('#')
                                            // contains compares headers by equality, so each
                                            // letter is added once per grid; a repeated letter
                                            // falls through both branches and only the shop row is
                                            // added.
                                            if (!contains(letterHeader) && letterHeader.letterHeader.isLetter()) {
                                                add(letterHeader)
                                            } else if (!letterHeader.letterHeader.isLetter() && !contains(
                                                    digitalHeader
                                                )
                                            ) {
                                                // Digits, symbols and other non-letters share a
                                                // single '#' header, which is placed before the
                                                // first such shop wherever that shop sorts.
                                                add(digitalHeader)
                                            }
                                            add(OnlineShoppingHomeItem.Shop(item))
                                        }
                                    }
                                }
                                is OnlineShoppingConfig.HomeItem.CategorySlider -> {
                                    // An empty category list leaves out the slider entirely rather
                                    // than showing an empty one.
                                    if (streamData.categoryListItems.isNotEmpty()) {
                                        listOf(OnlineShoppingHomeItem.CategorySlider(streamData.categoryListItems))
                                    } else {
                                        emptyList()
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * combineLatest emits nothing until both sources have emitted, then emits again on each new
     * value from either source, so a category update rebuilds the whole list with the latest
     * shops.
     */
    private fun getStreamData(): Observable<RestApiClient.Result<StreamData>> = Observable.combineLatest(
        categoriesInteractor(), digitalShopsInteractor(),
        BiFunction { categoryListItems: List<CategoryListItem>,
                     digitalShopRestResult: RestApiClient.Result<GetDigitalShops.Result> ->
            digitalShopRestResult.map { getDigitalShopsResult ->
                StreamData(
                    categoryListItems,
                    getDigitalShopsResult
                )
            }
        }
    )

    /**
     * Pairs the plain category list with the unwrapped shop result so the row builder can read
     * both.
     */
    data class StreamData(
        val categoryListItems: List<CategoryListItem>,
        val getDigitalShopsResult: GetDigitalShops.Result
    )

    companion object
}
