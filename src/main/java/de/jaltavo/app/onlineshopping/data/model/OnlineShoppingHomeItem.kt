/*
 * Models the rows of the online shopping home list as item kinds that implement
 * DynamicViewType.Assignable. Each kind takes its strategy from its Type entry. Most kinds use a
 * fixed static integer, while ads use an Incremental strategy over 1000..1999. The viewType field
 * starts as null and can be reassigned, and nothing in these classes sets it from the strategy.
 */
package de.jaltavo.app.onlineshopping.data.model

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.core.ad.AdSpec
import de.jaltavo.core.android.util.DynamicViewType
import de.jaltavo.core.api.data.CategoryListItem
import de.jaltavo.core.api.data.DigitalShopListItem

sealed class OnlineShoppingHomeItem : DynamicViewType.Assignable {

    /**
     * This property is declared in the class body, not the constructor, so data class equals,
     * hashCode and copy ignore it. Two items with equal data therefore compare equal whatever
     * viewType each one holds.
     */
    override var viewType: Int? = null

    data class CategorySlider(val categoryListItems: List<CategoryListItem>) : OnlineShoppingHomeItem() {
        override val strategy: DynamicViewType.Strategy = Type.CATEGORY_SLIDER.viewTypeStrategy
    }

    data class Ad(
        val contentUnitId: String,
        val ratio: AdSpec.Ratio,
        val onlineShoppingConfig: OnlineShoppingConfig
    ) : OnlineShoppingHomeItem() {
        override val strategy: DynamicViewType.Strategy = Type.AD.viewTypeStrategy
    }

    data class CouponSlider(val onlineShoppingConfig: OnlineShoppingConfig) : OnlineShoppingHomeItem() {
        override val strategy: DynamicViewType.Strategy = Type.COUPONS.viewTypeStrategy
    }

    /**
     * This is a single shared instance, since the title carries no data.
     */
    object AllShopsTitle : OnlineShoppingHomeItem() {
        override val strategy: DynamicViewType.Strategy = Type.ALL_SHOPS_TITLE.viewTypeStrategy
    }

    data class ShopsLetterHeader(val letterHeader: Char) : OnlineShoppingHomeItem() {
        override val strategy: DynamicViewType.Strategy = Type.SHOPS_LETTER_HEADER.viewTypeStrategy
    }

    data class Shop(val digitalShopListItem: DigitalShopListItem) : OnlineShoppingHomeItem() {
        override val strategy: DynamicViewType.Strategy = Type.SHOP.viewTypeStrategy
    }

    enum class Type(val viewTypeStrategy: DynamicViewType.Strategy) {
        CATEGORY_SLIDER(DynamicViewType.Strategy.Static(0)),
        /**
         * The range 1000..1999 does not overlap the static values 0 to 4 used by the other kinds.
         */
        AD(DynamicViewType.Strategy.Incremental(1000..1999)),
        COUPONS(DynamicViewType.Strategy.Static(1)),
        ALL_SHOPS_TITLE(DynamicViewType.Strategy.Static(2)),
        SHOPS_LETTER_HEADER(DynamicViewType.Strategy.Static(3)),
        SHOP(DynamicViewType.Strategy.Static(4));

        companion object
    }
}
