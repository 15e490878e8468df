/*
 * Builds the online-shopping setup for each loyalty program: which sections the home and category
 * pages show, in what order, which ad slots they carry, and how ad and coupon-slider views are
 * created. appOnlineShoppingConfig selects a per-country config through an exhaustive when, so a
 * new LoyaltyProgram value will not compile until it is mapped. All configs share the same two
 * view factories and the same section item instances. They differ in ad ids and the
 * shopping-context flag, and the default config also drops the category slider, the home ads and
 * every category item.
 */
package de.jaltavo.app.onlineshopping

import android.content.Context
import android.view.View
import de.jaltavo.app.ad.ui.AdView
import de.jaltavo.app.data.feed.TileType
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig.CategoryItem
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig.CouponSliderViewConfig
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig.HomeItem
import de.jaltavo.app.ui.feed.FeedItemView
import de.jaltavo.app.ui.feed.teaser.AbstractTile
import de.jaltavo.app.ui.feed.teaser.CouponTile
import de.jaltavo.app.ui.feed.teaser.CouponTileFilterBuilder
import de.jaltavo.app.ui.feed.teaser.TileCallback
import de.jaltavo.core.ad.AdSpec
import de.jaltavo.core.data.feed.Origin
import de.jaltavo.core.data.feed.TileItem
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.tracking.adjust.AdjustEventData
import de.jaltavo.coupon.data.coupon.constants.AcceptanceType
import mx.payback.client.android.R

val appOnlineShoppingConfig: (LoyaltyProgram) -> OnlineShoppingConfig = { loyaltyProgram ->
    when (loyaltyProgram) {
        LoyaltyProgram.DE -> deOnlineShoppingConfig
        LoyaltyProgram.IT -> itOnlineShoppingConfig
        LoyaltyProgram.MX -> mxOnlineShoppingConfig
        LoyaltyProgram.PL -> plOnlineShoppingConfig
        LoyaltyProgram.AT -> atOnlineShoppingConfig
        // These five programs share one config, which has no ads and no category items.
        LoyaltyProgram.HR, LoyaltyProgram.CZ, LoyaltyProgram.HU, LoyaltyProgram.SK, LoyaltyProgram.SI -> defaultOnlineShoppingConfig
    }
}

/**
 * Shared aliases, so that every config list refers to the same section items.
 */
@Suppress("MaxLineLength")
private val homeCategorySlider = HomeItem.CategorySlider
@Suppress("MaxLineLength")
private val homeCouponSlider = HomeItem.CouponSlider
@Suppress("MaxLineLength")
private val homeAllShopsTitle = HomeItem.AllShopsTitle
@Suppress("MaxLineLength")
private val homeShopsGrid = HomeItem.ShopsGrid
@Suppress("MaxLineLength")
private val categoryShopsSlider = CategoryItem.ShopsSlider
@Suppress("MaxLineLength")
private val categoryCouponSlider = CategoryItem.CouponSlider
@Suppress("MaxLineLength")
private val categoryAllShopsTitle = CategoryItem.AllShopsCategoryTitle
@Suppress("MaxLineLength")
private val categoryShopsGrid = CategoryItem.ShopsGrid
/**
 * Home pages alternate 2:1 and 4:1 ad slots, while category pages use only 4:1.
 */
@Suppress("MaxLineLength")
private val ratio21 = AdSpec.Ratio.H_2_1
@Suppress("MaxLineLength")
private val ratio41 = AdSpec.Ratio.H_4_1

/**
 * Creates a new AdView on each call and keeps no reference to it.
 */
@Suppress("MaxLineLength")
private val getAdView = { context: Context -> AdView(context) }
/**
 * Builds a coupon slider limited to online acceptance. With a headline it returns a FeedItemView
 * marked NEW_ONLINE_SHOPPING and bound to the config's windowId. Without a headline it returns a
 * bare CouponTile marked NEW_CATEGORY_PAGE. The lambda's result is whichever view the if/else
 * yields.
 */
