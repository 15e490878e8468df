/*
 * Drives the feed's partner flaps, the go-unlimited animation and their action tracking.
 * CheckAndShowPartnerContextFlapsCallback builds flaps from the place provider's places,
 * updateFlaps extends them, and showFlaps publishes them to the observable and tracks them.
 * onTilesAdded chains OnTilesAddedShouldRunFunction and OnTilesAddedAnimationConsumer, so a due
 * animation is recorded, signalled through unitEvent and tracked. Navigation and the animation
 * signal go out as SingleLiveEvent values, and all tracking goes through track with the feed
 * overview page name.
 */
package de.jaltavo.app.ui.feed.flaps

import de.jaltavo.app.data.abtesting.AbTestingFeature
import de.jaltavo.app.data.abtesting.AbTestingManager
import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator
import de.jaltavo.app.ui.feed.interactors.GetShouldRunAnimationGoUnlimitedInteractor
import de.jaltavo.app.ui.feed.interactors.SetAnimationLastShownGoUnlimitedInteractor
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.partnercontext.PartnerContextConfig
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.ui.flaps.FlapItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mx.payback.client.android.R

class FeedContentViewModel @Inject constructor(
    val checkPermissionInteractor: CheckPermissionInteractor,
    val resourceHelper: ResourceHelper,
    val getPartnerContextConfigByIdInteractor: GetPartnerContextConfigByIdInteractor,
    val partnerContextCoordinator: PartnerContextCoordinator,
    val trackerDelegate: TrackerDelegate,
    val helpingHandCoordinator: PartnerContextHelpingHandCoordinator,
    val remoteConfigManager: RemoteConfigManager,
    val abTestingManager: AbTestingManager,
    val placeProvider: PlaceProvider,
    val getShouldRunAnimationGoUnlimitedInteractor: GetShouldRunAnimationGoUnlimitedInteractor,
    val setAnimationLastShownGoUnlimitedInteractor: SetAnimationLastShownGoUnlimitedInteractor,
    val feedConfig: FeedConfig
) : BaseViewModel<FeedContentViewModelObservable>() {

    /**
     * Targets emitted on navigationEvent; InAppBrowser carries the resolved URL.
     */
    sealed class NavigateToDestinations {
        object GoUnlimited : NavigateToDestinations()
        data class InAppBrowser(val url: String) : NavigateToDestinations()
    }

    /**
     * Selects the action name and context data that track sends.
     */
    sealed class TrackingPurpose {
        object GoUnlimitedBannerClickedTracking : TrackingPurpose()
        object GoUnlimitedAnimationTracking : TrackingPurpose()
        data class FlapsTracking(val flapItems: List<FlapItem>) : TrackingPurpose()
    }

    var partnerContextConfig: PartnerContextConfig? = null

    /**
     * Set by OnTilesAddedAnimationConsumer when the go-unlimited animation should play.
     */
    val unitEvent = SingleLiveEvent<Unit>()

    /**
     * The all-partners flap's tap emits an InAppBrowser value here.
     */
    val navigationEvent = SingleLiveEvent<NavigateToDestinations>()

    /**
     * Starts the go unlimited animation once the tiles are in, when it is due.
     */
    fun onTilesAdded() {
        // The check and the last-shown write run on the io scheduler, and the result is handled on
        // the main thread. Errors are only logged, so the animation is skipped on failure.
        addDisposable(
            getShouldRunAnimationGoUnlimitedInteractor()
                .flatMap(OnTilesAddedShouldRunFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnTilesAddedAnimationConsumer(this), LogOnTilesAddedError)
        )
    }

    fun updateFlaps(
        flapItems: MutableList<FlapItem>
    ) {
        // Emptiness is checked before the optional all-partners flap is added, so it reflects
        // partner flaps only. Zero clears the title override.
        if (flapItems.isEmpty()) observable.allPartnersTitleOverride = R.string.feed_pbgo_flaps_unlimited_title_a
        else observable.allPartnersTitleOverride = 0

        // When the A/B feature is on, the all-partners flap is appended last. Its URL is read from
        // remote config, using the key held in a string resource, at tap time.
        if (abTestingManager.isFeatureEnabled(AbTestingFeature.GO_FLAP_ALL_PARTNERS_ENABLED)) {
            flapItems.add(
                FlapItem(
                    id = "ALL_PARTNERS_FLAP",
                    icon = R.drawable.alle_partner_logo,
                    backgroundColor = resourceHelper.getColorIntFromColorRes(
                        listOf(
                            R.color.flap_all_partners,
                            R.color.flap_all_partners
                        )
                    ),
                    talkbackTag = "ALL_PARTNERS_FLAP",
                    action = {
                        navigationEvent.setValue(
                            NavigateToDestinations.InAppBrowser(
                                remoteConfigManager.getString(
                                    resourceHelper.getString(R.string.all_partners_pb_go_flap_url)
                                )
                            ))
                    }
                )
            )
        }
    }

    /**
     * Builds and shows the partner flaps for the places around the member.
     */
    fun checkAndShowPartnerContextFlaps() {
        // The provider's places are copied to a list, and the callback works on that snapshot.
        CheckAndShowPartnerContextFlapsCallback(this).invoke(placeProvider.places.toList())
    }

    fun showFlaps(flapItems: MutableList<FlapItem>) {
        observable.flapItems = flapItems

        // An empty list is still published, which clears the shown flaps, but it is not tracked.
        if (flapItems.isNotEmpty()) {
            track(TrackingPurpose.FlapsTracking(flapItems))
        }
    }

    fun track(trackingPurpose: TrackingPurpose) {
        when (trackingPurpose) {
            is TrackingPurpose.GoUnlimitedBannerClickedTracking -> ActionTrackingRequestBuilder(
                R.string.adb_pbgounlimitedclicked,
                trackerDelegate
            )
                .apply { setPageNameId(R.string.adb_feed_overview) }
                .send()

            TrackingPurpose.GoUnlimitedAnimationTracking -> ActionTrackingRequestBuilder(
                R.string.adb_pbgopbgounlimitedtickerviewed,
                trackerDelegate
            )
                .apply { setPageNameId(R.string.adb_feed_overview) }
                .send()

            is TrackingPurpose.FlapsTracking ->
                ActionTrackingRequestBuilder(
                    when {
                        // All three actions share the feed overview page name. Only the flaps
                        // action switches its name on whether the flaps helping hand should show.
                        helpingHandCoordinator.shouldShowFlapsHelpingHand -> R.string.adb_pbgoflapsviewed_helping_hands
                        else -> R.string.adb_pbgoflapsviewed
                    },
                    trackerDelegate
                )
                    .apply { setPageNameId(R.string.adb_feed_overview) }
                    .addContextData(
                        FEATURE_EVENT_TRACKING_KEY,
                        // padded with separators so the value always has eleven slots
                        trackingPurpose.flapItems.joinToString(",", limit = 10, truncated = "", transform = FlapIdTransform) +
                                when {
                                    // With more than ten flaps, joinToString stops after the tenth
                                    // id and leaves a trailing comma, so no padding is needed.
                                    // With three flaps, "A,B,C" gets eight commas, giving ten
                                    // separators in all.
                                    trackingPurpose.flapItems.size > 10 -> ""
                                    else -> ",".repeat(11 - trackingPurpose.flapItems.size)
                                }
                    )
                    .send()
        }
    }

    companion object {
        /**
         * Context data key that carries the comma-separated flap ids.
         */
        private const val FEATURE_EVENT_TRACKING_KEY = "user.context_pospartnerflaps"
    }
}
