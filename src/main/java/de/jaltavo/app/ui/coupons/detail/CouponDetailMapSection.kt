package de.jaltavo.app.ui.coupons.detail

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import app.ui.coupons.detail.events.CouponDetailPermissionRequestListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.maps.android.clustering.ClusterManager
import de.jaltavo.app.AppComponent
import de.jaltavo.app.databinding.ViewCouponDetailMapBinding
import de.jaltavo.app.storelocator.ui.GoogleMapWrapper
import de.jaltavo.app.storelocator.ui.StoreItem
import de.jaltavo.app.storelocator.ui.StoreLocatorActivity
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.coupon.data.coupon.Coupon
import de.jaltavo.coupon.ui.details.CouponDetailsMapController
import de.jaltavo.coupon.ui.locationpermission.PrimingLocationPermissionDialog
import mx.payback.client.android.R

/**
 * The coupon detail's map section: the partner's branches near the member, shown through
 * [MapSectionViewModel] for each coupon the detail loads. The view model's view actions (its
 * observable's errorVisibility) are carried out here: 1 asks for the location permission, 2 sets
 * up the map and loads the branches, 3 opens the store locator.
 */
class CouponDetailMapSection(context: Context) : CouponDetailsMapController(context), OnMapReadyCallback {

    lateinit var sharedPrefManager: SharedPrefManager

    private val activity = context as FragmentActivity

    private val viewModel: MapSectionViewModel

    init {
        val appComponent = Injector.get(AppComponent::class.java)
        appComponent.injectCouponDetailMapSection(this)
        viewModel = ViewModelProvider(activity, appComponent.getViewModelFactory()).get(MapSectionViewModel::class.java)
        DataBindingUtil.inflate<ViewCouponDetailMapBinding>(LayoutInflater.from(context), R.layout.view_coupon_detail_map, this, true).apply {
            lifecycleOwner = activity
            setViewModel(viewModel)
        }
        viewModel.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (propertyId == ERROR_VISIBILITY && viewModel.observable.errorVisibility == ACTION_REQUEST_PERMISSION) {
                    PrimingLocationPermissionDialog.newInstance(CouponDetailPermissionRequestListener.instance)
                        .show(activity.supportFragmentManager, PrimingLocationPermissionDialog::class.java.simpleName)
                }
            }
        })
    }

    override fun setupMap(coupon: Coupon) {
        viewModel.updateCouponMap(coupon, false)
        // The view model writes some of its state without telling the binding
        viewModel.observable.notifyChange()
        if (viewModel.observable.errorVisibility == ACTION_INIT_MAP && viewModel.loadingState == MapSectionViewModel.LoadingState.INITIALISED) {
            val mapFragment = SupportMapFragment.newInstance()
            activity.supportFragmentManager.commitNow { replace(R.id.coupon_map_frame, mapFragment) }
            mapFragment.getMapAsync(this)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        viewModel.googleMap = GoogleMapWrapper(googleMap)
        viewModel.clusterManager = ClusterManager(context, googleMap)
        googleMap.setOnMapClickListener { MapSectionMapClickListener(viewModel).onMapClick(it).also { openStoreLocator() } }
        googleMap.setOnMarkerClickListener { MapSectionMarkerClickListener(viewModel).onMarkerClick(it).also { openStoreLocator() } }
        // The branches are searched around the country's fallback location, as the coupons are
        val fallback = viewModel.couponLegacyConfig.value.fallbackLocation
        val location = Location("fallbackLocation").apply {
            latitude = fallback.latitude
            longitude = fallback.longitude
        }
        viewModel.searchLocation = location
        viewModel.moveCamera(location, fallback.zoomLevel)
        viewModel.loadStores(location)
    }

    private fun openStoreLocator() {
        val coupon = viewModel.coupon ?: return
        if (viewModel.observable.errorVisibility == ACTION_OPEN_STORE_LOCATOR) {
            context.startActivity(StoreLocatorActivity.createIntentWithPartners(context, coupon.partnerShortNameList.joinToString(",")))
        }
    }

    companion object {
        /** The request code of this section's location permission requests. */
        const val SECTION_ID = 3

        /** The binding id of the observable's errorVisibility, which carries the view actions. */
        private const val ERROR_VISIBILITY = 235
        private const val ACTION_REQUEST_PERMISSION = 1
        private const val ACTION_INIT_MAP = 2
        private const val ACTION_OPEN_STORE_LOCATOR = 3
    }
}