@Suppress("MaxLineLength")
private val getCouponSliderView = { context: Context, couponSliderViewConfig: CouponSliderViewConfig ->
    val tileType = TileType.COUPONS.tileType
    val filter = CouponTileFilterBuilder()
        .setAcceptanceType(AcceptanceType.ONLINE.code)
        .apply {
            // A null field is skipped, so the builder keeps its default for that filter criterion.
            couponSliderViewConfig.partnerShortNames?.let { setPartnerShortName(it) }
            couponSliderViewConfig.showEmptyState?.let { setShowEmptystate(it) }
        }.create()
    val tileCallback =
        object : TileCallback {
            // Visibility events are ignored; only state changes trigger any action.
            override fun onTileVisible(tile: AbstractTile?) {}

            // Only state 2 hides the tile and calls onRemoved. Every other state leaves the tile
            // visible and notifies nobody.
            override fun onTileStateChanged(tile: AbstractTile?, state: Int) {
                // state 2: the tile was dismissed
                if (state == 2) {
                    // GONE, unlike INVISIBLE, collapses the space the tile held in its parent;
                    // onRemoved is optional, so with a null callback the tile just disappears.
                    tile?.visibility = View.GONE
                    couponSliderViewConfig.onRemoved?.invoke()
                }
            }
        }
    if (couponSliderViewConfig.headline != null) {
        // The tile type fills both of the first two arguments, and the Origin marks the item as
        // coming from online shopping.
        val newTileItem = TileItem(
            tileType,
            tileType,
            filter,
            couponSliderViewConfig.headline,
            0F,
            Origin.NEW_ONLINE_SHOPPING
        )
        FeedItemView(context).apply {
            // Only this branch passes windowId, because setTile on CouponTile takes no such
            // argument.
            showTile(newTileItem, -1, couponSliderViewConfig.windowId, tileCallback)
        }
    } else {
        // headline is always null in this branch, so the tile is built without a title.
        val tileItem = TileItem(
            tileType,
            tileType,
            filter,
            couponSliderViewConfig.headline,
            0F,
            Origin.NEW_CATEGORY_PAGE
        )
        CouponTile(context).apply {
            setTile(
                tileItem,
                -1,
                tileCallback
            )
        }
    }
}

/**
 * DE is the only config with the shopping context enabled. Home order is category slider, four ads
 * alternating 2:1 and 4:1, coupon slider, all-shops title, shops grid. The ad strings are slot ids
 * passed on as given.
 */
val deOnlineShoppingConfig = OnlineShoppingConfig(
    isCreateShoppingContextEnabled = true,
    getCouponSliderView = getCouponSliderView,
    getAdView = getAdView,
    homeItems = listOf(
        homeCategorySlider,
        HomeItem.Ad("4532961", ratio21),
        HomeItem.Ad("3886771", ratio41),
        HomeItem.Ad("4532962", ratio21),
        HomeItem.Ad("3578499", ratio41),
        homeCouponSlider,
        homeAllShopsTitle,
        homeShopsGrid
    ),
    categoryItems = listOf(
        categoryShopsSlider,
        categoryCouponSlider,
        CategoryItem.Ad("4499911", ratio41),
        categoryAllShopsTitle,
        categoryShopsGrid
    ),
    adjustJumpToShop = AdjustEventData(
        eventResId = R.string.adjust_jump_to_shop,
        firstEventResId = R.string.adjust_first_jump_to_shop
    )
)

/**
 * Same layout as DE with the shopping context off; only the ad ids differ.
 */
val itOnlineShoppingConfig = OnlineShoppingConfig(
    isCreateShoppingContextEnabled = false,
    getCouponSliderView = getCouponSliderView,
    getAdView = getAdView,
    homeItems = listOf(
        homeCategorySlider,
        HomeItem.Ad("4533053", ratio21),
        HomeItem.Ad("4295814", ratio41),
        HomeItem.Ad("4533054", ratio21),
        HomeItem.Ad("4295815", ratio41),
        homeCouponSlider,
        homeAllShopsTitle,
        homeShopsGrid
    ),
    categoryItems = listOf(
        categoryShopsSlider,
        categoryCouponSlider,
        CategoryItem.Ad("4506906", ratio41),
        categoryAllShopsTitle,
        categoryShopsGrid
    ),
    adjustJumpToShop = AdjustEventData(
        eventResId = R.string.adjust_jump_to_shop,
        firstEventResId = R.string.adjust_first_jump_to_shop
    )
)

