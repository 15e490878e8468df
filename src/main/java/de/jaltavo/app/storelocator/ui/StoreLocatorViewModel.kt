/*
 * Drives a store map: it fetches branches around a location, turns each into a StoreItem, hands
 * them to the cluster manager and fits the camera around them, while copying loading, selection
 * and search-button state into a bindable observable. The clusterManager and googleMap are
 * lateinit and must be assigned before loadStores, selectStore or a visibility signal runs. After
 * each non-empty load, the center of the fitted bounds becomes searchLocation. Camera signals sent
 * through updateButtonVisibilitySubject are debounced and measured against that point to show or
 * hide the search button.
 */
package de.jaltavo.app.storelocator.ui

import android.content.pm.PackageManager
import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import de.jaltavo.app.storelocator.StoreLocatorConfig
import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.GetBranches
import de.jaltavo.core.api.data.Position
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetBranchesInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.ui.ext.toPixelOffset
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import de.jaltavo.core.user.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * Dependencies arrive by injection; observable is inherited from BaseViewModel and holds the state
 * the view binds to.
 */
class StoreLocatorViewModel @Inject constructor(
    val storeLocatorConfig: RuntimeConfig<StoreLocatorConfig>,
    val getBranchesInteractor: GetBranchesInteractor,
    val getStoreItemInteractor: GetStoreItemInteractor,
    val userManager: UserManager,
    val trackerDelegate: TrackerDelegate,
    val snackbarManager: SnackbarManager,
    val resourceHelper: ResourceHelper,
    val restApiErrorHandler: RestApiErrorHandler
) : BaseViewModel<StoreLocatorViewModelObservable>() {

    /**
     * Must be set by the view before any marker work; selectStore casts its renderer to
     * StoreRenderer.
     */
    lateinit var clusterManager: ClusterManager<StoreItem>
    /**
     * All camera reads and moves go through this wrapper; only onSearchClicked checks that it is
     * initialized.
     */
    lateinit var googleMap: GoogleMapWrapper
    val centerEvent = SingleLiveEvent<Unit>()
    val zoomEvent = SingleLiveEvent<Unit>()
    /**
     * Passed unchanged to every branch request.
     */
    var branchFilters = emptyList<String>()
    /**
     * Reference point for the button check; it starts at latitude and longitude 0 until a
     * non-empty load replaces it with the fitted bounds center.
     */
    var searchLocation: Location = Location("empty")
    val adbSearchTrackingId: Int = R.string.store_locator_adb_more_store_locator
    /**
     * Each value pushed here only requests a visibility recheck; the Boolean itself is ignored.
     */
    val updateButtonVisibilitySubject = PublishSubject.create<Boolean>()

    init {
        // Only the last signal in a 300 ms quiet window is handled, on the main thread, so the
        // button changes once after the camera settles. For example, a camera target 600 m from
        // searchLocation sets searchVisibility to true, and one 400 m away sets it to false.
        addDisposable(
            updateButtonVisibilitySubject.debounce(SEARCH_VISIBILITY_DEBOUNCE, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        val cameraLocation =
                            createLocation("cameraLocation", googleMap.cameraPosition.target)
                        val distanceMeters = searchLocation.distanceTo(cameraLocation)
                        observable.searchVisibility =
                            distanceMeters > MIN_VISIBILITY_SEARCH_RADIUS_METERS
                    })
        )
    }

    /**
     * Fit camera zoom into provided location bounds
     *
     * @param stores - list of store items which will be used for bounds calculation
     * @param padding - padding in dps
     * @return location bounds center
     */
    fun fitCameraToStores(stores: Iterable<StoreItem>, padding: Int): LatLng {
        // The bounds cover every store position; build needs at least one included point, which
        // loadStores ensures by checking for an empty list.
        val boundsBuilder = LatLngBounds.builder()
        stores.forEach { marker ->
            boundsBuilder.include(marker.position)
        }
        val bounds = boundsBuilder.build()
        // The padding is given in dp and converted to pixels before the animated move.
        val update = CameraUpdateFactory.newLatLngBounds(bounds, padding.toPixelOffset())
        googleMap.animateCamera(update)
        // The returned center is the bounds midpoint, not any single store.
        return bounds.center
    }

    /**
     * Only latitude and longitude are copied; the provider string just labels the result.
     */
    fun createLocation(provider: String, location: LatLng): Location {
        val result = Location(provider)
        result.latitude = location.latitude
        result.longitude = location.longitude
        return result
    }

    fun loadStores(searchLocation: Location) {
        // Without a token the request still goes out, with an empty token.
        val token = userManager.orCreateUser.token ?: ""
        // Clears the highlighted marker before the items are replaced.
        selectStore(null)
        observable.isLoading = true
        // Requests branches, unwraps the response through the error handler, expands each branch
        // into a StoreItem and collects the results into one list.
        addDisposable(
            applySchedulers(
                getBranchesInteractor.invoke(
                    token,
                    Position(
                        searchLocation.latitude,
                        searchLocation.longitude
                    ),
                    branchFilters,
                    50000.0
                )
                    .flatMap { result ->
                        Single.create<GetBranches.Response> { emitter ->
                            restApiErrorHandler.handleErrors(result, adbSearchTrackingId) {
                                // Only a response passed to this block reaches the list; otherwise
                                // this Single ends with an error.
                                emitter.onSuccess(it.response)
                            }
                            // After onSuccess the emitter counts as disposed, so this error fires
                            // only when the handler did not call the block.
                            if (!emitter.isDisposed) {
                                emitter.onError(IllegalStateException("Branches request failed"))
                            }
                        }
                    }
                    .flattenAsObservable {
                        // Each branch becomes its own emission; an empty branch list yields an
                        // empty store list, and flatMap may reorder items relative to branchList.
                        it.branchList
                    }
                    .flatMap {
                        getStoreItemInteractor.invoke(it.branchInfo, it.branchPosition).toObservable()
                    }
                    .toList()
                    .doOnEvent { _, _ ->
                        updateButtonVisibilitySubject.onNext(true)
                        // Runs on success and on error, so the loading flag clears and a
                        // visibility recheck is queued either way.
                        observable.isLoading = false
                    }
            )
                .subscribeBy(
                    onError = {
                        // Loading state is already reset in doOnEvent.
                    },
                    onSuccess = { stores ->
                        clusterManager.clearItems()
                        clusterManager.addItems(stores)
                        clusterManager.cluster()

                        if (stores.isNotEmpty()) {
                            // 50 dp around the markers; with a single store the bounds shrink to
                            // its position, which then becomes searchLocation.
                            val padding = 50
                            val bounds = fitCameraToStores(stores, padding)
                            this.searchLocation =
                                createLocation("searchLocation", bounds)
                        }

                        if (stores.isEmpty()) {
                            // An empty result leaves the map cleared, keeps the camera and
                            // searchLocation unchanged, and shows an info snackbar.
                            snackbarManager.show(
                                ShowSnackbarEvent(
                                    SnackbarType.INFO,
                                    resourceHelper.getString(R.string.store_locator_no_stores)
                                )
                            )
                        }
                    }
                )
        )
    }

    /**
     * Jumps without animation to the point at the given whole-number zoom level.
     */
    fun moveCamera(location: Location, zoom: Int) {
        val update = CameraUpdateFactory.newLatLngZoom(
            LatLng(location.latitude, location.longitude), zoom.toFloat()
        )
        googleMap.moveCamera(update)
    }

    fun trackLocationPermission(requestPermissionsResult: Int) {
        // Any result other than PERMISSION_GRANTED is tracked as denied.
        val permissionTrackingId = if (requestPermissionsResult == PackageManager.PERMISSION_GRANTED) {
            R.string.adb_location_permission_granted
        } else {
            R.string.adb_location_permission_denied
        }
        val permissionTracking = ActionTrackingRequestBuilder(permissionTrackingId, trackerDelegate)
        permissionTracking.setPageNameId(adbSearchTrackingId)
        permissionTracking.send()
    }

    /**
     * Tracking is sent even when the map is not ready yet, in which case no search follows.
     */
    fun onSearchClicked() {
        ActionTrackingRequestBuilder(
            R.string.store_locator_adb_storelocatorsearch,
            trackerDelegate
        ).apply { setPageNameId(adbSearchTrackingId) }
            .send()
        // the map may not be ready yet
        if (this::googleMap.isInitialized) {
            // Searches around the current camera target rather than the previous searchLocation.
            val cameraLocation = createLocation("cameraLocation", googleMap.cameraPosition.target)
            loadStores(cameraLocation)
        }
    }

    fun searchThisArea() = onSearchClicked()

    /**
     * Only signals the view, which performs the centering.
     */
    fun centerMyLocation() = centerEvent.call()

    fun selectStore(selectedStore: StoreItem? = null) {
        // The same item, including null twice, returns early, so markers are not redrawn.
        if (observable.selectedStoreItem == selectedStore) {
            return
        }
        // The previous marker is unhighlighted before the new one is highlighted; either argument
        // may be null.
        val renderer = clusterManager.renderer as StoreRenderer
        renderer.updateMarkerIcon(observable.selectedStoreItem, false)
        renderer.updateMarkerIcon(selectedStore, true)
        observable.selectedStoreItem = selectedStore
    }

    companion object {

        //show search this area button when camera distance from initial location is bigger than 0.5 km
        private const val MIN_VISIBILITY_SEARCH_RADIUS_METERS = 500

        //debounce time to prevent weird button visibility change
        private const val SEARCH_VISIBILITY_DEBOUNCE = 300L

    }
}
