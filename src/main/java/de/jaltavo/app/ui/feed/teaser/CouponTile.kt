/*
 * A feed tile that loads all coupons, narrows them with an optional JSON filter from the tile
 * item, and shows them in a horizontal carousel that snaps to each coupon and has a position
 * counter. setTile parses the filter. bindItem shows the loading state and fetches coupons off the
 * main thread, and onCouponsLoaded then either invalidates the tile or fills the adapter. A button
 * click starts activation, which is tracked through the adapter's pending ids. Backend code
 * PBD00012 posts a force-activation event, and a positive answer for the same coupon retries with
 * confirmation. While the tile is attached, refresh updates rebind it.
 */
package de.jaltavo.app.ui.feed.teaser

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import de.greenrobot.event.EventBus
import de.jaltavo.app.AppComponent
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.ui.coupons.detail.BaseCouponDetailLegacyActivity
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextUiHelper
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.common.internal.util.StringUtils
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.data.feed.Origin
import de.jaltavo.core.data.feed.TileItem
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.reactive.ApiError
import de.jaltavo.core.reactive.Command
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.omniture.TrackingContext
import de.jaltavo.core.util.notification.RefreshContentSubject
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.sharedprefs.GsonParser
import de.jaltavo.core.util.url.UrlReplaceManager
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.SetCouponViewedManager
import de.jaltavo.coupon.data.coupon.Coupon
import de.jaltavo.coupon.data.coupon.CouponManager
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition
import de.jaltavo.coupon.data.coupon.events.ForceCouponActivationEvent
import de.jaltavo.coupon.event.CouponActivatedEvent
import de.jaltavo.coupon.ui.CouponBehaviour
import de.jaltavo.coupon.ui.CouponLegacyView
import de.jaltavo.coupon.ui.dialogfragments.ForceCouponActivationButtonClickedEvent
import de.jaltavo.coupon.ui.list.CouponClickedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mx.payback.client.android.R
import javax.inject.Inject
import javax.inject.Provider

class CouponTile : AbstractTile, CouponLegacyView.IClickCallback, TrackingContext {

	@Inject
	internal lateinit var trackerDelegate: TrackerDelegate

	@Inject
	internal lateinit var setCouponViewedManager: SetCouponViewedManager

	@Inject
	internal lateinit var urlReplaceManager: UrlReplaceManager

	@Inject
	internal lateinit var placeholderHelper: PlaceholderHelper

	@Inject
	internal lateinit var refreshContentSubject: RefreshContentSubject

	@Inject
	internal lateinit var gsonParser: GsonParser

	@Inject
	internal lateinit var navigator: Navigator

	@Inject
	internal lateinit var resourceHelper: ResourceHelper

	@Inject
	internal lateinit var partnerContextCoordinator: PartnerContextCoordinator

	@Inject
	internal lateinit var couponLegacyConfig: RuntimeConfig<CouponLegacyConfig>

	/**
	 * Object that handles events on coupon activation
	 */
	private val couponBehaviour: CouponBehaviour
	/**
	 * Holds only the refresh subscription added in onAttachedToWindow. It is cleared in
	 * onDetachedFromWindow.
	 */
	private val disposables = CompositeDisposable()
	private val partnerContextUiHelper: PartnerContextUiHelper

	private lateinit var counterView: TextView
	private lateinit var headlineView: TextView
	private lateinit var contentContainer: LinearLayout
	private lateinit var sublineButton: Button
	private lateinit var recyclerView: RecyclerView
	private lateinit var emptyStateView: View

	/**
	 * Owns the shown coupon list and the set of coupon ids whose activation is still running. It
	 * is created in initViews, so it must not be touched before the views are set up.
	 */
	lateinit var couponAdapter: CouponTileAdapter

	private lateinit var itemDecoration: CouponTileItemDecoration

	/**
	 * Parsed in setTile from the tile item's filter JSON. When it is null, every loaded coupon is
	 * kept. Its showEmptystate decides whether an empty result shows the empty state or
	 * invalidates the tile.
	 */
	private var filterItem: CouponTileFilterItem? = null

	@Inject lateinit var couponManager: CouponManager

	@Inject lateinit var errorCommandProvider2: Provider<ErrorCommand>

	@Inject lateinit var userContextManager: UserContextManager

	/**
	 * This variable keeps track of the currently activating/activated coupon
	 * when dealing with the error 12 / forcing coupon activation
	 */
	private var lastActivatedCouponId: String = ""

	constructor(context: Context) : super(context, null, 0)

