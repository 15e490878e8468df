/*
 * Hosts a reward drawer inside a bottom sheet it does not own, talking to the sheet only through
 * four SingleLiveEvents handed in by setBottomSheetLiveEvents, which must be called before
 * onCreateView reads them. The view model supplies banner and category items; banners are sorted
 * by rank, repeated and auto-advanced every five seconds, while categories fill a horizontal
 * RecyclerView. When categories arrive, a request event fires a second later, and its observer
 * sizes the sheet from the banner pager's bottom edge. URL events from the view model or adapters
 * open an in-app browser and send an action-tracking call, and an expanded sheet triggers page
 * tracking.
 */
package de.jaltavo.app.reward.ui.drawer

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.jaltavo.app.reward.databinding.RewardDrawerFragmentBinding
import de.jaltavo.app.reward.di.RewardComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.android.bottomsheet.BottomSheetConfig
import de.jaltavo.core.android.bottomsheet.BottomSheetState
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.ui.UiUtils
import de.jaltavo.core.ui.ext.toPixelOffset
import de.jaltavo.core.ui.ext.toPixelScale
import de.jaltavo.core.ui.util.PeekViewHelper
import javax.inject.Inject
import mx.payback.client.android.R

class RewardDrawerFragment : BaseFragment() {

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var peekViewHelper: PeekViewHelper

    @Inject
    lateinit var trackerDelegate: TrackerDelegate

    private lateinit var requestBottomSheetConfigLiveEvent: SingleLiveEvent<Unit>

    private lateinit var updateBottomSheetConfigLiveEvent: SingleLiveEvent<BottomSheetConfig>

    private lateinit var toggleBottomSheetConfigLiveEvent: SingleLiveEvent<Unit>

    private lateinit var bottomSheetCallbackLiveEvent: SingleLiveEvent<Int>

    /**
     * Built on first access in onCreateView; it shares the view model's stringEvent, so it can
     * emit URLs that the stringEvent observer opens.
     */
    private val bannerSliderAdapter: RewardDrawerBannerSliderAdapter by lazy {
        RewardDrawerBannerSliderAdapter(viewModelFactory, viewModel.stringEvent)
    }

