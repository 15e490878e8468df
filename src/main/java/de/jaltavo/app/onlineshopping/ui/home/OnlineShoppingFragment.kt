/*
 * Shows the online-shopping home list as a grid in which shop items fill one column each and every
 * other item spans the whole row. Injection in onCreate must come first, because the lazy adapter,
 * the observers and the helper fragments all read injected fields. The view-model's LiveData feeds
 * items into the adapter and opens the category, detail and search screens. onCreateView then
 * attaches a grid layout manager, a span lookup and a spacing decoration, all reading the same
 * adapter list. onStart and onStop set view-model events whose observers refresh or clear the
 * adapter's ad view.
 */
package de.jaltavo.app.onlineshopping.ui.home

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.velrolia.android.sdk.Page
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingFragmentBinding
import de.jaltavo.app.onlineshopping.di.OnlineShoppingComponent
import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryActivity
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailActivity
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyActivity
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.android.util.Reselectable
import de.jaltavo.core.api.data.DigitalShopListItem
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.UiUtils
import de.jaltavo.core.ui.ext.toPixelOffset
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.util.PeekViewHelper
import mx.payback.client.android.R
import javax.inject.Inject

class OnlineShoppingFragment : BaseFragment(), Reselectable {

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var reloginHelper: ReloginHelper

    @Inject
    lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Inject
    lateinit var peekViewHelper: PeekViewHelper

    @Inject
    lateinit var onlineShoppingConfig: RuntimeConfig<OnlineShoppingConfig>

    lateinit var binding: OnlineShoppingFragmentBinding

    private val viewModel: OnlineShoppingViewModel by viewModels { viewModelFactory }

