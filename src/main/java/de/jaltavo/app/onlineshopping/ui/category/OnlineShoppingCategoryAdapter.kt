/*
 * Shows an online-shopping category page as a mixed list of shop sliders, coupon sliders, ads, an
 * all-shops title and shop rows, each backed by an OnlineShoppingCategoryItem subtype.
 * getItemViewType turns each item into an int through DynamicViewType.Factory, and
 * onCreateViewHolder maps that int back to a Type and inflates the matching holder.
 * onBindViewHolder then casts the holder by item subtype and binds it. Ad and slider failures
 * remove their rows by reassigning items, and all ad holders share one CompositeAdView.
 */
package de.jaltavo.app.onlineshopping.ui.category

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velrolia.android.sdk.Page

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingCategoryItem
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingCategoryAllShopsTitleBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingItemContainerBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingShopItemBinding
import de.jaltavo.app.onlineshopping.ui.category.viewholder.AllShopsCategoryTitleViewHolder
import de.jaltavo.app.onlineshopping.ui.category.viewholder.ShopSliderViewHolder
import de.jaltavo.app.onlineshopping.ui.shared.ad.AdViewHolder
import de.jaltavo.app.onlineshopping.ui.shared.couponslider.CouponSliderViewHolder
import de.jaltavo.app.onlineshopping.ui.shared.shop.ShopViewHolder
import de.jaltavo.core.ad.AdInfo
import de.jaltavo.core.ad.AdSpec
import de.jaltavo.core.ad.CompositeAdView
import de.jaltavo.core.android.util.DynamicViewType
import de.jaltavo.core.api.data.DigitalShopListItem
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.network.UrlBuilder

import mx.payback.client.android.R

import timber.log.Timber

class OnlineShoppingCategoryAdapter(
    val categorySize: Int,
    private val resourceHelper: ResourceHelper,
    private val urlBuilder: UrlBuilder,
    private val viewModel: OnlineShoppingCategoryViewModel,
    private val onlineShoppingConfig: RuntimeConfig<OnlineShoppingConfig>,
    private val index: Int,
    private val windowId: Page,
    private val onClick: (DigitalShopListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, and every read and write goes through the delegate from
     * MediaSessionCompat.diffedItems, which receives this adapter. Error callbacks below drop rows
     * by assigning a filtered copy rather than mutating a list.
     */
    var items: List<OnlineShoppingCategoryItem> by MediaSessionCompat.diffedItems(
        this,
        emptyList<OnlineShoppingCategoryItem>(),
        null,
        null,
        6
    )
    /**
     * Gives each item a view type int; onCreateViewHolder later checks which Type's
     * viewTypeStrategy covers that int.
     */
    private val viewTypeFactory = DynamicViewType.Factory()
    /**
     * One instance is handed to every AdViewHolder, so an ad that fails is removed here by its
     * content unit id.
     */
    val compositeAdView = CompositeAdView()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        viewTypeFactory.assignViewType(items[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the holder to the class that onCreateViewHolder built for the item's
        // Type; a mismatch would throw ClassCastException.
        when (val item = items[position]) {
            is OnlineShoppingCategoryItem.ShopSlider -> {
                holder as ShopSliderViewHolder
                // Wraps the short name in an Entity and binds it as a one-element list.
                val entity = ShopSliderViewHolder.Entity(item.categoryShortName)
                val shopSliderView = holder.shopSliderView
                val categoryShortNames = listOf(entity.categoryShortName)
                shopSliderView.bind(categoryShortNames)
            }

            is OnlineShoppingCategoryItem.CouponSlider -> {
                holder as CouponSliderViewHolder
                holder.bind(
                    onlineShoppingConfig = item.onlineShoppingConfig,
                    couponSliderConfig = OnlineShoppingConfig.CouponSliderViewConfig(
                        null,
                        item.partnerShortNames,
                        false,
                        {
                            // Drops every coupon slider row at once, not only the one bound here.
                            items = items.filterNot {
                                it is OnlineShoppingCategoryItem.CouponSlider
                            }
                        },
                        this.windowId
                    )
                )
            }

            is OnlineShoppingCategoryItem.Ad -> {
                holder as AdViewHolder
                holder.bind(
                    AdInfo(
                        AdSpec(
                            contentUnitId = item.contentUnitId,
                            ratio = item.ratio,
                            page = resourceHelper.getString(R.string.online_shopping_adb_category),
                            windowId = windowId,
                            categoryShortName = item.categoryShortName,
                            onError = { contentUnitId ->
                                compositeAdView.removeByContentUnitId(contentUnitId)
                                items = items.filterNot { item ->
                                    item is OnlineShoppingCategoryItem.Ad &&
                                            item.contentUnitId == contentUnitId
                                }
                            }
                        )
                    )
                )
            }

            is OnlineShoppingCategoryItem.AllShopsCategoryTitle -> {
                holder as AllShopsCategoryTitleViewHolder
                // An empty display name shows the fallback headline; for example "" yields the
                // fallback string, while any non-empty name is formatted into the other headline.
                val text = if (item.categoryDisplayName.isEmpty()) {
                    resourceHelper.getString(R.string.onlineshopping_category_page_list_headline_fallback)
                } else {
                    resourceHelper.getString(
                        R.string.onlineshopping_category_page_list_headline,
                        item.categoryDisplayName
                    )
                }
                holder.binding.setEntity(AllShopsCategoryTitleViewHolder.Entity(text))
            }

            is OnlineShoppingCategoryItem.Shop -> {
                holder as ShopViewHolder
                holder.bind(
                    ShopViewHolder.Entity(
                        urlBuilder = urlBuilder,
                        digitalShopListItem = item.digitalShopListItem,
                        onClick = viewModel::onDigitalShopClicked
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        OnlineShoppingCategoryItem.Type.values().first { type ->
            type.viewTypeStrategy.covers(viewType)
        }.let { type ->
            when (type) {
                OnlineShoppingCategoryItem.Type.SHOP_SLIDER -> ShopSliderViewHolder(
                    binding = OnlineShoppingItemContainerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onError = { error ->
                        Timber.e(error)
                        items = items.filterNot { element ->
                            element is OnlineShoppingCategoryItem.ShopSlider
                        }
                    }
                )

                OnlineShoppingCategoryItem.Type.COUPONS -> CouponSliderViewHolder(
                    OnlineShoppingItemContainerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                OnlineShoppingCategoryItem.Type.AD -> AdViewHolder(
                    binding = OnlineShoppingItemContainerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onlineShoppingConfig = checkNotNull(onlineShoppingConfig.get()),
                    compositeAdView = compositeAdView
                )

                OnlineShoppingCategoryItem.Type.ALL_SHOPS_CATEGORY_TITLE -> AllShopsCategoryTitleViewHolder(
                    OnlineShoppingCategoryAllShopsTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                OnlineShoppingCategoryItem.Type.SHOP -> ShopViewHolder(
                    OnlineShoppingShopItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    index
                )
            }
        }
}
