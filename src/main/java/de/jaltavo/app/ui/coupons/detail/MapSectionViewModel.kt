/*
 * Drives the map section of a coupon detail screen: it decides whether the section shows, loads
 * nearby branches for the coupon's partners and feeds them to a marker cluster manager.
 * updateCouponMap sets the observable's visibility fields and the loading state. loadStores
 * fetches branches through an Rx chain, turns each branch into a StoreItem and, on success,
 * reclusters the markers and frames the camera. The loading state and searchLocation link the two
 * methods, because a retry starts only from updateCouponMap after ERROR_NO_DATA. The companion's
 * openStoreLocator, called by both click listeners, tracks the jump and updates the observable.
 */
package de.jaltavo.app.ui.coupons.detail

import android.location.Location
import android.view.View

import androidx.annotation.StringRes

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager

import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor
import de.jaltavo.app.storelocator.ui.GoogleMapWrapper
import de.jaltavo.app.storelocator.ui.StoreItem
import de.jaltavo.app.storelocator.ui.StoreLocatorGetBranchesException
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.Position
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.interactor.GetBranchesInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.ui.ext.toPixelOffset
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import de.jaltavo.core.user.UserManager
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.converters.AcceptanceTypeConverter
import de.jaltavo.coupon.data.coupon.Coupon
import de.jaltavo.coupon.data.coupon.constants.AcceptanceType
import de.jaltavo.coupon.data.coupon.constants.BranchSpecific

import io.reactivex.Single

import javax.inject.Inject

import mx.payback.client.android.R

/**
 * The view-facing state lives in the inherited observable, which the factory assigns after this
 * constructor runs.
 */
