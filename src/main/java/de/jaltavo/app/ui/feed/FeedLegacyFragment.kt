/*
 * Shows a pull-to-refresh feed of tiles, a toolbar account balance, partner-context styling and
 * delayed helping-hand prompts. It is driven by RxJava chains and EventBus events. loadFeed
 * fetches tiles off the main thread, passes them through PermissionTileFilter and
 * FeedListCacheWriter, and hands them to FeedTilesConsumer; an error Command chain and
 * EmptyViewShowAction decide whether the empty view shows. Lifecycle callbacks work in pairs:
 * onResume clears the tile visibility flag and registers a location listener, and onPause undoes
 * both. Permission requests arrive as RequestPermissionEvent, and their results come back through
 * onActivityResult or onRequestPermissionsResult, which post ResponsePermissionEvent or reload the
 * feed.
 */
package de.jaltavo.app.ui.feed

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import dagger.android.support.AndroidSupportInjection
import de.greenrobot.event.EventBus
import de.jaltavo.app.data.feed.FeedManager
import de.jaltavo.app.data.feed.TileType
import de.jaltavo.app.data.permission.PermissionManager
import de.jaltavo.app.data.teaser.TeaserManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor
import de.jaltavo.app.interactor.GetToolbarAccountBalanceInteractor
import de.jaltavo.app.proximity.LocationChangedListener
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.tracking.tile.PercentileDataCoordinator
import de.jaltavo.app.tracking.tile.TileVisibilityTrackingHelper
import de.jaltavo.app.ui.feed.flaps.FeedContent
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModelObservable
import de.jaltavo.app.ui.feed.flaps.PartnerContextDisplayedStatus
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager.HelpingHandsGroupType
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager.HelpingHandsType
import de.jaltavo.app.ui.feed.interactors.GetCurrentFeedColorConfigInteractor
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextUiHelper
import de.jaltavo.app.ui.feed.teaser.AddonTile
import de.jaltavo.app.ui.feed.teaser.TeaserTile
import de.jaltavo.app.ui.partnercontext.GoPartnerContextSplashActivity
import de.jaltavo.app.ui.partnercontext.PartnerContextTrigger
import de.jaltavo.app.ui.permissionflow.PermissionFlowSystemSettingsDialogFragment
import de.jaltavo.app.ui.util.GlideRequests
import de.jaltavo.app.ui.widget.MainToolbar
import de.jaltavo.core.android.util.Reselectable
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.feed.TileItem
import de.jaltavo.core.events.ReloadViewEvent
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.reactive.Command
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.tracking.tile.TileTrackEvent
import de.jaltavo.core.ui.BasePagerLegacyFragment
import de.jaltavo.core.ui.animation.AnimationListener
import de.jaltavo.core.ui.hideable.ContentScrollContainer
import de.jaltavo.core.ui.progressdialog.ProgressDialogHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.widget.EmptyViewLegacy
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.PermissionKeys
import de.jaltavo.core.util.notification.RefreshContentSubject
import de.jaltavo.core.util.permissions.RequestPermissionEvent
import de.jaltavo.core.util.permissions.ResponsePermissionEvent
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.coupon.data.coupon.events.ForceCouponActivationEvent
import de.jaltavo.coupon.event.CouponActivatedEvent
import de.jaltavo.coupon.ui.dialogfragments.ForceCouponActivationDialogFragment
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper
import app.feed.legacy.FeedListCacheWriter
import app.feed.legacy.FeedTilesConsumer
import app.feed.legacy.FeedErrorHandler
import app.feed.legacy.HelpingHandsPromptConsumer
import app.feed.legacy.FeedRefreshCompleteAction
import app.feed.legacy.TileEventConsumer
import app.feed.legacy.DelayedTransitionObserver
import app.feed.legacy.PartnerContextListener
import app.feed.legacy.GoUnlimitedClickListener
import app.feed.legacy.PermissionTileFilter
import app.feed.legacy.FeedReloadClickListener
import app.feed.legacy.EmptyViewShowAction
import app.feed.legacy.FeedNavigationObserver
import app.feed.legacy.ToolbarErrorConsumer
import app.feed.legacy.RefreshReasonConsumer
import app.feed.legacy.ToolbarBalanceConsumer
import app.feed.legacy.FeedColorConsumer
import app.feed.legacy.RefreshReasonFilter
import app.feed.legacy.MyAccountMenuListener
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R
import timber.log.Timber
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * Serves as the swipe refresh listener, the feed layout's animation listener and the reselect
 * target. Many helper objects (consumers, filters, listeners) receive this fragment itself so they
 * can act on it.
 */
