/*
 * Holds the settings a host supplies to the online shopping feature: a feature flag, factories
 * that build an ad view and a coupon slider view for a given Context, the item lists for the home
 * and category screens, and the Adjust event for jumping to a shop. HomeItem and CategoryItem are
 * sealed, so a `when` over them can be exhaustive. Only their Ad variants carry data.
 */
package de.jaltavo.app.onlineshopping

import android.content.Context
import android.view.View
import com.velrolia.android.sdk.Page
import de.jaltavo.core.ad.AdInfo
import de.jaltavo.core.ad.AdSpec
import de.jaltavo.core.android.widget.SharedView
import de.jaltavo.core.tracking.adjust.AdjustEvent

public data class OnlineShoppingConfig(

    public val isCreateShoppingContextEnabled: Boolean,

    public val getAdView: (Context) -> SharedView<AdInfo>,
    public val getCouponSliderView: (Context, CouponSliderViewConfig) -> View,

    public val homeItems: List<HomeItem>,
    public val categoryItems: List<CategoryItem>,

    public val adjustJumpToShop: AdjustEvent,
) {

    /**
     * Every field except windowId is nullable.
     */
    public data class CouponSliderViewConfig(
        public val headline: String?,
        public val partnerShortNames: List<String>?,
        public val showEmptyState: Boolean?,
        public val onRemoved: (() -> Unit)?,
        public val windowId: Page,
    )

    public sealed class HomeItem {
        /**
         * The only home item with data: a content unit id and an AdSpec ratio.
         */
        public data class Ad(
            public val contentUnitId: String,
            public val ratio: AdSpec.Ratio,
        ) : HomeItem()

        /**
         * Data-less variants are objects, so each exists once and compares by identity.
         */
        public object CouponSlider : HomeItem()
        public object CategorySlider : HomeItem()
        public object AllShopsTitle : HomeItem()
        public object ShopsGrid : HomeItem()
    }

    public sealed class CategoryItem {
        public data class Ad(
            public val contentUnitId: String,
            public val ratio: AdSpec.Ratio,
        ) : CategoryItem()

        public object CouponSlider : CategoryItem()
        public object ShopsSlider : CategoryItem()
        public object AllShopsCategoryTitle : CategoryItem()
        public object ShopsGrid : CategoryItem()
    }
}