/**
 * Same layout and flag as IT, with Mexico's own ad ids.
 */
val mxOnlineShoppingConfig = OnlineShoppingConfig(
    isCreateShoppingContextEnabled = false,
    getCouponSliderView = getCouponSliderView,
    getAdView = getAdView,
    homeItems = listOf(
        homeCategorySlider,
        HomeItem.Ad("4533056", ratio21),
        HomeItem.Ad("4405083", ratio41),
        HomeItem.Ad("4533057", ratio21),
        HomeItem.Ad("4405082", ratio41),
        homeCouponSlider,
        homeAllShopsTitle,
        homeShopsGrid
    ),
    categoryItems = listOf(
        categoryShopsSlider,
        categoryCouponSlider,
        CategoryItem.Ad("4506912", ratio41),
        categoryAllShopsTitle,
        categoryShopsGrid
    ),
    adjustJumpToShop = AdjustEventData(
        eventResId = R.string.adjust_jump_to_shop,
        firstEventResId = R.string.adjust_first_jump_to_shop
    )
)

/**
 * Same layout and flag as IT, with Poland's own ad ids.
 */
val plOnlineShoppingConfig = OnlineShoppingConfig(
    isCreateShoppingContextEnabled = false,
    getCouponSliderView = getCouponSliderView,
    getAdView = getAdView,
    homeItems = listOf(
        homeCategorySlider,
        HomeItem.Ad("4533060", ratio21),
        HomeItem.Ad("4425082", ratio41),
        HomeItem.Ad("4533061", ratio21),
        HomeItem.Ad("4425081", ratio41),
        homeCouponSlider,
        homeAllShopsTitle,
        homeShopsGrid
    ),
    categoryItems = listOf(
        categoryShopsSlider,
        categoryCouponSlider,
        CategoryItem.Ad("4506917", ratio41),
        categoryAllShopsTitle,
        categoryShopsGrid
    ),
    adjustJumpToShop = AdjustEventData(
        eventResId = R.string.adjust_jump_to_shop,
        firstEventResId = R.string.adjust_first_jump_to_shop
    )
)

/**
 * Same layout and flag as IT, with Austria's own ad ids; it also serves as the base for the
 * default config.
 */
val atOnlineShoppingConfig = OnlineShoppingConfig(
    isCreateShoppingContextEnabled = false,
    getCouponSliderView = getCouponSliderView,
    getAdView = getAdView,
    homeItems = listOf(
        homeCategorySlider,
        HomeItem.Ad("4533037", ratio21),
        HomeItem.Ad("4295768", ratio41),
        HomeItem.Ad("4533048", ratio21),
        HomeItem.Ad("4295767", ratio41),
        homeCouponSlider,
        homeAllShopsTitle,
        homeShopsGrid
    ),
    categoryItems = listOf(
        categoryShopsSlider,
        categoryCouponSlider,
        CategoryItem.Ad("4506905", ratio41),
        categoryAllShopsTitle,
        categoryShopsGrid
    ),
    adjustJumpToShop = AdjustEventData(
        eventResId = R.string.adjust_jump_to_shop,
        firstEventResId = R.string.adjust_first_jump_to_shop
    )
)

/**
 * copy keeps AT's flag, factories and tracking events, cuts home down to the coupon slider, title
 * and grid, and empties the category list. It must stay below atOnlineShoppingConfig because
 * top-level vals initialize in declaration order, and copying from an uninitialized value would
 * fail.
 */
val defaultOnlineShoppingConfig = atOnlineShoppingConfig.copy(
    homeItems = listOf(
        homeCouponSlider,
        homeAllShopsTitle,
        homeShopsGrid
    ),
    categoryItems = emptyList()
)