class FeedLegacyFragment : BasePagerLegacyFragment(), SwipeRefreshLayout.OnRefreshListener, AnimationListener, Reselectable {

    @Inject
    lateinit var reloginHelper: ReloginHelper

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var progressDialogHelper: ProgressDialogHelper

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var resourceHelper: ResourceHelper

    /**
     * Built in onAttach from injected fields, so it exists only after injection has run there.
     */
    lateinit var partnerContextUiHelper: PartnerContextUiHelper

    /**
     * Bound in onViewCreated; reading any of these lateinit views before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptyView: EmptyViewLegacy
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var feedLayout: FeedLayout
    lateinit var feedContent: FeedContent

    /**
     * Dismissed in onDestroyView when set; the safe call allows it to stay null.
     */
    var tapTargetPrompt: MaterialTapTargetPrompt? = null
    /**
     * When non-null at onResume, it is emitted once as TILE_USER_RETURNS_TO_FEED and then set back
     * to null.
     */
    var pendingTileItem: TileItem? = null
    lateinit var scrollContainer: ContentScrollContainer
    /**
     * Replaced with a fresh instance on every onResume and removed from placeProvider in onPause,
     * so the listener removed is always the one added most recently.
     */
    lateinit var locationChangedListener: LocationChangedListener
    lateinit var mainToolbar: MainToolbar
    lateinit var motionLayout: MotionLayout

    @Inject lateinit var userContextManager: UserContextManager
    @Inject lateinit var userManager: UserManager

    @Inject lateinit var feedManager: FeedManager
    @Inject lateinit var feedTileManager: FeedTileManager
    @Inject lateinit var teaserManager: TeaserManager
    @Inject lateinit var permissionManager: PermissionManager
    @Inject lateinit var tileVisibilityTrackingHelper: TileVisibilityTrackingHelper
    @Inject lateinit var helpingHandsManager: FeedHelpingHandsManager
    /**
     * A Provider, so each loadFeed call gets its own ErrorCommand to configure and chain.
     */
    @Inject lateinit var errorCommandProvider: Provider<ErrorCommand>
    @Inject lateinit var partnerContextConfigInteractor: GetPartnerContextConfigByIdInteractor
    @Inject lateinit var feedColorConfigInteractor: GetCurrentFeedColorConfigInteractor

    @Inject lateinit var partnerContextCoordinator: PartnerContextCoordinator
    @Inject lateinit var refreshContentSubject: RefreshContentSubject
    @Inject lateinit var snackbarManager: SnackbarManager
    @Inject lateinit var placeProvider: PlaceProvider
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var locationPermissionCollectHelper: LocationPermissionCollectHelper
    @Inject lateinit var application: Application
    @Inject lateinit var percentileDataCoordinator: PercentileDataCoordinator
    @Inject lateinit var accountBalanceInteractor: GetToolbarAccountBalanceInteractor

    /**
     * Inflated by onCreateView through the inherited layout property.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_feed
    }

    /**
     * Also serves as the page name for redirect tracking and as the view id given to each
     * ErrorCommand in loadFeed.
     */
    override fun getOmnitureViewId(): Int {
        return R.string.adb_feed_overview
    }

    /**
     * Runs after a feed layout animation; the empty view shows exactly when no tile views are
     * left, e.g. after the last tile animates out.
     */
    override fun onAnimationFinished() {
        toggleEmptyView(feedLayout.childCount == 0)
    }