    /**
     * Built on first access, which happens in an observer or in onCreateView, both after
     * injection; reaching it earlier would read unset lateinit fields. The two peek configs differ
     * only in their second value: 0 for the first item's width and horizontalSpacing for the
     * maximum width.
     */
    private val adapter by lazy {
        val itemDecoration = CategorySliderDecoration(resourceHelper)
        val paddingForNextItemPeek = UiUtils.screenWidth.toPixelOffset()
        val horizontalSpacing = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_02)
        val itemSpacing = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_01)
        val adition = Page()
        val widthOfFirstItem = peekViewHelper.calculateItemWidth(
            PeekViewHelper.Config(
                horizontalSpacing,
                0,
                itemSpacing,
                paddingForNextItemPeek,
                0,
                0
            )
        )
        val maxItemWidth = peekViewHelper.calculateMaxItemWidth(
            PeekViewHelper.Config(
                horizontalSpacing,
                horizontalSpacing,
                itemSpacing,
                paddingForNextItemPeek,
                0,
                0
            )
        )

        OnlineShoppingAdapter(
            resourceHelper,
            urlBuilder,
            viewModel,
            onlineShoppingConfig,
            itemDecoration,
            widthOfFirstItem,
            maxItemWidth,
            adition
        )
    }

    private val args by navArgs<OnlineShoppingFragmentArgs>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request and result pair repeats the onInitialized call made at the end of
        // onCreate; every other result is ignored.
        if (requestCode == 1002 &&
            resultCode == 97322
        ) {
            viewModel.onInitialized()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that viewModelFactory and every lateinit field are set
        // before anything below reads them.
        Injector.injectorMap.getValue(OnlineShoppingComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores these child fragments itself, so adding them
        // again would create duplicates.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                .add(reloginHelper, ReloginHelper::class.java.canonicalName)
                .add(progressDialogMvvmHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
                .commit()
        }

        viewModel.items.observe(this) { homeItems ->
            adapter.items = homeItems

            // Runs on every items emission while the argument is set, not just the first.
            if (args.isScrollToShops) {
                // Scrolls the "all shops" title to the top of the list
                object : LinearSmoothScroller(context) {
                    /**
                     * Moves the target's start up by twice the top padding before fitting. With
                     * paddingTop 16 and a decorated top of 500, viewStart is 468 and boxStart is
                     * 16. SNAP_TO_START returns 16 - 468 = -452, so the list scrolls 452 and the
                     * title comes to rest at 48.
                     */
                    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
                        val manager = layoutManager
                        if (manager != null && manager.canScrollVertically()) {
                            val params = view?.layoutParams as RecyclerView.LayoutParams
                            return calculateDtToFit(
                                manager.getDecoratedTop(view) - manager.getPaddingTop() * 2,
                                manager.getDecoratedBottom(view) + params.bottomMargin,
                                manager.getPaddingTop(),
                                manager.height - manager.getPaddingBottom(),
                                snapPreference
                            )
                        }
                        // Without a vertically scrolling layout manager, no vertical scroll is
                        // requested.
                        return 0
                    }

                    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                }.apply {
                    // Picks the first item whose strategy matches the all-shops title;
                    // indexOfFirst yields -1 when none is present.
                    targetPosition =
                        adapter.items.indexOfFirst { it.strategy == OnlineShoppingHomeItem.Type.ALL_SHOPS_TITLE.viewTypeStrategy }
                }.let {
                    // The safe call skips the scroll while the RecyclerView has no layout manager.
                    binding.recyclerView.layoutManager?.startSmoothScroll(it)
                }
            }
        }

        viewModel.messageEvent
            .observe(this) { shortName ->
                startActivity(
                    Intent(requireContext(), OnlineShoppingCategoryActivity::class.java).apply {
                        // checkNotNull throws IllegalStateException on a null short name instead
                        // of opening the category screen.
                        putExtra("CATEGORY_SHORT_NAME", checkNotNull(shortName))
                    }
                )
            }

        viewModel.digitalShopClickEvent
            .observe(this) { digitalShop: DigitalShopListItem? ->
                startActivity(
                    OnlineShoppingDetailActivity.createIntent(
                        requireContext(),
                        checkNotNull(digitalShop?.partner?.partnerShortName),
                    )
                )
            }

        viewModel.scrollToShopsEvent.observe(this) {
            adapter.adView.refreshAll()
        }

        viewModel.scrollToTopEvent.observe(this) {
            adapter.adView.clearAll()
        }

        viewModel.onInitialized()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnlineShoppingFragmentBinding.inflate(inflater, container, false)

        binding.toolbar.inflateMenu(R.menu.online_shopping_menu)
        // Returning true marks the search item as handled; any other menu item returns false and
        // is passed on.
        binding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.online_shopping_search -> {
                    startActivity(
                        Intent(requireContext(), OnlineShoppingSearchLegacyActivity::class.java).apply {
                            // The cast selects the String overload of putExtra, so the search
                            // screen receives the TERM key with a null value.
                            putExtra("TERM", null as String?)
                        }
                    )
                    true
                }

                else -> false
            }
        }

        val gridSpacing = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_01)
        // The column count comes from the screen width, and the span lookup and spacing decoration
        // are given the same value so their column maths agree.
        val spanCount = peekViewHelper.calculateSpanCount(UiUtils.screenWidth.toPixelOffset()).toInt()
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(adapter, gridSpacing, spanCount))
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = GridSpanSizeLookup(adapter, spanCount)
        }
        binding.recyclerView.adapter = adapter
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onReselect() {
        // Lets a repeated selection of this screen scroll smoothly back to the first item.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        val trackerDelegate = viewModel.trackerDelegate
        // Runs on every resume, so returning to this screen tracks the page again.
        trackerDelegate.trackPage(viewModel.titleResId)
    }

    override fun onStart() {
        super.onStart()
        // Setting a value, even null, notifies the observer registered in onCreate, which
        // refreshes the ad view.
        viewModel.scrollToShopsEvent.setValue(null)
    }

    override fun onStop() {
        super.onStop()
        // The null value reaches the scrollToTopEvent observer, which clears the ad view.
        viewModel.scrollToTopEvent.setValue(null)
    }

    /**
     * Positions outside the list fall into the else branch and take the full row, just like
     * headers and titles.
     */
    class GridSpanSizeLookup(
        val adapter: OnlineShoppingAdapter,
        val spanCount: Int
    ) : GridLayoutManager.SpanSizeLookup() {

        init {
            // Caching span indexes assumes each position's span size stays fixed until the layout
            // manager clears its caches.
            setSpanIndexCacheEnabled(true)
            setSpanGroupIndexCacheEnabled(true)
        }

        override fun getSpanSize(position: Int): Int {
            return when (adapter.items.getOrNull(position)) {
                is OnlineShoppingHomeItem.Shop -> 1
                else -> spanCount
            }
        }
    }

    class GridSpacingItemDecoration(
        val adapter: OnlineShoppingAdapter,
        val spacing: Int,
        val spanCount: Int
    ) : RecyclerView.ItemDecoration() {

        /**
         * A view with no adapter position gives index -1, getOrNull returns null, and the
         * full-width branch applies.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val index = parent.getChildAdapterPosition(view)
            val item = adapter.items.getOrNull(index)

            when (item) {
                is OnlineShoppingHomeItem.Shop -> {
                    // Columns are counted from the item after the nearest preceding letter header.
                    // If there is none, -1 plus 1 gives 0, so counting starts at the top of the
                    // list.
                    val shopsTitleIndex = adapter.items.subList(0, index)
                        .indexOfLast { it.strategy == OnlineShoppingHomeItem.Type.SHOPS_LETTER_HEADER.viewTypeStrategy }
                        .plus(1)

                    val column = (index - shopsTitleIndex) % spanCount

                    // Splits the spacing so every gap between neighbours equals spacing. With
                    // spacing 8 and 3 columns, the left and right offsets are 0 and 6, 2 and 3,
                    // then 5 and 0, so each inner gap is 6 + 2 or 3 + 5, which is 8.
                    outRect.left = spacing * column / spanCount
                    outRect.right = spacing - (column + 1) * spacing / spanCount
                    // Half above and half below makes stacked shop rows sit one full spacing
                    // apart.
                    outRect.bottom = spacing / 2
                    outRect.top = spacing / 2
                }

                else -> {
                    // Items that are not shops get the full spacing on both the top and the
                    // bottom.
                    outRect.bottom = spacing
                    outRect.top = spacing
                }
            }
        }
    }
}