	/**
	 * The text takes the 1-based position and the total, so the third of 7 coupons gives 3 and 7.
	 * With an empty adapter the previous text stays.
	 */
	private fun setCounter(currentItem: Int) {
		if (couponAdapter.itemCount > 0) {
			counterView.text = context.getString(R.string.coupon_stack_counter_a, currentItem.toString(), couponAdapter.itemCount.toString())
		}
	}

	/**
	 * Successes are ignored. An ApiError is tracked with its backend error code on this tile's
	 * page, and Return ends the error handling there, so other errors are dropped silently.
	 */
	@SuppressLint("CheckResult")
	private fun setCouponViewed(coupons: List<Coupon>) {
		setCouponViewedManager.setViewed(coupons)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ }, object : Command<Throwable>() {
					override fun process(error: Throwable): Command.Result {
						if (error is ApiError) {
							trackerDelegate.newActionTracking(R.string.adb_error)
									.apply { setPageNameId(this@CouponTile.omnitureViewId) }
									.addContextData("page.errorcode", error.backendErrorCode.errorCode)
									.send()
						}
						return Command.Result.Return
					}
				})
	}

	/**
	 * Scrolls back to the start first so that the counter, reset to 1, matches the first visible
	 * coupon. An empty list leaves the previous coupons in the adapter.
	 */
	private fun setupItem(coupons: List<Coupon>) {
		recyclerView.scrollToPosition(0)

		val adapter = couponAdapter
		if (coupons.isNotEmpty()) {
			// The list is stored as a MutableList because onEvent(CouponActivatedEvent) later
			// replaces entries in place.
			adapter.coupons = coupons as MutableList<Coupon>
			adapter.notifyDataSetChanged()
		}
		setCounter(1)
	}

	override fun initViews() {
		counterView = findViewById(R.id.ve_coupon_counter)!!
		recyclerView = findViewById(R.id.coupon_tile_recycler_view)!!
		headlineView = findViewById(R.id.ve_coupon_headline)!!

		// Setup recycler view with layout manager, adapter, and item decorator
		context.let { ctx ->
			val layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
			recyclerView.layoutManager = layoutManager
			// The snap helper settles the carousel on one coupon, and the scroll listener below
			// asks it which one.
			val snapHelper = LinearSnapHelper()
			snapHelper.attachToRecyclerView(recyclerView)
			itemDecoration = CouponTileItemDecoration()
			couponAdapter = CouponTileAdapter(this)
			recyclerView.adapter = couponAdapter
			recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				// On each scroll state change, the snapped view's adapter position plus one
				// becomes the counter value. For example, a snapped position of 0 shows 1. No
				// snapped view leaves the counter unchanged.
				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
					snapHelper.findSnapView(layoutManager)?.let {
						val position = layoutManager.getPosition(it)
						setCounter(position + 1)
					}
				}
			})
			recyclerView.addItemDecoration(itemDecoration)
		}

		contentContainer = findViewById(R.id.ve_content_container)!!
		sublineButton = findViewById(R.id.ve_coupon_btn_subline)!!

		sublineButton.setOnClickListener {
			tileManager.publishEvent(FeedTileManager.EventType.TILE_PRIMARY_CLICK, tileItem)
		}

		emptyStateView = findViewById(R.id.coupon_tile_empty_state)!!
	}

	/**
	 * Callback from CouponView
	 */
	override fun click(coupon: Coupon, type: CouponClickedEvent.ClickType) {
		// Clicks are ignored unless the tile is visible. For a button click the when takes the
		// first matching branch, so an activated register-at-point-of-sale coupon opens its
		// details instead of reaching CouponBehaviour. Any other coupon state does nothing. Every
		// handled click, including a plain coupon click that opens details, also publishes a
		// primary-click event.
		if (this.visibility == View.VISIBLE) {
			if (type == CouponClickedEvent.ClickType.ButtonClick) {
				when {
					coupon.isActivatable -> {
						activateCoupon(coupon, false)
					}
					coupon.isActivated && coupon.couponUsage == CouponUsageCondition.REGISTER_AT_POS -> {
						context.startActivity(BaseCouponDetailLegacyActivity.createIntent(context, coupon.couponID))
					}
					coupon.isActivated || coupon.isPreActivated -> {
						couponBehaviour.processActivatedCouponTouch(coupon, this)
					}
				}
			} else if (type == CouponClickedEvent.ClickType.CouponClick) {
				context.startActivity(BaseCouponDetailLegacyActivity.createIntent(context, coupon.couponID))
			}
			tileManager.publishEvent(FeedTileManager.EventType.TILE_PRIMARY_CLICK, tileItem)
		}
	}

	@SuppressLint("CheckResult")
	override fun bindItem(item: TileItem) {
		// A blank headline keeps the text already in the view.
		if (!StringUtils.isNullOrBlank(item.tileHeadline)) {
			headlineView.text = item.tileHeadline
		}
		sublineButton.visibility = if (item.origin == Origin.FEED) View.VISIBLE else View.GONE

		// Sets the loading state before the asynchronous fetch, so a late result replaces it
		// through onCouponsLoaded.
		updateVisibility(VisibilityState.LOADING, item.origin)

		// The category page shows the carousel without clipping and with edge spacing, and it
		// hides the counter, the empty state and the headline. onCouponsLoaded hides the same
		// views again once data arrives.
		if (item.origin == Origin.NEW_CATEGORY_PAGE) {
			clipChildren = false
			clipToPadding = false
			itemDecoration.includeEdges = true
			counterView.visibility = View.GONE
			emptyStateView.visibility = View.GONE
			findViewById<View>(R.id.coupon_headline)!!.visibility = View.GONE
		}

		// Coupons are fetched on the io scheduler and delivered on the main thread. Failures go to
		// the command from createErrorCommand(item).
		couponManager.getAll(false)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ onCouponsLoaded(item, it) }, createErrorCommand(item))
	}

	/**
	 * The tracking page id depends on the origin: online shopping has its own id, and every other
	 * origin uses the feed overview id.
	 */
	override fun getOmnitureViewId() = if (tileItem.origin == Origin.NEW_ONLINE_SHOPPING) R.string.online_shopping_adb_online_shopping else R.string.adb_feed_overview

	override fun getLayoutId() = R.layout.view_coupon_tile

	/**
	 * If the filter asks for an empty state, the tile stays and shows NO_DATA, and nothing below
	 * runs. Otherwise it sets tile state 2, removes visibilityHandler messages for scoreBits, and
	 * publishes TILE_INVALID.
	 */
	override fun onTileInvalid(item: TileItem) {
		filterItem?.let {

			if (it.showEmptystate) {
				updateVisibility(VisibilityState.NO_DATA, item.origin)
				return
			}
		}
		setTileState(2)
		visibilityHandler.removeMessages(scoreBits)
		tileManager.publishEvent(FeedTileManager.EventType.TILE_INVALID, item)
	}

	override fun setTile(item: TileItem, columns: Int, callback: TileCallback?) {
		super.setTile(item, columns, callback)
		// The filter must be parsed here, before bindItem's result reaches onCouponsLoaded, which
		// reads filterItem.
		filterItem = gsonParser.fromJson(item.filter, CouponTileFilterItem::class.java)
	}

	/**
	 * Activates a Coupon for the user
	 *
	 * @param coupon The coupon that needs activation
	 * @param confirmedActivation true if coupon usage is already confirmed
	 */
	@SuppressLint("CheckResult")
	fun activateCoupon(coupon: Coupon, confirmedActivation: Boolean) {
		val adapter = couponAdapter
		// Marks the coupon as pending and redraws its row, so the button is disabled and animated
		// before the request starts. A second tap on a pending coupon still sends a new request.
		if (!adapter.pendingActivationIds.contains(coupon.couponID)) {
			adapter.pendingActivationIds.add(coupon.couponID)
			adapter.notifyItemChanged(adapter.indexOfCoupon(coupon.couponID))
		}

		// Remembered so that onEvent only accepts a force-activation answer for the coupon this
		// tile activated last.
		lastActivatedCouponId = coupon.couponID
		// doOnTerminate clears the pending id when the request ends either way. It sits upstream
		// of doOnError, so on failure the redraw there already shows the row without the pending
		// state.
		couponManager.activate(coupon, confirmedActivation)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnTerminate { couponAdapter.pendingActivationIds.remove(coupon.couponID) }
				.doOnError { couponAdapter.notifyItemChanged(couponAdapter.indexOfCoupon(coupon.couponID)) }
				.subscribe(
						{ couponAdapter.notifyItemChanged(couponAdapter.indexOfCoupon(coupon.couponID)) },
						object : Command<Throwable>() {
							override fun process(error: Throwable): Command.Result {
								// PBD00012 posts a ForceCouponActivationEvent for this coupon and
								// stops the chain. Any other error continues to a freshly provided
								// ErrorCommand bound to this tile's page id.
								if (error is ApiError && error.backendErrorCode == BackendErrorCode.PBD00012) {
									EventBus.getDefault().post(ForceCouponActivationEvent(coupon))
									return Command.Result.Return
								} else {
									return Command.Result.Continue
								}
							}
						}.setNext(errorCommandProvider2.get().apply { setOmnitureViewId(this@CouponTile.omnitureViewId) })
				)
	}

	/**
	 * A null input stays null, and with no filter every coupon is kept. Otherwise each coupon is
	 * matched against the current partner id. A null or empty result goes to onTileInvalid. For a
	 * non-empty result, pending ids from the earlier list are dropped, the list is shown, the
	 * coupons are marked viewed, and the tile state is set to 1.
	 */
	fun onCouponsLoaded(item: TileItem, input: List<Coupon>?) {
		val filter = filterItem
		val result: List<Coupon>? = when {
			input == null -> {
				input
			}
			filter == null -> {
				input
			}
			else -> {
				input.filter { filter.matches(it, userContextManager.getPartnerId()) }
			}
		}
		if (result.isNullOrEmpty()) {
			onTileInvalid(item)
		} else {
			couponAdapter.pendingActivationIds.clear()
			if (item.origin == Origin.NEW_CATEGORY_PAGE) {
				counterView.visibility = View.GONE
				emptyStateView.visibility = View.GONE
				findViewById<View>(R.id.coupon_headline)!!.visibility = View.GONE
			} else if (!partnerContextCoordinator.hasPartnerContext()) {
				partnerContextUiHelper.applyDefaultState(headlineView, sublineButton)
			}
			setupItem(result)
			updateVisibility(VisibilityState.DATA_LOADED, item.origin)
			setCouponViewed(result)
			setTileState(1)
		}
	}

	/**
	 * On the category page, only NO_DATA hides the content and the list, and the empty views are
	 * always gone. Elsewhere, LOADING makes the content invisible (keeping its space) and shows
	 * ve_empty_container. NO_DATA hides the list but keeps its space and shows the empty-state
	 * view. DATA_LOADED shows the content and the list only.
	 */
	fun updateVisibility(state: VisibilityState, origin: Origin) {
		if (origin == Origin.NEW_CATEGORY_PAGE) {
			contentContainer.visibility = if (state == VisibilityState.NO_DATA) View.GONE else View.VISIBLE
			recyclerView.visibility = if (state == VisibilityState.NO_DATA) View.GONE else View.VISIBLE
			emptyStateView.visibility = View.GONE
			findViewById<View>(R.id.ve_empty_container)!!.visibility = View.GONE
		} else {
			contentContainer.visibility = if (state == VisibilityState.LOADING) View.INVISIBLE else View.VISIBLE
			recyclerView.visibility = if (state == VisibilityState.NO_DATA) View.INVISIBLE else View.VISIBLE
			emptyStateView.visibility = if (state == VisibilityState.NO_DATA) View.VISIBLE else View.GONE
			findViewById<View>(R.id.ve_empty_container)!!.visibility = if (state == VisibilityState.LOADING) View.VISIBLE else View.GONE
		}
	}

	public override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Each refresh update runs bindItem again on the main thread for the current tile item,
		// which reloads the coupons.
		disposables.add(refreshContentSubject.updates
				.observeOn(AndroidSchedulers.mainThread())
				.filter { true }
				.doOnNext { bindItem(tileItem) }
				.subscribe())
	}

	public override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		disposables.clear()
		couponBehaviour.destroy()
	}

	/**
	 * Listens to the user answering the force coupon activation dialog
	 */
	fun onEvent(event: ForceCouponActivationButtonClickedEvent) {
		// Only handle positive answers when the view is visible
		if (this.visibility == View.VISIBLE && lastActivatedCouponId == event.coupon.couponID && event.button == DialogInterface.BUTTON_POSITIVE) {
			// Retries with confirmation set to true. The id check above ignores answers for any
			// coupon other than the last one this tile activated.
			activateCoupon(event.coupon, true)
		}
	}

	fun onEvent(event: CouponActivatedEvent) {
		// Removes the sticky event so it is not delivered again. The updated coupon then replaces
		// the old one at the same index (ids match ignoring case), and only that row is redrawn.
		// Coupons not in this tile are ignored.
		EventBus.getDefault().removeStickyEvent(event)
		val adapter = couponAdapter
		val coupon = event.coupon
		val index = adapter.indexOfCoupon(coupon.couponID)
		if (index != -1) {
			adapter.coupons.removeAt(index)
			adapter.coupons.add(index, coupon)
			adapter.notifyItemChanged(index)
		}
	}

	enum class VisibilityState {
		LOADING, DATA_LOADED, NO_DATA
	}

	companion object {
		const val INITIAL_COUNTER = 0
	}

	init {
		// Injection must run first because the two helpers below are built from injected lateinit
		// fields, which would throw if read before being set.
		Injector.get(AppComponent::class.java).injectCouponTile(this)
		couponBehaviour = CouponBehaviour(context, trackerDelegate, urlReplaceManager, placeholderHelper, navigator)
		partnerContextUiHelper = PartnerContextUiHelper(partnerContextCoordinator, resourceHelper, context)
	}
}
