/*
 * Shows branches on a Google map with marker clustering. onCreate injects from the
 * StoreLocatorComponent in Injector.injectorMap, adds the snackbar, progress and relogin helper
 * fragments on first creation only, binds the layout to StoreLocatorViewModel, reads optional
 * partner filters from the intent and requests the map. Once the map is ready, onMapReady builds
 * the ClusterManager and StoreRenderer and routes marker taps, camera-idle and map taps through
 * them to the view model. It then hands the map and cluster manager to the view model and starts
 * the first load at the fallback location.
 */
package de.jaltavo.app.storelocator.ui

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commitNow
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.maps.android.clustering.ClusterManager
import de.jaltavo.app.storelocator.databinding.StoreLocatorActivityBinding
import de.jaltavo.app.storelocator.di.StoreLocatorComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

/**
 * The branches around the map's centre as clustered markers; a tapped marker shows its store
 * below the map, and a tap there opens the store's detail.
 */
class StoreLocatorActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * The lambda runs on first access, so that access must come after injection in onCreate.
     */
    private val viewModel: StoreLocatorViewModel by viewModels { viewModelFactory }

    @Inject lateinit var snackbarManager: SnackbarManager
    @Inject lateinit var snackbarHelper: SnackbarHelper
    @Inject lateinit var progressDialogHelper: ProgressDialogMvvmHelper
    /**
     * Used only on first creation, when the helper fragments are added.
     */
    @Inject lateinit var reloginHelperProvider: Provider<@JvmSuppressWildcards ReloginHelper>

    override fun onCreate(savedInstanceState: Bundle?) {
        // StoreLocatorComponent's invoke puts the component into this map, so it must have run
        // before this screen starts; otherwise getValue throws. Injection comes before
        // super.onCreate so the fields are set before the base class runs.
        Injector.injectorMap.getValue(StoreLocatorComponent::class.java).activityInjector.inject(this)
        super.onCreate(savedInstanceState)

        // After a recreation the fragment manager restores these helpers itself, so adding them
        // again would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.commitNow {
                add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                add(progressDialogHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
                add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
            }
        }

        val binding: StoreLocatorActivityBinding = DataBindingUtil.setContentView(this, R.layout.store_locator_activity)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.topAppBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The partners of a storelocator/filter link narrow the search.
        viewModel.branchFilters = intent.getStringExtra(EXTRA_PARTNERS).orEmpty().split(',').filter { it.isNotBlank() }

        // The map is moved back to the fallback location; the returned Location is not used here.
        viewModel.centerEvent.observe(this) { centerOnFallbackLocation() }
        // The zoom targets the store selected when the event arrives; with no selection nothing
        // happens.
        viewModel.zoomEvent.observe(this) {
            viewModel.observable.selectedStoreItem?.let { store ->
                viewModel.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(store.position, STORE_ZOOM))
            }
        }
        // Opens the detail screen only while a store is selected.
        binding.contentLayout.setOnClickListener {
            viewModel.observable.selectedStoreItem?.let { store ->
                startActivity(StoreLocatorDetailActivity.createIntent(this, store))
            }
        }

        // getMapAsync calls onMapReady once the map is usable, so no map work happens in onCreate.
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.commitNow { replace(R.id.store_locator_map, mapFragment) }
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val clusterManager = ClusterManager<StoreItem>(this, googleMap)
        val renderer = StoreRenderer(this, googleMap, clusterManager)
        clusterManager.setRenderer(renderer)
        // Returning true consumes the click, so the map skips its default of centring on the
        // marker and opening its info window.
        clusterManager.setOnClusterItemClickListener { store ->
            viewModel.selectStore(store)
            true
        }
        // The cluster manager is the map's marker listener and forwards item clicks to the
        // listener set above.
        googleMap.setOnMarkerClickListener(clusterManager)
        // The map keeps only one camera-idle listener, so the renderer, the cluster manager and
        // the view model are all notified from this one.
        googleMap.setOnCameraIdleListener {
            renderer.onCameraIdle()
            clusterManager.onCameraIdle()
            viewModel.updateButtonVisibilitySubject.onNext(true)
        }
        // A tap on empty map clears the selection.
        googleMap.setOnMapClickListener { viewModel.selectStore(null) }

        // From here on the view model moves the camera and places markers through these two
        // objects.
        viewModel.googleMap = GoogleMapWrapper(googleMap)
        viewModel.clusterManager = clusterManager

        // The first load is centred on the same fallback location the camera was just moved to.
        viewModel.loadStores(centerOnFallbackLocation())
    }

    /**
     * Moves the map to the country's fallback location and returns it.
     */
    private fun centerOnFallbackLocation(): Location {
        // checkNotNull throws if the runtime config holds no value yet.
        val fallback = checkNotNull(viewModel.storeLocatorConfig.get()).fallbackLocation
        // The provider string of the Location is only a label.
        val location = Location("fallbackLocation").apply {
            latitude = fallback.latitude
            longitude = fallback.longitude
        }
        viewModel.moveCamera(location, fallback.zoomLevel)
        return location
    }

    /**
     * Up finishes this screen rather than starting a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * Holds a comma-separated list of partners that onCreate splits into branchFilters.
         */
        private const val EXTRA_PARTNERS = "STORE_LOCATOR_PARTNERS"
        private const val STORE_ZOOM = 15f

        /**
         * Without the extra, branchFilters ends up as an empty list.
         */
        fun createIntent(context: Context): Intent = Intent(context, StoreLocatorActivity::class.java)

        /**
         * Example: "A,B" gives the filters A and B.
         */
        fun createIntentWithPartners(context: Context, partners: String): Intent =
            createIntent(context).putExtra(EXTRA_PARTNERS, partners)
    }
}