    /**
     * Apply correct color scheme for merchant context
     */
    fun setupToolbar(requireActivity: FragmentActivity) {
        val toolbar = requireActivity.findViewById<MainToolbar>(R.id.main_toolbar)!!
        val logo = requireActivity.findViewById<ImageView>(R.id.toolbar_logo)
        val back = requireActivity.findViewById<ImageButton>(R.id.toolbar_back)

        // Without partner context, the colour config loads on an IO thread with a 5 second limit;
        // a timeout arrives as an error and goes to ToolbarErrorConsumer like any other failure.
        if (!partnerContextCoordinator.hasPartnerContext()) {
            addDisposable(MediaSessionCompat.resultValueOrError(feedColorConfigInteractor(partnerContextUiHelper))
                .subscribeOn(Schedulers.io())
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FeedColorConsumer(this, toolbar, logo, back, requireActivity),
                    ToolbarErrorConsumer(this, toolbar, logo, back, requireActivity))
            )
        } else {
            // With partner context, styling is applied synchronously and also covers feedLayout
            // and the window.
            partnerContextUiHelper.applyStyle(toolbar, logo, back, feedLayout, requireActivity.window)
        }

        // Runs in both branches right after styling starts, so in the asynchronous branch it runs
        // before the colour result arrives.
        feedContent.updateVisibility()
        partnerContextUiHelper.applyMenuStyle(toolbar.getToolbar().menu, 0)
    }

    /**
     * With a partner context active, returns a key and value pair naming the partner short name;
     * otherwise null, meaning no extra metadata.
     */
    override fun getTrackingMetaData(): Array<String>? {
        return when {
            partnerContextCoordinator.hasPartnerContext() -> {
                arrayOf("user.context_pospartner", partnerContextCoordinator.getPartnerShortName())
            }
            else -> {
                null
            }
        }
    }

    /**
     * Opens the partner splash only if no partner context is active yet and a config exists for
     * the user's partner id. It is also called from every loadFeed, which is why the displayed
     * config is recorded below.
     */
    fun showPartnerContextIfNeeded() {
        val displayedConfig = feedContent.viewModel.partnerContextConfig
        val partnerId = userContextManager.getPartnerId()
        val config = partnerContextConfigInteractor.findById(partnerId)

        if (!partnerContextCoordinator.hasPartnerContext() && config != null) {
            // Compares by reference, so a config with equal content but a different instance still
            // counts as new.
            if (displayedConfig !== config) {
                val intent = GoPartnerContextSplashActivity.createIntent(
                    requireContext(), config, PartnerContextTrigger.AUTOMATIC
                )

                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing)

                // need to prevent recurring initialization calls from showing an ongoing splash for the current config
                feedContent.viewModel.partnerContextConfig = config
                partnerContextCoordinator.partnerContextConfig = config
                partnerContextCoordinator.displayedStatus = PartnerContextDisplayedStatus.CONTEXT_SHOWN
            }
        }
    }

    /**
     * isManual goes straight to getTiles. It is true for pull-to-refresh, ReloadViewEvent and a
     * granted location permission, and false for loadData.
     */
    fun loadFeed(isManual: Boolean) {
        // When the feed context value has changed, the tile views counted so far are reported as
        // an automatic reload before the list is replaced.
        if (userContextManager.getContextCaching(AppConfigKeys.FEED_USER_CONTEXT_VALUE).hasChanged()) { // Flag feature is enabled
            tileVisibilityTrackingHelper.reportTileViews(mTrackerDelegate,
                TileVisibilityTrackingHelper.TriggerType.AUTOMATIC_RELOAD
            )
        }

        // The empty view is hidden and the spinner shown before the request starts;
        // FeedRefreshCompleteAction in doFinally runs after success, error, completion or
        // disposal.
        toggleEmptyView(false)
        refreshLayout.isRefreshing = true

        val token = userManager.orCreateUser.token

        val errorCommand = errorCommandProvider.get()
        errorCommand.setOmnitureViewId(getOmnitureViewId())

        // The tiles are fetched on IO and switch to the main thread. The permission filter may
        // turn a list into an empty Maybe, and the cache writer passes the list through before the
        // consumer gets it.
        addDisposable(feedManager.getTiles(token, isManual)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(PermissionTileFilter(this) as io.reactivex.functions.Function<List<TileItem>, Maybe<List<TileItem>>>)
            .map(FeedListCacheWriter(this) as io.reactivex.functions.Function<List<TileItem>, List<TileItem>>)
            .doFinally(FeedRefreshCompleteAction(this))
            .subscribe(
                FeedTilesConsumer(this),
                object : Command<Throwable>() {
                    override fun process(data: Throwable): Command.Result {
                        Timber.d(data, "Timber error:")
                        // Example: an error on the first load leaves 0 children, so the empty view
                        // shows; an error during a refresh with tiles still present keeps it
                        // hidden.
                        emptyView.visibility = if (feedLayout.childCount == 0) View.VISIBLE else View.GONE
                        return Command.Result.Continue
                    }
                }.setNext(errorCommand),
                EmptyViewShowAction(this)
            )
        )

        // The flaps refresh either way; only with a partner context may the headline hide on
        // scroll.
        if (partnerContextCoordinator.hasPartnerContext()) {
            feedContent.refreshFlaps()
            feedContent.binding.headline.hideableEnabled = true
        } else {
            feedContent.refreshFlaps()
            feedContent.binding.headline.hideableEnabled = false
        }

        // Runs right after the request is started rather than when tiles arrive; activity!! throws
        // if the fragment is detached.
        showPartnerContextIfNeeded()
        setupToolbar(activity!!)
    }

    fun processHelpingHandsDeeplink() {
        // The deeplink comes from the host activity's intent, so it is read again on every
        // onResume.
        val intent = requireActivity().intent
        val data = intent?.data

        // Matches a type by the intent data host; with no data the host is null, which matches a
        // type whose deeplink is null, if any exists.
        var helpingHands: HelpingHandsType? = HelpingHandsType.values().firstOrNull { it.deeplink == data?.host }

        // A deeplink in a group collapses to that group's final type, and its stepCount is stored
        // under the group key; e.g. any FTU group deeplink becomes FTU_FINISHED and saves
        // FTU_FINISHED.stepCount under ftuStepCountStorageKey.
        if (helpingHands?.helpingHandsGroupType == HelpingHandsGroupType.FTU_GROUP) {
            helpingHands = HelpingHandsType.FTU_FINISHED
            helpingHandsManager.saveStorageKeyHelpingHandCount(FeedHelpingHandsManager.ftuStepCountStorageKey, helpingHands.stepCount)
        }

        // This check sees the value as possibly replaced by the FTU branch above.
        if (helpingHands?.helpingHandsGroupType == HelpingHandsGroupType.BOTTOM_NAVI_GROUP) {
            helpingHands = HelpingHandsType.BOTTOM_NAVI
            helpingHandsManager.saveStorageKeyHelpingHandCount(FeedHelpingHandsManager.bottomNaviStepCountStorageKey, helpingHands.stepCount)
        }

        // When no helping hand was selected by deeplink, fall back to the bottom navi helping hand
        val single = if (helpingHands != null) {
            Single.just(helpingHands)
        } else {
            helpingHandsManager.shouldShowStorageKeyHelpingHand(HelpingHandsType.BOTTOM_NAVI)
        }

        // The prompt waits HELPING_HANDS_DELAY (2 seconds) on the IO scheduler, then goes to
        // HelpingHandsPromptConsumer on the main thread; errors go to the default error consumer.
        addDisposable(
            single
                .subscribeOn(Schedulers.io())
                .delay(HELPING_HANDS_DELAY, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HelpingHandsPromptConsumer(this), Functions.ERROR_CONSUMER)
        )
    }

    fun trackTileRedirect(event: FeedTileManager.TileEvent, deeplinkRequestCode: Int) {
        val tileItem = event.tileItem

        // Only tile types whose redirect tracking flag is set send anything; other tiles return
        // without tracking.
        if (TileType.fromValue(tileItem.tileTypeShortName).isRedirectTrackingEnabled) {
            val actionTrackingBuilder = ActionTrackingRequestBuilder(deeplinkRequestCode, mTrackerDelegate)

            actionTrackingBuilder.setPageNameId(omnitureViewId)
            // The rank is 1-based: a tile at index 0 is reported as "1".
            actionTrackingBuilder.addMetaData(
                "product.tileeffectiverank", (feedLayout.getTileIndex(tileItem) + 1).toString(),
                "product.tilecategory", tileItem.tileCategoryShortName,
                "product.tiletype", tileItem.tileTypeShortName)

            // The elvis branch runs whenever the first let gives null, which includes a missing
            // treatmentID; adCampaignID then fills the same treatment key.
            event.additionalData["treatmentID"]?.let {
                actionTrackingBuilder.addContextData("product.tiletreatmentid", it)
            } ?: event.additionalData["adCampaignID"]?.let {
                actionTrackingBuilder.addContextData("product.tiletreatmentid", it)
            }

            // The filter key is added only when the tile has a trackingFilter.
            tileItem.trackingFilter?.let {
                actionTrackingBuilder.addContextData("product.tilefilter", it)
            }

            actionTrackingBuilder.send()
        }
    }

    /**
     * Fetches two balances from the API via network and cache.
     */
    fun loadAccountBalance(isManual: Boolean) {
        // isManual is passed to the interactor unchanged. The balances go to
        // ToolbarBalanceConsumer, and failures go to FeedErrorHandler.
        addDisposable(
            accountBalanceInteractor(isManual)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ToolbarBalanceConsumer(this),
                    FeedErrorHandler(this)
                )
        )
    }

    override fun loadData() {
        loadFeed(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 6274 is the request code used for the Bluetooth enable intent in
        // onEvent(RequestPermissionEvent). Any non-OK result posts 1, and RESULT_OK posts 0.
        if (requestCode == 6274) { // BT
            EventBus.getDefault().post(
                ResponsePermissionEvent(
                    FeedLegacyFragment::class.java,
                    PermissionKeys.BLUETOOTH.name,
                    if (Activity.RESULT_OK != resultCode) 1 else 0
                )
            )
        } else if (requestCode == 6275 && Activity.RESULT_OK == resultCode) { // GetCollectLocationIntent
            // Only RESULT_OK for code 6275 scrolls up and posts a fine-location grant addressed to
            // AddonTile; a cancelled collect flow posts nothing.
            scrollContainer.scrollToTop()
            EventBus.getDefault().post(
                ResponsePermissionEvent(
                    AddonTile::class.java,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    PackageManager.PERMISSION_GRANTED)
            )
        }
        // The super call comes after this fragment's own handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    @CallSuper override fun onAttach(context: Context) {
        // Injection must come first because the helper is built from the injected
        // partnerContextCoordinator and resourceHelper.
        AndroidSupportInjection.inject(this)
        partnerContextUiHelper = PartnerContextUiHelper(partnerContextCoordinator, resourceHelper, requireActivity())
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Helper fragments are added only on first creation. After recreation the child fragment
        // manager restores them, and adding them again would create second instances under the
        // same tags.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .add(reloginHelper, ReloginHelper::class.java.canonicalName)
                .add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                .add(progressDialogHelper, ProgressDialogHelper::class.java.canonicalName)
                .add(locationPermissionCollectHelper, LocationPermissionCollectHelper::class.java.canonicalName)
                .commit()
        }
    }

    @Nullable override fun onCreateView(@NonNull inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {
        return inflater.inflate(layout, container, false)
    }

    override fun onDestroyView() {
        // Pending Glide loads for teaser images are cleared, so they no longer target image views
        // that are being torn down.
        if (feedLayout.childCount > 0) {
            for (i in 0 until feedLayout.childCount) {
                val view = feedLayout.getChildAt(i)
                if (view is TeaserTile) {
                    (Glide.with(view) as GlideRequests).clear(view.imageView)
                }

            }
        }
        tapTargetPrompt?.dismiss()

        // The activity and root view can both be null here, so the style is reset only when both
        // are present.
        val requireActivity = activity
        val rootView = view
        if (requireActivity != null && rootView != null) {
            partnerContextUiHelper.resetStyle(
                rootView.findViewById(R.id.main_toolbar),
                rootView.findViewById(R.id.toolbar_logo),
                rootView.findViewById(R.id.toolbar_back),
                feedLayout,
                requireActivity.window
            )
        }

        super.onDestroyView()
    }

    fun onEvent(event: ForceCouponActivationEvent) {
        // The forced activation dialog shows only while the fragment is visible to the user and
        // attached to an activity.
        if (userVisibleHint && activity != null) {
            ForceCouponActivationDialogFragment.newInstance(event.getCoupon())
                .show(activity!!.supportFragmentManager, null)
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is true while paused and false after onResume; the location listener added in
        // onResume is removed here.
        tileVisibilityTrackingHelper.setVisibilityFlag(true)
        placeProvider.locationListeners.remove(locationChangedListener)
    }

    /**
     * Refresh feed (tiles) and balance.
     */
    override fun onRefresh() {
        // Tile views are reported as a manual reload before loadFeed replaces the tiles. loadFeed
        // may add an automatic report if the context changed.
        tileVisibilityTrackingHelper.reportTileViews(mTrackerDelegate, TileVisibilityTrackingHelper.TriggerType.MANUAL_RELOAD)

        loadFeed(true)
        loadAccountBalance(true)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            @NonNull permissions: Array<String>,
                                            @NonNull grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // If request is cancelled, the result arrays are empty.
        when (requestCode) {
            // 8356 is the code used by the location request in onEvent type 3. The feed reloads
            // only on a grant; denial, or a cancel with empty arrays, does nothing.
            8356 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) loadFeed(true)
        }
    }

    /**
     * Scrolling of contentwscrollview fragment to top in case reselect item in bottom navigation is clicked
     */
    override fun onReselect() {
        scrollContainer.scrollToTop()
    }

    override fun onResume() {
        super.onResume()
        // The sticky CouponActivatedEvent is removed only while the fragment is visible; otherwise
        // it stays for a later resume.
        if (userVisibleHint) {
            val eventbus = EventBus.getDefault()
            val stickyEvent = eventbus.getStickyEvent(CouponActivatedEvent::class.java)
            if (stickyEvent != null) {
                // "Consume" the sticky event
                eventbus.removeStickyEvent(stickyEvent)
            }
        }

        tileVisibilityTrackingHelper.setVisibilityFlag(false)
        // TileTrackEvent is posted after the visibility flag is cleared.
        EventBus.getDefault().post(TileTrackEvent())

        pendingTileItem?.let {
            feedTileManager.secondaryEventSubject.onNext(FeedTileManager.TileEvent(FeedTileManager.EventType.TILE_USER_RETURNS_TO_FEED, it, HashMap()))
            pendingTileItem = null
        }

        // Every resume loads the balance without the manual flag.
        loadAccountBalance(false)

        locationChangedListener = object : LocationChangedListener() {}
        placeProvider.locationListeners.add(locationChangedListener)

        // Runs on every resume, so a deeplink still present on the activity intent is handled
        // again each time.
        processHelpingHandsDeeplink()
    }

    override fun onStart() {
        super.onStart()
        // These subscriptions are made on every onStart and kept through addDisposable.
        addDisposable(
            feedTileManager.primaryEventSubject.subscribe(TileEventConsumer(this), Functions.ERROR_CONSUMER)
        )

        // Only refresh updates that pass RefreshReasonFilter reach RefreshReasonConsumer, on the
        // main thread.
        addDisposable(refreshContentSubject.updates
            .observeOn(AndroidSchedulers.mainThread())
            .filter(RefreshReasonFilter())
            .subscribe(RefreshReasonConsumer(this), Functions.ERROR_CONSUMER))
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emptyView = view.findViewById(R.id.feed_empty_view)!!
        refreshLayout = view.findViewById(R.id.ve_feed_refresh_layout)!!
        feedContent = view.findViewById(R.id.ve_feed_content_container)!!

        motionLayout = view.findViewById(R.id.motionLayout)!!
        // A tap anywhere on the motion layout goes to GoUnlimitedClickListener.
        motionLayout.setOnClickListener(GoUnlimitedClickListener(this))

        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }

            // Reaching a constraint set switches to its matching transition and puts it at its
            // end. For example, completing at set2 loads transition2 with progress 1; other ids
            // leave the current transition as it is.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                if (currentId == R.id.set1) {
                    motionLayout.setTransition(R.id.transition1)
                    motionLayout.progress = 1f
                } else if (currentId == R.id.set2) {
                    motionLayout.setTransition(R.id.transition2)
                    motionLayout.progress = 1f
                } else if (currentId == R.id.set3) {
                    motionLayout.setTransition(R.id.transition3)
                    motionLayout.progress = 1f
                } else if (currentId == R.id.set4) {
                    motionLayout.setTransition(R.id.transition4)
                    motionLayout.progress = 1f
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        })

        refreshLayout.setOnRefreshListener(this)
        // The spinner colour comes from the theme's colorPrimary attribute.
        refreshLayout.setColorSchemeColors(MediaSessionCompat.resolveColorAttr(requireContext(), R.attr.colorPrimary))
        // feedLayout is assigned only here. onAnimationFinished, loadFeed and onDestroyView read it,
        // so calling them earlier throws UninitializedPropertyAccessException.
        feedLayout = view.findViewById(R.id.ve_feed_container)!!
        feedLayout.setAnimationListener(this)
        scrollContainer = view.findViewById(R.id.ve_feed_scrollview)
        feedContent.setPartnerContextDisplayedListener(
            PartnerContextListener(this)
        )

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        feedContent.viewModel.unitEvent.observe(viewLifecycleOwner, DelayedTransitionObserver(this))
        feedContent.viewModel.navigationEvent.observe(viewLifecycleOwner, FeedNavigationObserver(this))

        // The app bar belongs to the activity layout and is looked up from the root view; without
        // it the scroll container only gets the hideables.
        val appBarLayout: AppBarLayout? = view.rootView.findViewById(R.id.id_appbar)
        if (appBarLayout != null) {
            scrollContainer.attachAppBar(appBarLayout)
        }
        // The flap scroll view and the headline hide on scroll; loadFeed switches the headline's
        // hideableEnabled on or off depending on partner context.
        scrollContainer.setHideables(
            feedContent.binding.flapScrollView,
            feedContent.binding.headline
        )

        // The observable's active state follows feedConfig.goUnlimited; the cast throws if the
        // observable is another type.
        feedContent.viewModel.apply {
            (observable as FeedContentViewModelObservable).active = feedConfig.goUnlimited
        }

        mainToolbar = view.findViewById(R.id.main_toolbar)!!
        mainToolbar.setTextColor(MediaSessionCompat.resolveColorAttr(requireContext(), R.attr.colorPrimary))
        mainToolbar.getToolbar().apply {
            inflateMenu(R.menu.menu_feed)
            // Menu item clicks on the feed menu go to MyAccountMenuListener.
            setOnMenuItemClickListener(MyAccountMenuListener(this@FeedLegacyFragment))
        }
        // Runs after the view model observers are set, before any loadFeed call has recorded a
        // displayed config.
        showPartnerContextIfNeeded()
        // The toolbar back button is wired to FeedReloadClickListener.
        mainToolbar.findViewById<View>(R.id.toolbar_back)!!.setOnClickListener(
            FeedReloadClickListener(this)
        )
    }
    /**
     * Used by onAnimationFinished and loadFeed; the view is only made visible or gone, never
     * invisible.
     */
    fun toggleEmptyView(isVisible: Boolean) {
        emptyView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun onEvent(event: RequestPermissionEvent) {
        // The event type selects the action: 0 for Bluetooth, 1 for the collect flow, 2 for app
        // settings and 3 for location; any other value is only logged.
        when (event.type) {
            // The result returns to onActivityResult under code 6274.
            0 -> startActivityForResult(
                Intent().apply { action = BluetoothAdapter.ACTION_REQUEST_ENABLE },
                6274
            )
            // Opens this app's system settings page; no result is expected.
            2 -> startActivity(
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:" + application.packageName)
                }
            )
            // The result returns to onActivityResult under code 6275.
            1 -> startActivityForResult(
                navigator.createCollectIntent(requireContext()), 6275)
            3 -> {
                val shouldShowRationale =
                    shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)

                // On the first ask the GEO key is missing, so the key is stored and the permission
                // requested. Later, with the key stored and no rationale to show, the system will
                // not prompt again, so the settings dialog opens instead. With a rationale to
                // show, the request is made again.
                if (sharedPrefManager.contains(PermissionKeys.GEO.name) && !shouldShowRationale) {
                    PermissionFlowSystemSettingsDialogFragment().show(parentFragmentManager)
                } else {
                    sharedPrefManager.put(PermissionKeys.GEO.name, PermissionKeys.GEO)
                    requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                        8356
                    )
                }
            }
            else -> Timber.d("Unknown request permission event received: %s", event.toString())
        }
    }

    override fun onEvent(event: ReloadViewEvent) {
        // A reload event always fetches the feed as a manual load.
        loadFeed(true)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * In seconds; processHelpingHandsDeeplink waits this long before showing a helping-hand
         * prompt.
         */
        private const val HELPING_HANDS_DELAY = 2L
    }
}