    /**
     * The item width comes from PeekViewHelper using the screen width and two design spacing
     * dimensions, so it is fixed once the adapter is first created and is not recomputed on
     * rotation.
     */
    private val categorySliderAdapter: RewardDrawerCategorySliderAdapter by lazy {
        val peekViewWidth = UiUtils.screenWidth.toPixelOffset()
        val itemWidth = peekViewHelper.calculateItemWidth(
            PeekViewHelper.Config(
                resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_02),
                0,
                resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_01),
                peekViewWidth,
                0,
                0
            )
        )
        RewardDrawerCategorySliderAdapter(
            viewModelFactory,
            viewModel.stringEvent,
            itemWidth
        )
    }

    /**
     * Written by both the banner and category observers, so whichever fired last decides whether a
     * config request is honoured.
     */
    private var sliderHasItems = false

    /**
     * Kept so that a new banner loop or onDestroyView can cancel the previous auto-scroll
     * callbacks.
     */
    private var bannerHandler: Handler? = null

    private val viewModel: RewardDrawerViewModel by viewModels { viewModelFactory }

    /**
     * All four events are lateinit, so onCreateView throws if this has not been called before the
     * view is created.
     */
    fun setBottomSheetLiveEvents(
        requestBottomSheetConfigLiveEvent: SingleLiveEvent<Unit>,
        updateBottomSheetConfigLiveEvent: SingleLiveEvent<BottomSheetConfig>,
        toggleBottomSheetConfigLiveEvent: SingleLiveEvent<Unit>,
        bottomSheetCallbackLiveEvent: SingleLiveEvent<Int>
    ) {
        this.requestBottomSheetConfigLiveEvent = requestBottomSheetConfigLiveEvent
        this.updateBottomSheetConfigLiveEvent = updateBottomSheetConfigLiveEvent
        this.toggleBottomSheetConfigLiveEvent = toggleBottomSheetConfigLiveEvent
        this.bottomSheetCallbackLiveEvent = bottomSheetCallbackLiveEvent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(RewardComponent::class.java) as RewardComponent).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.onInitialized()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            RewardDrawerFragmentBinding.inflate(inflater, container, false).apply {
                viewPager.adapter = bannerSliderAdapter
                recyclerView.addItemDecoration(RewardDrawerCategorySliderDecoration(resourceHelper))
                recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = categorySliderAdapter
                setViewModel(this@RewardDrawerFragment.viewModel)
            }
        requestBottomSheetConfigLiveEvent.observe(
            viewLifecycleOwner,
            { if (sliderHasItems) updateBottomSheetConfig(binding) }
        )
        bottomSheetCallbackLiveEvent.observe(
            viewLifecycleOwner,
            { bottomSheetState ->
                if (bottomSheetState != null && bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewModel.accountBalanceTitleRes.let(viewModel.trackerDelegate::trackPage)
                }
            }
        )
        viewModel.heroCarousselItems.observe(
            viewLifecycleOwner,
            { items ->
                var hasItems = false
                val slides = items?.sortedBy { item -> item.rank }?.map { item ->
                    RewardDrawerBannerSliderAdapter.SliderPage(
                        item.imageUrl,
                        item.targetUrl
                    )
                }?.toMutableList()
                if (slides != null) {
                    // Each addAll appends the list to itself, so three calls give eight copies,
                    // for example 3 banners become 6, then 12, then 24 slides.
                    slides.addAll(slides)
                    slides.addAll(slides)
                    slides.addAll(slides)
                    bannerSliderAdapter.pages = slides
                    val pagerView = binding.viewPager
                    // Drops the loop of an earlier emission so that only one auto-scroll Runnable
                    // is active.
                    bannerHandler?.removeCallbacksAndMessages(null)
                    val handler = Handler().also { bannerHandler = it }
                    // cycles through the banners every five seconds
                    handler.post(object : Runnable {
                        private var pageIndex = 0

                        override fun run() {
                            val bannerCount = pagerView.adapter?.itemCount ?: 0
                            if (bannerCount > 0) {
                                // The first run happens at once with index 0; with 24 slides the
                                // index runs 0 to 23 and then wraps to 0 through the modulo.
                                pagerView.setCurrentItem(pageIndex++ % bannerCount, true)
                            }
                            // Reschedules itself indefinitely until the handler's callbacks are
                            // removed.
                            handler.postDelayed(this, 5000)
                        }
                    })
                    hasItems = true
                }
                sliderHasItems = hasItems
            }
        )
        viewModel.categorySliderItems.observe(
            viewLifecycleOwner,
            { items ->
                val categories = items?.sortedBy { item -> item.rank }?.map { item ->
                    RewardDrawerCategorySliderAdapter.SliderCategory(
                        item.imageUrl,
                        item.label,
                        item.targetUrl
                    )
                }
                if (categories != null) {
                    categorySliderAdapter.categories = categories
                }
                // A null list leaves the old categories in the adapter but still marks the slider
                // as empty, so the later config request is ignored.
                sliderHasItems = categories != null
                // The request goes out one second after the items arrive, so
                // updateBottomSheetConfig reads the pager's height and y at that point rather than
                // immediately.
                Handler().postDelayed(
                    {
                        // For a Unit event, the value only signals the request.
                        requestBottomSheetConfigLiveEvent.setValue(Unit)
                    },
                    1000
                )
            }
        )
        viewModel.stringEvent.observe(
            viewLifecycleOwner,
            { url ->
                if (url != null) {
                    val intent = navigator.createInAppBrowserIntent(
                        requireActivity(),
                        InAppBrowserIntentConfig(Uri.parse(url))
                    )
                    requireActivity().startActivity(intent)
                    // The tracking call is made only after the browser activity has been started,
                    // and it carries the drawer's account-balance page name.
                    ActionTrackingRequestBuilder(
                        R.string.reward_adb_jumptorewardshop,
                        trackerDelegate
                    ).apply {
                        setPageNameId(R.string.reward_adb_drawer_accountbalance)
                        send()
                    }
                }
            }
        )
        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            { toggleBottomSheetConfigLiveEvent.setValue(Unit) }
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the auto-scroll loop so the Runnable no longer posts to a destroyed view's pager.
        bannerHandler?.removeCallbacksAndMessages(null)
        bannerHandler = null
        super.onDestroyView()
    }

    private fun updateBottomSheetConfig(binding: RewardDrawerFragmentBinding) {
        // The full height is the system display height in pixels, put through the project's scale
        // and offset conversions.
        val fullHeight = Resources.getSystem().displayMetrics.heightPixels.toPixelScale().toInt().toPixelOffset()
        val imageBottomCoordinate =
            (binding.viewPager.height - MARGIN_PX) + binding.viewPager.y
        // The ratio is the pager's bottom edge over the screen height; for example a bottom at 500
        // px on a 2000 px screen gives 0.25.
        val imageHeightPercentage = ((imageBottomCoordinate) / fullHeight)
        // The sheet is asked for half-expanded state with fitToContents on; peekHeightRatio is
        // kept at 0.1 or higher, so a bottom at 100 px on a 2000 px screen (0.05) is raised to
        // 0.1.
        updateBottomSheetConfigLiveEvent.setValue(BottomSheetConfig(
            BottomSheetState.HALF_EXPANDED,
            false,
            fitToContents = true,
            peekHeight = 100,
            peekHeightRatio = if (imageHeightPercentage < 0.1f) 0.1f else imageHeightPercentage
        ))
    }

    companion object {
        private val MARGIN_PX = MediaSessionCompat.dpToPx(1)
    }
}
