/*
 * Looks up one branch and shows it as a marker on the map it is given. The activity must call
 * onMapReady first: it stores the map wrapper and icon generator. It then chains a branch lookup
 * into a store-item lookup, turning any non-success REST result into Error. A success fills the
 * observable, posts the title, places a marker and centres the camera. An error moves the camera
 * to the configured fallback location and sets the error flag, and it finishes the screen only
 * when no store item was preset. Both outcomes send a page-tracking request.
 */
package de.jaltavo.app.storelocator.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import de.jaltavo.app.storelocator.StoreLocatorConfig
import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.BranchContext
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetBranchInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory
import de.jaltavo.core.ui.snackbar.SnackbarManager
import io.reactivex.Single
import javax.inject.Inject
import mx.payback.client.android.R

class StoreLocatorDetailViewModel @Inject constructor(
    internal val storeLocatorConfig: RuntimeConfig<StoreLocatorConfig>,
    internal val getBranchInteractor: GetBranchInteractor,
    internal val getStoreItemInteractor: GetStoreItemInteractor,
    internal val trackerDelegate: TrackerDelegate,
    internal val snackbarManager: SnackbarManager,
    internal val resourceHelper: ResourceHelper
) : BaseViewModel<StoreLocatorDetailViewModelObservable>() {

    /**
     * String resource id used as the tracking page id in trackPage.
     */
    val pageId: Int = R.string.store_locator_adb_more_store_locator_detail

    /**
     * Every outcome of the lookup chain is reduced to these two cases.
     */
    sealed class Result {
        data class Success(val storeItem: StoreItem) : Result()
        object Error : Result()
    }

    /**
     * Observed by the activity, which starts turn-by-turn navigation to observable.storeItem.
     */
    val navigationEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Posted only from the error branch, and only when no store item is held.
     */
    val finishEvent = SingleLiveEvent<Unit>()
    val titleEvent = SingleLiveEvent<String>()

    /**
     * Reading these before onMapReady throws UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMapWrapper
    lateinit var storeIconGenerator: StoreIconGenerator

    fun onMapReady(
        googleMap: GoogleMapWrapper,
        storeIconGenerator: StoreIconGenerator,
        branchContext: BranchContext
    ) {
        // Both are assigned before subscribing so the result handlers below can use them.
        this.googleMap = googleMap
        this.storeIconGenerator = storeIconGenerator

        val disposable = applySchedulers(
            getBranchInteractor(
                branchContext.partnerShortName,
                branchContext.branchShortName
            )
                .flatMap<Result> {
                    // Any non-success branch result short-circuits to Error without calling
                    // getStoreItemInteractor.
                    when (it) {
                        is RestApiClient.Result.Success -> {
                            getStoreItemInteractor(
                                it.value.response.branchInfo,
                                it.value.response.branchPosition
                            )
                                .map { Result.Success(it) }
                        }
                        else -> Single.just(Result.Error)
                    }
                }
        ).subscribe { result ->
            when (result) {
                is Result.Success -> {
                    // Cleared so a later success hides error text shown by an earlier failure.
                    observable.isError = false

                    observable.storeItem = result.storeItem

                    // Show the appropriate screen title.
                    titleEvent.value = result.storeItem.title

                    val selectedStoreItem = checkNotNull(observable.storeItem)

                    // The store's logo must be non-null here, or checkNotNull throws
                    // IllegalStateException.
                    this.googleMap.addMarker(
                        MarkerOptions()
                            .icon(
                                this.storeIconGenerator.createIcon(
                                    checkNotNull(selectedStoreItem.logo)
                                )
                            )
                            .position(
                                selectedStoreItem.position
                            )
                    )
                    // Zoom 15 centres closely on the single marker.
                    this.googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            selectedStoreItem.position,
                            15f
                        )
                    )

                    trackPage()
                }
                Result.Error ->
                    // In case the store item couldn't be loaded, centre the map on the
                    // configured fallback location and show an error message.
                    run {
                        // Zoom 2 gives a very wide view; if the config or its fallback location is
                        // null, the camera is not moved.
                        storeLocatorConfig.get()?.fallbackLocation?.let { location ->
                            this.googleMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        location.latitude,
                                        location.longitude
                                    ),
                                    2f
                                )
                            )
                        }

                        // Flag the error state so that the error text is displayed.
                        observable.isError = true

                        trackPage()

                        // A store item preset by the activity keeps the screen open on its item;
                        // without one, the user is sent back to the list with a snackbar.
                        if (observable.storeItem == null) {
                            finishEvent.call()

                            val event =
                                SnackbarEventFactory.createTextEvent(
                                    resourceHelper.getString(
                                        R.string.store_locator_detail_no_partner_found
                                    )
                                )
                            snackbarManager.show(event)
                        }
                    }
            }
        }
        // Registered with the base class so the subscription is tied to the view model.
        addDisposable(disposable)
    }

    /**
     * Sends one page-tracking request, adding the partner id only when partnerShortName is not
     * blank.
     */
    private fun trackPage() {
        PageTrackingRequestBuilder(pageId, trackerDelegate).run {
            // An empty or whitespace-only name such as "  " adds no context data.
            if (!observable.partnerShortName.isBlank()) {
                addContextData(
                    "product.partnerId",
                    observable.partnerShortName
                )
            }
            send()
        }
    }
}
