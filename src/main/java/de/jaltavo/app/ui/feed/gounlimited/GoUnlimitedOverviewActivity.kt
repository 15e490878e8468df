/*
 * Shows the view model's partner items in a RecyclerView grid. Partner cards take one column each
 * and every other item spans the whole row. One lazily built adapter, sized from the screen width
 * through PeekViewHelper, also feeds the item decoration and the span-size lookup, and both read
 * its items and spanCount. Injection has to run before super.onCreate because the lazy properties
 * read injected helpers. A partner context event opens the partner context splash screen and
 * closes this screen.
 */
package de.jaltavo.app.ui.feed.gounlimited

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.AndroidInjection

import de.jaltavo.app.databinding.GoUnlimitedOverviewActivityBinding
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerItem
import de.jaltavo.app.ui.partnercontext.GoPartnerContextSplashActivity
import de.jaltavo.app.ui.partnercontext.PartnerContextTrigger
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.UiUtils
import de.jaltavo.core.ui.ext.toPixelOffset
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.util.PeekViewHelper

import app.tracking.AppHelpers

import mx.payback.client.android.R

import javax.inject.Inject

class GoUnlimitedOverviewActivity : BaseActivity() {

	companion object

	@Inject
	lateinit var resourceHelper: ResourceHelper

	@Inject
	lateinit var urlBuilder: UrlBuilder

	@Inject
	lateinit var peekViewHelper: PeekViewHelper

	@Inject
	lateinit var snackbarHelper: SnackbarHelper

	@Inject
	lateinit var reloginHelper: ReloginHelper

	/**
	 * setContentView runs on first access, which is the setSupportActionBar call in onCreate,
	 * after injection.
	 */
	private val binding: GoUnlimitedOverviewActivityBinding by lazy {
		DataBindingUtil.setContentView(this, R.layout.go_unlimited_overview_activity)
	}

	private val upNavigationEnabled: Boolean = true

