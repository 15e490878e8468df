/*
 * Shows the online shopping home screen as one RecyclerView list that mixes a category slider, an
 * all-shops title, a coupon slider, ads, letter headers and shops. A Factory turns each item into
 * a view-type int. onCreateViewHolder maps that int back to an OnlineShoppingHomeItem.Type through
 * its viewTypeStrategy and inflates the matching holder. onBindViewHolder then casts the holder by
 * the item's subclass and feeds it data. Removing a coupon slider or a failed ad reassigns a
 * filtered items list, so every change goes through the same full-refresh path.
 */
package de.jaltavo.app.onlineshopping.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.velrolia.android.sdk.Page
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig.CouponSliderViewConfig
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.Ad
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.AllShopsTitle
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.CategorySlider
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.CouponSlider
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.Shop
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.ShopsLetterHeader
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.Type.AD
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.Type.ALL_SHOPS_TITLE
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.Type.CATEGORY_SLIDER
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.Type.COUPONS
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.Type.SHOP
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem.Type.SHOPS_LETTER_HEADER
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingAllShopsTitleBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingCategorySliderBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingItemContainerBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingShopItemBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingShopsLetterHeaderItemBinding
import de.jaltavo.app.onlineshopping.ui.home.viewholder.AllShopsTitleViewHolder
import de.jaltavo.app.onlineshopping.ui.home.viewholder.CategorySliderViewHolder
import de.jaltavo.app.onlineshopping.ui.home.viewholder.ShopsLetterHeaderViewHolder
import de.jaltavo.app.onlineshopping.ui.shared.ad.AdViewHolder
import de.jaltavo.app.onlineshopping.ui.shared.couponslider.CouponSliderViewHolder
import de.jaltavo.app.onlineshopping.ui.shared.shop.ShopViewHolder
import de.jaltavo.app.onlineshopping.ui.shared.shop.ShopViewHolder.Entity
import de.jaltavo.core.ad.AdInfo
import de.jaltavo.core.ad.AdSpec
import de.jaltavo.core.ad.CompositeAdView
import de.jaltavo.core.android.util.DynamicViewType.Factory
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.network.UrlBuilder
import kotlin.properties.Delegates
import mx.payback.client.android.R

/**
 * sliderIndex is passed on as the category slider's itemSize and shopIndex as each shop row's
 * itemSize. config is read only when an ad holder is created.
 */
class OnlineShoppingAdapter(
    private val resourceHelper: ResourceHelper,
    private val urlBuilder: UrlBuilder,
    private val viewModel: OnlineShoppingViewModel,
    private val config: RuntimeConfig<OnlineShoppingConfig>,
    private val categorySliderDecoration: CategorySliderDecoration,
    private val sliderIndex: Int,
    private val shopIndex: Int,
    private val windowId: Page
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, even one with an equal list, so all visible
     * rows are rebound. No per-item diffing or change animation takes place.
     */
    var items: List<OnlineShoppingHomeItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * The type ints it returns must be covered by some Type's viewTypeStrategy, or
     * onCreateViewHolder's lookup throws.
     */
    private val viewTypeFactory = Factory()
    /**
     * This one instance is handed to every AdViewHolder this adapter creates. Ad load errors
     * remove entries from it by content unit id.
     */
    val adView = CompositeAdView()

    override fun getItemCount(): Int = items.size

    /**
     * The item decides its own view type, so the layout chosen for a row follows whatever item
     * sits at that position.
     */
    override fun getItemViewType(position: Int) = viewTypeFactory.assignViewType(items[position])

    /**
     * Each cast assumes the holder was created for this item's type. If the Factory and the Type
     * strategies disagree, the cast throws ClassCastException at bind time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // AllShopsTitle has nothing to bind. A CouponSlider's onRemoved callback drops every
        // CouponSlider from the list. An ad error callback removes only the Ad items whose
        // contentUnitId matches the failed one, and it also removes that ad from the shared
        // adView.
        when (val item = items[position]) {
            is CategorySlider -> (holder as CategorySliderViewHolder).bind(item)
            is AllShopsTitle -> Unit
            is CouponSlider -> (holder as CouponSliderViewHolder).bind(
                item.onlineShoppingConfig,
                CouponSliderViewConfig(
                    headline = resourceHelper.getString(R.string.onlineshopping_featured_coupon_stack_headline),
                    partnerShortNames = null,
                    showEmptyState = false,
                    onRemoved = {
                        items = items.filterNot { it is CouponSlider }
                    },
                    windowId = windowId
                )
            )
            is Ad -> (holder as AdViewHolder).bind(
                AdInfo(
                    AdSpec(
                        item.contentUnitId,
                        item.ratio,
                        resourceHelper.getString(R.string.online_shopping_adb_online_shopping),
                        windowId,
                        null,
                        onError = { contentUnitId: String ->
                            // drop the failed ad from the list
                            adView.removeByContentUnitId(contentUnitId)
                            items = items.filterNot { it is Ad && it.contentUnitId == contentUnitId }
                        }
                    )
                )
            )
            is ShopsLetterHeader -> (holder as ShopsLetterHeaderViewHolder).binding.setEntity(
                ShopsLetterHeaderViewHolder.Entity(item.letterHeader.toString())
            )
            is Shop -> (holder as ShopViewHolder).bind(
                Entity(urlBuilder, item.digitalShopListItem) {
                    // A tap forwards the clicked shop entry to the view model. The adapter does no
                    // navigation itself.
                    viewModel.onDigitalShopClicked(it)
                }
            )
        }
    }

    /**
     * Each Type's strategy is asked whether it covers viewType, and the first match wins. For
     * example, an int covered by SHOP's strategy yields a ShopViewHolder. If no strategy matches,
     * first throws NoSuchElementException. Every binding is inflated with attachToParent set to
     * false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OnlineShoppingHomeItem.Type.values().first { it.viewTypeStrategy.covers(viewType) }
            .let { type ->
                when (type) {
                    // The category slider gets the view model and URL builder directly, so its own
                    // taps bypass this adapter.
                    CATEGORY_SLIDER -> CategorySliderViewHolder(
                        binding = OnlineShoppingCategorySliderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ),
                        resourceHelper = resourceHelper,
                        itemSize = sliderIndex,
                        categorySliderDecoration = categorySliderDecoration,
                        onlineShoppingViewModel = viewModel,
                        urlBuilder = urlBuilder
                    )
                    // The letter header gets its entity through binding.setEntity in
                    // onBindViewHolder instead of a bind method.
                    SHOPS_LETTER_HEADER -> ShopsLetterHeaderViewHolder(
                        binding = OnlineShoppingShopsLetterHeaderItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                    // itemSize here comes from shopIndex, not from the item, so every shop row
                    // shares the same value.
                    SHOP -> ShopViewHolder(
                        binding = OnlineShoppingShopItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ),
                        itemSize = shopIndex
                    )
                    // checkNotNull throws IllegalStateException if the runtime config is still
                    // null when the first ad row is created.
                    AD -> AdViewHolder(
                        binding = OnlineShoppingItemContainerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ),
                        onlineShoppingConfig = checkNotNull(config.get()),
                        compositeAdView = adView
                    )
                    // This uses the same container layout as the ad holder. Its headline and
                    // removal callback arrive only at bind time.
                    COUPONS -> CouponSliderViewHolder(
                        binding = OnlineShoppingItemContainerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                    // This holder is never bound with data, because onBindViewHolder returns Unit
                    // for AllShopsTitle.
                    ALL_SHOPS_TITLE -> AllShopsTitleViewHolder(
                        binding = OnlineShoppingAllShopsTitleBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
}
