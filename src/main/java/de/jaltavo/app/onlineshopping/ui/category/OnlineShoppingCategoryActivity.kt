/*
 * Shows the shops of one category in a grid, for the category short name passed through the intent
 * that createIntent builds. Dependencies are injected before super.onCreate, then the activity
 * observes view model LiveData: to fill the adapter, to open the detail screen for a clicked shop,
 * and to refresh or clear the adapter's composite ad view. onResume and onPause push the reload
 * and close events that drive those ad calls. The span size lookup and the spacing decoration both
 * read the adapter's items, so shop items take one column and every other item spans the full
 * width.
 */
package de.jaltavo.app.onlineshopping.ui.category

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrolia.android.sdk.Page
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingCategoryItem
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingCategoryActivityBinding
import de.jaltavo.app.onlineshopping.di.OnlineShoppingComponent
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailActivity
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import de.jaltavo.core.ui.UiUtils
import de.jaltavo.core.ui.doOnApplyWindowInsets
import de.jaltavo.core.ui.requestApplyInsetsWhenAttached
import de.jaltavo.core.ui.ext.toPixelOffset
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.util.PeekViewHelper
import mx.payback.client.android.R
import javax.inject.Inject

class OnlineShoppingCategoryActivity : BaseActivity() {
    override fun isToolbarVisible(): Boolean = true

    @Inject
    lateinit var onlineShoppingConfig: RuntimeConfig<OnlineShoppingConfig>

    @Inject lateinit var resourceHelper: ResourceHelper
    @Inject lateinit var urlBuilder: UrlBuilder
    @Inject lateinit var peekViewHelper: PeekViewHelper
    @Inject lateinit var snackbarHelper: SnackbarHelper
    @Inject lateinit var reloginHelper: ReloginHelper

    private val viewModel by viewModels<OnlineShoppingCategoryViewModel> { viewModelFactory }

    /**
     * Read on first use, which is in onCreate; a missing extra makes checkNotNull throw
     * IllegalStateException, so the activity must be started through createIntent.
     */
    private val categoryShortName: String by lazy {
        checkNotNull(intent.getStringExtra(CATEGORY_SHORT_NAME)) {
            "No category param provided"
        }
    }

    /**
     * The first access calls setContentView, which happens at the layout manager assignment in
     * onCreate, before any other view is touched.
     */
    private val binding: OnlineShoppingCategoryActivityBinding by lazy {
        DataBindingUtil.setContentView<OnlineShoppingCategoryActivityBinding>(
                this, R.layout.online_shopping_category_activity)
    }