class MapSectionViewModel @Inject constructor(
        val couponLegacyConfig: RuntimeConfig<CouponLegacyConfig>,
        val getBranchesInteractor: GetBranchesInteractor,
        val getStoreItemInteractor: GetStoreItemInteractor,
        val checkPermissionInteractor: CheckPermissionInteractor,
        val couponMapWhiteListManager: CouponMapWhiteListManager,
        val snackbarManager: SnackbarManager,
        val trackerDelegate: TrackerDelegate,
        val userManager: UserManager,
        val resourceHelper: ResourceHelper
) : BaseViewModel<MapSectionViewModelObservable>() {
    /**
     * Must be assigned from outside before a non-empty load result arrives or moveCamera is
     * called; otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMapWrapper
    /**
     * Must be assigned before loadStores delivers a result, because the success handler clears,
     * refills and reclusters it.
     */
    lateinit var clusterManager: ClusterManager<StoreItem>
    /**
     * Used by the retry in updateCouponMap and by the camera fit. It must be non-null when a load
     * returns stores, and each such load overwrites it.
     */
    var searchLocation: Location? = null
    var coupon: Coupon? = null
    /**
     * Moves from CREATED to INITIALISED in updateCouponMap, then to DATA_LOADED or ERROR_NO_DATA
     * in loadStores. DATA_LOADED and INITIALISED block reprocessing of the same coupon.
     */
    var loadingState: LoadingState = LoadingState.CREATED

    /**
     * Cases are tried in order and the first match wins. The same-coupon check uses identity
     * (===), so an equal but different Coupon instance is processed again.
     */
    fun updateCouponMap(coupon: Coupon?, skipComputedAcceptanceType: Boolean) {
        when {
            // Only hides content and progress; this.coupon and loadingState stay as they were.
            skipComputedAcceptanceType -> observable.run {
                contentVisibility = View.GONE
                progressVisibility = View.GONE
            }
            // The same coupon is already shown or loading
            coupon === this.coupon && (loadingState == LoadingState.DATA_LOADED || loadingState == LoadingState.INITIALISED) -> Unit
            // this.coupon is not replaced here, so it keeps any previously accepted coupon.
            coupon == null || coupon.acceptanceType == AcceptanceType.ONLINE || coupon.partnerShortNameList.isEmpty() -> observable.contentVisibility = View.GONE
            else -> {
                // Stored before the whitelist check, so a coupon that is then hidden still becomes
                // the current coupon for the identity check and openStoreLocator.
                this.coupon = coupon
                when {
                    // Only the first partner name decides availability; further partners are not
                    // checked.
                    couponMapWhiteListManager.isAvailable(coupon.partnerShortNameList[0]).not() -> observable.contentVisibility = View.GONE
                    else -> observable.run {
                        containerVisibility = View.VISIBLE

                        when {
                            // With location permission, the map waits as INVISIBLE, which keeps
                            // its layout space, behind the progress view. Without permission, the
                            // map and marker show at once and no load is started here.
                            checkPermissionInteractor.hasPermission(CheckPermissionInteractor.Permission.LOCATION) -> {
                                progressVisibility = View.VISIBLE
                                mapVisibility = View.INVISIBLE
                                markerVisibility = View.GONE
                                // A reload happens only after a non-API failure and only when
                                // searchLocation is known. If searchLocation is null, nothing runs
                                // and the state stays ERROR_NO_DATA.
                                if (loadingState == LoadingState.ERROR_NO_DATA) searchLocation?.let { loadStores(it) }
                                else {
                                    loadingState = LoadingState.INITIALISED
                                    errorVisibility = 2
                                }
                            }
                            else -> {
                                mapVisibility = View.VISIBLE
                                markerVisibility = View.VISIBLE
                                progressVisibility = View.INVISIBLE
                            }
                        }
                        // Runs in both permission branches, so the title follows branchSpecific
                        // whatever the permission state.
                        titleVisibility = if (coupon.branchSpecific == BranchSpecific.YES) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
    
	@Suppress("UNCHECKED_CAST")
	fun loadStores(location: Location) {
		val accessToken = userManager.orCreateUser.token ?: ""
		// coupon must be set before this call, because a null coupon makes the cast to
		// List<String> throw.
		getBranchesInteractor.invoke(accessToken, Position(location.latitude, location.longitude), coupon?.partnerShortNameList as List<String>, 30000.0)
				.flatMap { result -> if (result !is RestApiClient.Result.Success) throw StoreLocatorGetBranchesException(result) else Single.just(result.value.response.branchList) }
				.flattenAsObservable { it }
				.flatMap { detail -> getStoreItemInteractor.invoke(detail.branchInfo, detail.branchPosition).toObservable() }
				.toList()
				.applySchedulers()
				.subscribe({ storeItemList ->
                               clusterManager.clearItems()
                               clusterManager.addItems(storeItemList)
                               clusterManager.cluster()
                               if (storeItemList.isNotEmpty()) {
                                   // Fit the camera to the search location and the first store, then search from the new center
                                   checkNotNull(searchLocation).run {
                                       // Bounds cover the search point and the first store. For
                                       // example, a search at (52.0, 13.0) and a store at (52.2,
                                       // 13.4) give a center of (52.1, 13.2).
                                       val startLocation = LatLngBounds.Builder().include(LatLng(latitude, longitude)).include(storeItemList.first().position).build()
                                       // Uses the full display width, a height of
                                       // 150.toPixelOffset() and padding of 50.toPixelOffset(),
                                       // rather than the map view's own size.
                                       googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(startLocation,
                                                                               resourceHelper.displayMetrics.widthPixels,
                                                                               150.toPixelOffset(),
                                                                               50.toPixelOffset()))
									   // With the example above, the next retry searches from
									   // (52.1, 13.2) instead of the original point.
									   searchLocation = startLocation.center.let {
                                           val location = Location("searchLocation")
                                           location.latitude = it.latitude
                                           location.longitude = it.longitude
                                           location
									   }
                                   }
                               }
                               // An empty result still clears the old markers and still ends in
                               // DATA_LOADED, so the same coupon is not loaded again.
                               if (storeItemList.isEmpty()) snackbarManager.show(ShowSnackbarEvent(type = SnackbarType.INFO, message = resourceHelper.getString(R.string.store_locator_no_stores)))
                               loadingState = LoadingState.DATA_LOADED
                           },
                           { e ->
                               if (e !is StoreLocatorGetBranchesException) throw e
								// API failures show a snackbar and leave loadingState unchanged.
								// Every other failure result marks ERROR_NO_DATA.
								if ((e.result is RestApiClient.Result.Failure.ApiError))
									// Errors that are not StoreLocatorGetBranchesException are
									// rethrown inside the error callback rather than being handled
									// here.
									snackbarManager.show(event = SnackbarEventFactory.fromBackendErrorCode(resourceHelper, BackendErrorCode.fromValue(e.result.code)))
								else loadingState = LoadingState.ERROR_NO_DATA
                           })
                .apply { addDisposable(this) }
    }

    /**
     * The zoom level is converted to a float for CameraUpdateFactory, and the camera jumps without
     * animation.
     */
    fun moveCamera(location: Location, zoom: Int) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoom.toFloat()))
    }

    /**
     * Sends the given action, always attributed to the coupon detail page id.
     */
    fun trackAction(@StringRes action: Int) {
        ActionTrackingRequestBuilder(action, trackerDelegate).run {
            setPageNameId(R.string.adb_coupons_detail)
            send()
        }
    }

    /**
     * ERROR_NO_DATA is the only state that lets updateCouponMap start a reload.
     */
    enum class LoadingState {
        CREATED,
        INITIALISED,
        DATA_LOADED,
        ERROR_NO_DATA
    }

    companion object {
        /**
         * Shared by both map listeners. It throws IllegalStateException through checkNotNull when
         * no coupon has been stored yet.
         */
        fun openStoreLocator(model: MapSectionViewModel) = model.run {
            val coupon = checkNotNull(model.coupon)
            ActionTrackingRequestBuilder(R.string.adb_jumptostorelocator, trackerDelegate).run {
                setPageNameId(R.string.adb_coupons_detail)
                // Meta data pairs name and value: coupon id, first partner name and the localized
                // acceptance-type text.
                addMetaData("product.couponid", coupon.couponID,
                            "product.couponpartner", coupon.partnerShortNameList[0],
                            "product.couponacceptancetype", resourceHelper.getString(AcceptanceTypeConverter.convertToStringRes(coupon.acceptanceType)))
                send()
            }
            observable.errorVisibility = 3
        }
    }
}