	/**
	 * Built on first access and then shared by the grid, its decoration and its span lookup. The
	 * first width config starts at gutter 0, while the second uses the minimum gutter as its start
	 * gutter.
	 */
	private val adapter: GoUnlimitedPartnerAdapter by lazy {
		val screenWidth = UiUtils.screenWidth.toPixelOffset()
		val itemMinimumGutter =
			resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_02)
		val itemGutter = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_01)
		val itemWidth = peekViewHelper.calculateItemWidth(
			PeekViewHelper.Config(
				windowWidth = screenWidth,
				windowPaddingLeft = itemMinimumGutter,
				windowPaddingRight = itemMinimumGutter,
				gutter = itemGutter,
				startGutter = 0,
				innerPadding = 0
			)
		)
		val maxItemWidth = peekViewHelper.calculateMaxItemWidth(
			PeekViewHelper.Config(
				windowWidth = screenWidth,
				startGutter = itemMinimumGutter,
				windowPaddingLeft = itemMinimumGutter,
				windowPaddingRight = itemMinimumGutter,
				gutter = itemGutter,
				innerPadding = 0
			)
		)
		val spanCount = peekViewHelper.calculateSpanCount(screenWidth).toInt()
		GoUnlimitedPartnerAdapter(
			spanCount = spanCount,
			resourceHelper = resourceHelper,
			urlBuilder = urlBuilder,
			partnerViewStyle = maxItemWidth,
			sliderColumns = itemWidth,
			platinPartnerViewModel = viewModel
		)
	}

	private val viewModel: GoUnlimitedPartnerViewModel by viewModels { viewModelFactory }

	public override fun onCreate(savedInstanceState: Bundle?) {
		// Runs before super.onCreate so the injected fields and the view model factory are set
		// before anything reads them.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		// On recreation the fragment manager restores these fragments, so adding them again would
		// create duplicates.
		if (savedInstanceState == null) {
			supportFragmentManager.beginTransaction()
				.add(
					snackbarHelper,
					SnackbarHelper::class.java.canonicalName
				)
				.add(
					reloginHelper,
					ReloginHelper::class.java.canonicalName
				)
				.commitNowAllowingStateLoss()
		}
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		viewModel.partnerItemsEvent.observe(this, Observer { items ->
			adapter.items = items ?: emptyList()
		})
		viewModel.partnerContextEvent.observe(this, Observer {
			// A null event or a null partnerContextConfig throws IllegalStateException here.
			val config = it?.partnerContextConfig ?: error("Required value was null.")
			startActivity(
				GoPartnerContextSplashActivity.createIntent(
					this,
					config,
					PartnerContextTrigger.UNLIMITED
				)
			)
			// Finishing takes this overview off the back stack once the splash screen starts.
			finish()
		})
		val contentMargin = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_01)
		with(binding.goUnlimitedPartners) {
			adapter = this@GoUnlimitedOverviewActivity.adapter
			addItemDecoration(
				GoUnlimitedGridSpacingItemDecoration(this@GoUnlimitedOverviewActivity.adapter, contentMargin)
			)
			layoutManager =
				GridLayoutManager(
					this@GoUnlimitedOverviewActivity,
					this@GoUnlimitedOverviewActivity.adapter.spanCount
				).apply {
					spanSizeLookup = GoUnlimitedPartnerGridSpanSizeLookup(this@GoUnlimitedOverviewActivity.adapter)
				}
		}
		viewModel.onInitialized()
		binding.setViewModel(viewModel)
	}

	override fun onResume() {
		super.onResume()
		with(viewModel) {
			// Tracking is sent on every resume, so returning to the screen counts again.
			AppHelpers.trackPage(trackerDelegate, titleResId, trackerDelegate)
		}
	}

	override fun isHomeAsUpEnabled() = upNavigationEnabled

	private class GoUnlimitedGridSpacingItemDecoration(
		private val adapter: GoUnlimitedPartnerAdapter,
		private val spacing: Int
	) : RecyclerView.ItemDecoration() {

		/**
		 * Partners split the horizontal spacing by column, and other items get vertical spacing
		 * only.
		 */
		override fun getItemOffsets(
			outRect: Rect,
			view: View,
			parent: RecyclerView,
			state: RecyclerView.State
		) {
			val position = parent.getChildAdapterPosition(view)
			val spanCount = adapter.spanCount
			if (adapter.items.getOrNull(position) is GoUnlimitedPartnerItem.GoUnlimitedPartner) {
				// Column of the partner within the block that follows the last subheadline
				val column = (position - getFirstPartnerPositionInBlock(position)) % spanCount
				// With spacing 8 and spanCount 2, column 0 gets left 0 and right 4, and column 1
				// gets left 4 and right 0. That leaves an 8 pixel gap between columns and none at
				// the outer edges.
				outRect.left = column * spacing / spanCount
				outRect.right = spacing - (column + 1) * spacing / spanCount
				// Half the spacing above and below each row adds up to a full spacing between
				// rows.
				outRect.top = spacing / 2
				outRect.bottom = outRect.top
			} else {
				// Non-partner rows, or positions outside the items list, get the full spacing on
				// both sides.
				outRect.top = spacing
				outRect.bottom = outRect.top
			}
		}

		private fun getFirstPartnerPositionInBlock(position: Int): Int {
			// Scans every item before the position on each call and returns 0 when no subheadline
			// comes before it. A -1 position never reaches this point, because getOrNull returns
			// null for it.
			val subList = adapter.items.subList(0, position)
			return subList.indexOfLast { it.type == GoUnlimitedPartnerItem.Type.GO_UNLIMITED_SUBHEADLINE } + 1
		}
	}

	private class GoUnlimitedPartnerGridSpanSizeLookup(
		private val adapter: GoUnlimitedPartnerAdapter
	) : GridLayoutManager.SpanSizeLookup() {

		init {
			// These caches let the layout manager reuse span and group indices it has already
			// worked out, instead of recounting from the start.
			isSpanIndexCacheEnabled = true
			isSpanGroupIndexCacheEnabled = true
		}

		/**
		 * Must agree with the decoration's partner check so that partner columns line up with
		 * their offsets.
		 */
		override fun getSpanSize(pos: Int): Int = if (adapter.items.getOrNull(pos) is GoUnlimitedPartnerItem.GoUnlimitedPartner)
			1
		else
			adapter.spanCount
	}
}
