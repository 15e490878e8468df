/*
 * Shows a horizontal, peeking row of shop tiles loaded for a list of category short names,
 * optionally ending with a "more" tile. Construction injects dependencies, sizes the view from the
 * computed tile width and wires a RecyclerView to a lazily built adapter. onBind fetches shops
 * through the interactor and replaces the adapter's items on success, or reports a non-success
 * result through onError. Tile clicks reach the optional callback and then open the shop detail
 * screen.
 */
package de.jaltavo.app.onlineshopping.ui.widget.shopslider

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingShopSliderBinding
import de.jaltavo.app.onlineshopping.di.OnlineShoppingComponent
import de.jaltavo.app.onlineshopping.interactor.GetShopSliderShopsInteractor
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailActivity
import de.jaltavo.app.onlineshopping.ui.widget.shopslider.ShopSliderAdapter.ShopSliderItem
import de.jaltavo.core.android.widget.SharedView
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.DigitalShopListItem
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.ui.UiUtils
import de.jaltavo.core.ui.ext.toPixelOffset
import de.jaltavo.core.ui.util.PeekViewHelper
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * View which shows a list of Shops
 */
@SuppressLint
class ShopSliderView(
    context: Context,
    @DimenRes private val shopWidthRes: Int,
    private val moreButton: MoreButton? = null,
    private val onShopClick: ((DigitalShopListItem) -> Unit)? = null,
    private val onError: (Throwable) -> Unit,
) : SharedView<List<String>>(context) {

    /**
     * Data class to show a 'More Button' at the end of the ShopSlider
     * @param text The Label of the Button
     * @param onClick: Action when the Button is clicked
     */
    data class MoreButton(
        val text: String,
        val onClick: () -> Unit
    )

    /**
     * These lateinit fields are only set by the inject call in init, so nothing may read them
     * earlier.
     */
    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var peekViewHelper: PeekViewHelper

    @Inject
    lateinit var getShopSliderShopsInteractor: GetShopSliderShopsInteractor

    private val binding = OnlineShoppingShopSliderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Lazy so that urlBuilder and shopWidth are read only after injection has run.
     */
    private val shopSliderAdapter: ShopSliderAdapter by lazy {
        ShopSliderAdapter(urlBuilder, ::onDigitalShopClicked, shopWidth)
    }

    /**
     * @see PeekViewHelper.calculateItemWidth
     */
    private val shopWidth: Int by lazy {
        // The base tile width comes from the dimension resource passed to the constructor,
        // converted to pixels.
        val peekViewItemWidth = resourceHelper.getDimensionPixelSize(shopWidthRes)
        val peekViewItemPaddingStart = R.dimen.ds_spacing_01
        val peekViewItemPaddingStartPx = resourceHelper.getDimensionPixelSize(peekViewItemPaddingStart)

        // Arguments are positional: base width, a zero, the start padding in pixels, the screen
        // width as a pixel offset, and two zeros.
        val peekViewConfig = PeekViewHelper.Config(
            peekViewItemWidth,
            0,
            peekViewItemPaddingStartPx,
            UiUtils.screenWidth.toPixelOffset(),
            0,
            0,
        )
        // Computed once and reused for both the view height and the adapter's tile width.
        return@lazy peekViewHelper.calculateItemWidth(peekViewConfig)
    }

    /**
     * Injection must come first: the layout params below read shopWidth, which reads
     * resourceHelper, and an uninjected lateinit throws on access.
     */
    init {
        (Injector.injectorMap.getValue(OnlineShoppingComponent::class.java) as OnlineShoppingComponent).inject(this)

        // initialize view
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, shopWidth)
        // Turned off so children drawn past this view's bounds are not clipped.
        clipChildren = false
        with(binding.shopSlider) {
            addItemDecoration(ShopSliderDecoration(resourceHelper))
            // Horizontal and not reversed, so the first shop sits at the start edge.
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = shopSliderAdapter
        }
    }

    /**
     * Reloads the view if the request was successful or show an error
     * @param data List of CategoryShortNames
     */
    override fun onBind(data: List<String>) {
        val newCategoryShortNames = data
        // Lists are compared by content, so rebinding equal names sends no request; because the
        // stored list starts empty, binding an empty list first also sends none.
        if (categoryShortNames != newCategoryShortNames) {
            categoryShortNames = newCategoryShortNames
            // Cleared before adding so only the latest load stays in the container.
            disposables.clear()
            disposables.add(
                getShopSliderShopsInteractor(categoryShortNames)
                    .applySchedulers()
                    .subscribeBy(
                        onSuccess = { response ->
                            if (response is RestApiClient.Result.Success) {
                                // Each shop becomes a ShopTile; with a moreButton one extra item
                                // is appended, so five shops give six items.
                                shopSliderAdapter.items = response.value.response.digitalShopListItem.map { ShopSliderItem.ShopTile(it) }
                                    .toMutableList<ShopSliderItem>()
                                    .apply {
                                        moreButton?.let { add(ShopSliderItem.MoreButton(it)) }
                                    }
                            } else {
                                // Any result other than Success is wrapped with its description
                                // and passed to onError; the adapter keeps its previous items.
                                onError(
                                    IllegalStateException(
                                        "Error when loading the ShopSlider: $response"
                                    )
                                )
                            }
                        }
                    )
            )
        }
    }

    private fun onDigitalShopClicked(digitalShopListItem: DigitalShopListItem) {
        // The callback runs before navigation; when it is null, the click only opens the detail
        // screen.
        onShopClick?.invoke(digitalShopListItem)
        // navigate to shop detail page
        context.startActivity(
            OnlineShoppingDetailActivity.createIntent(context, digitalShopListItem.partner.partnerShortName)
        )
    }

    /**
     * Holds the names last bound, for the equality check in onBind.
     */
    private var categoryShortNames: List<String> = emptyList()
}
