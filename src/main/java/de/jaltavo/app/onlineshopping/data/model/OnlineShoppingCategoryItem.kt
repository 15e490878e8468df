/*
 * Models the items of an online shopping category list as a closed set of subtypes: shop slider,
 * coupon slider, ad, category title and shop. Each subtype supplies the DynamicViewType strategy
 * of its matching Type constant. The nested Type enum is the single place that maps item kinds to
 * view type strategies.
 */
package de.jaltavo.app.onlineshopping.data.model

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.core.ad.AdSpec
import de.jaltavo.core.android.util.DynamicViewType
import de.jaltavo.core.api.data.DigitalShopListItem

sealed class OnlineShoppingCategoryItem : DynamicViewType.Assignable {
    /**
     * Starts as null; DynamicViewType.Assignable requires this to be a settable view type.
     */
    override var viewType: Int? = null

    data class ShopSlider(val categoryShortName: String) : OnlineShoppingCategoryItem() {
        // region ViewType related

        override val strategy: DynamicViewType.Strategy =
            OnlineShoppingCategoryItem.Type.SHOP_SLIDER.viewTypeStrategy

        // endregion
    }

    data class CouponSlider(
        val onlineShoppingConfig: OnlineShoppingConfig,
        val partnerShortNames: List<String>?,
    ) : OnlineShoppingCategoryItem() {
        // region ViewType related

        override val strategy: DynamicViewType.Strategy =
            OnlineShoppingCategoryItem.Type.COUPONS.viewTypeStrategy

        // endregion
    }

    data class Ad(
        val contentUnitId: String,
        val ratio: AdSpec.Ratio,
        val categoryShortName: String,
    ) : OnlineShoppingCategoryItem() {
        // region ViewType related

        override val strategy: DynamicViewType.Strategy =
            OnlineShoppingCategoryItem.Type.AD.viewTypeStrategy

        // endregion
    }

    data class AllShopsCategoryTitle(val categoryDisplayName: String) : OnlineShoppingCategoryItem() {
        // region ViewType related

        override val strategy: DynamicViewType.Strategy =
            OnlineShoppingCategoryItem.Type.ALL_SHOPS_CATEGORY_TITLE.viewTypeStrategy

        // endregion
    }

    data class Shop(val digitalShopListItem: DigitalShopListItem) : OnlineShoppingCategoryItem() {
        // region ViewType related

        override val strategy: DynamicViewType.Strategy =
            OnlineShoppingCategoryItem.Type.SHOP.viewTypeStrategy

        // endregion
    }

    /**
     * The static ids 0 to 3 are distinct, and AD alone uses an Incremental strategy over
     * 1000..1999. That range lies outside the static ids, so ad view types cannot collide with
     * them.
     */
    enum class Type(val viewTypeStrategy: DynamicViewType.Strategy) {
        SHOP_SLIDER(DynamicViewType.Strategy.Static(0)),
        COUPONS(DynamicViewType.Strategy.Static(1)),
        AD(DynamicViewType.Strategy.Incremental(1000..1999)),
        ALL_SHOPS_CATEGORY_TITLE(DynamicViewType.Strategy.Static(2)),
        SHOP(DynamicViewType.Strategy.Static(3));

        companion object
    }
}