    /**
     * Built lazily because it needs the injected helpers and the view model. The peek width is
     * used for both outer edges when the helper derives the maximum item width from the screen
     * width. The adapter gets viewModel::onDigitalShopClicked as its click callback.
     */
    private val adapter by lazy {
        val windowWidth = UiUtils.screenWidth.toPixelOffset()
        val peekWidth = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_02)
        val rightItemSpace = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_01)

        val peekView = Page()
        val maxWidth = peekViewHelper.calculateMaxItemWidth(
                PeekViewHelper.Config(peekWidth, peekWidth, rightItemSpace, windowWidth, 0, 0))
        val spanCount = peekViewHelper.calculateSpanCount(windowWidth).toInt()
        OnlineShoppingCategoryAdapter(spanCount, resourceHelper, urlBuilder, viewModel,
                onlineShoppingConfig, maxWidth, peekView, viewModel::onDigitalShopClicked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this one request and result code pair reloads the category; any other result is
        // ignored.
        if (requestCode == 1002 && resultCode == 97322) {
            viewModel.onInitialized(categoryShortName)
        }
    }

    /**
     * Injection runs before super.onCreate and before anything else, because the fragment
     * transaction and the lazy adapter read the lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(OnlineShoppingComponent::class.java) as OnlineShoppingComponent)
                .activityInjector.inject(this)
        super.onCreate(savedInstanceState)
        //Snackbar and Relogin Helper
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                    .add(reloginHelper, ReloginHelper::class.java.canonicalName)
                    .commit()
        }

        viewModel.categoryItems.observe(this, Observer { items ->
            adapter.items = items
        })
        // checkNotNull throws if the event item, its partner or the partner short name is null.
        viewModel.digitalShopEvent.observe(this, Observer { digitalShopItem ->
            startActivity(OnlineShoppingDetailActivity.createIntent(this,
                    checkNotNull(digitalShopItem?.partner?.partnerShortName)))
        })
        viewModel.reloadEvent.observe(this, Observer {
            adapter.compositeAdView.refreshAll()
        })
        viewModel.closeEvent.observe(this, Observer {
            adapter.compositeAdView.clearAll()
        })

        // The grid uses adapter.categorySize columns; the lookup then gives each shop one span and
        // every other item all of them.
        binding.allShopsByCategoryList.layoutManager = GridLayoutManager(this, adapter.categorySize).apply {
            spanSizeLookup = OnlineShoppingCategoryGridSpanSizeLookup(adapter)
        }

        val spacing = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_01)
        binding.allShopsByCategoryList.addItemDecoration(GridSpacingItemDecoration(adapter, spacing))
        binding.allShopsByCategoryList.adapter = adapter
        // Lay the content out behind the system bars
        binding.root.systemUiVisibility =
                binding.root.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.toolbar.setNavigationIcon(R.drawable.ds_ic_arrow_back)
        //make real content in the appbar full screen
        binding.toolbarContainer.doOnApplyWindowInsets { v, insets, _ ->
            v.updatePadding(top = insets.systemWindowInsetTop)

            binding.motionLayout.getConstraintSet(R.id.collapsed).apply {
                getConstraint(binding.topShopHeaderImage.id).layout.apply {
                    mHeight = insets.systemWindowInsetTop + binding.toolbar.height
                }
                getConstraint(binding.topShopHeaderImageOverlay.id).layout.apply {
                    mHeight = insets.systemWindowInsetTop + binding.toolbar.height
                }
                getConstraint(binding.headerText.id).layout.apply {
                    topMargin = insets.systemWindowInsetTop
                }
            }
        }
        // Insets are only dispatched to attached views, so this makes sure the listener above runs
        // at least once.
        binding.toolbarContainer.requestApplyInsetsWhenAttached()

        //Show cover by default
        binding.motionLayout.progress = 1.0f

        // Called after the observers are registered, so the first item list reaches the adapter.
        viewModel.onInitialized(categoryShortName)
        binding.viewModel = viewModel
    }

    override fun onPause() {
        super.onPause()
        // setValue with null still notifies observers, so this clears the ad view through the
        // closeEvent observer.
        viewModel.closeEvent.setValue(null)
    }

    override fun onResume() {
        super.onResume()
        // Through the reloadEvent observer this refreshes the ad view on each resume, and then
        // sends page tracking with the category short name as context data.
        viewModel.reloadEvent.setValue(null)
        val paybackPageTracker = PageTrackingRequestBuilder(viewModel.titleResId, viewModel.trackerDelegate)
        paybackPageTracker.addContextData("product.shoppingcategory", categoryShortName)
        paybackPageTracker.send()
    }

    /**
     * Gives shops horizontal offsets by column and full-width items vertical spacing only.
     */
    class GridSpacingItemDecoration(val adapter: OnlineShoppingCategoryAdapter,
                                    val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if ((adapter.items.getOrNull(position) as? OnlineShoppingCategoryItem.Shop) != null) {
                // Finds the last ALL_SHOPS_CATEGORY_TITLE before this shop; with none, index is -1
                // and rowInBlock equals position. For example, a title at 3 and a shop at 6 give
                // rowInBlock 2.
                val index = adapter.items.subList(0, position)
                        .indexOfLast({ item -> item.strategy == OnlineShoppingCategoryItem.Type.ALL_SHOPS_CATEGORY_TITLE.viewTypeStrategy })
                val rowInBlock = position -index - 1
                val col = rowInBlock % adapter.categorySize
                // With spacing 16 and two columns, column 0 gets left 0 and right 8, and column 1
                // gets left 8 and right 0. Every shop's left plus right then comes to 8, so the
                // columns keep equal widths.
                rect.left = col * spacing / adapter.categorySize
                rect.right = spacing - (col + 1) * spacing / adapter.categorySize
                // Half spacing above and below, so two stacked shop rows end up a full spacing
                // apart.
                rect.top = spacing / 2
                rect.bottom = rect.top
            } else {
                // Full-width item: vertical spacing only
                rect.top = spacing
                rect.bottom = rect.top
            }
        }
    }

    class OnlineShoppingCategoryGridSpanSizeLookup(val adapter: OnlineShoppingCategoryAdapter)
        : GridLayoutManager.SpanSizeLookup() {

        /**
         * Both caches assume each position's span size stays fixed as long as GridLayoutManager
         * keeps its cached values.
         */
        init {
            isSpanIndexCacheEnabled = true
            isSpanGroupIndexCacheEnabled = true
        }

        /**
         * Positions outside the item list fall back to full width, the same as any non-shop item.
         */
        override fun getSpanSize(position: Int): Int =
                adapter.items.getOrNull(position)?.let {
                    if (it as? OnlineShoppingCategoryItem.Shop != null) {
                        1
                    } else {
                        adapter.categorySize
                    }
                } ?: adapter.categorySize
    }

    companion object {
        private const val CATEGORY_SHORT_NAME = "CATEGORY_SHORT_NAME"

        /**
         * The only place the required category extra is set; callers should use this instead of
         * building the intent by hand.
         */
        fun createIntent(context: Context, categoryShortName: String) = Intent(context, OnlineShoppingCategoryActivity::class.java).apply {
            putExtra(CATEGORY_SHORT_NAME, categoryShortName)
        }
    }

}
