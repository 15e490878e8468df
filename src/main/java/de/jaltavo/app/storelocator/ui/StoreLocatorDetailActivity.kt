/*
 * Shows a single store on a map and offers navigation to it. onCreate injects dependencies, wires
 * the view model's navigation, finish and title events, adds helper fragments on first creation,
 * binds the layout and then requests the map asynchronously. Once the map is ready, onMapReady
 * takes either the parcelled store item or the partner and branch short names from the intent. It
 * hands them, with a map wrapper and an icon generator, to the view model, which loads the store
 * and draws it.
 */
package de.jaltavo.app.storelocator.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commitNow
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.RuntimeRemoteException
import de.jaltavo.app.storelocator.databinding.StoreLocatorDetailActivityBinding
import de.jaltavo.app.storelocator.di.StoreLocatorComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.api.data.BranchContext
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

/**
 * This activity displays a detailed view on a single Store matching the received PartnerShortName
 * and/or BranchShortName.
 *
 */
internal class StoreLocatorDetailActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Created lazily on first access with viewModelFactory, so injection in onCreate has to happen
     * before anything touches viewModel.
     */
    private val viewModel: StoreLocatorDetailViewModel by viewModels { viewModelFactory }

    @Inject lateinit var snackbarHelper: SnackbarHelper
    @Inject lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper
    /**
     * A Provider is used so a ReloginHelper instance is only requested when the fragments are
     * added on first creation.
     */
    @Inject lateinit var reloginHelperProvider: Provider<@JvmSuppressWildcards ReloginHelper>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected helpers and the view model factory
        // are set before the base class or the observers below can reach them.
        Injector.injectorMap.getValue(StoreLocatorComponent::class.java).activityInjector.inject(this)
        super.onCreate(savedInstanceState)

        // Uses the store item currently held by the view model; when none is set, the event does
        // nothing.
        viewModel.navigationEvent.observe(this) {
                    val storeItem: StoreItem?

                    storeItem = viewModel.observable.storeItem

                    // Locale.US keeps a dot as decimal separator, so latitude 52.5 and longitude
                    // 13.4 become "google.navigation:q=52.500000,13.400000".
                    storeItem?.let { item: StoreItem ->
                        val uri =
                                String.format(
                                        Locale.US,
                                        "google.navigation:q=%1\$f,%2\$f",
                                        item.position.latitude,
                                        item.position.longitude
                                )
                        val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        startActivity(intent)
                    }
                }

        viewModel.finishEvent.observe(
                this
        ) {
            // Returns to the store list and removes this screen from the back stack.
            startActivity(StoreLocatorActivity.createIntent(this))

            finish()
        }

        // checkNotNull throws IllegalStateException if a null title is ever posted.
        viewModel.titleEvent.observe(this) { title: String? -> setTitle(checkNotNull(title)) }

        // After recreation the fragment manager restores these fragments itself, so adding them
        // again would create duplicates.
        if (savedInstanceState == null) {
            // commitNow attaches the helpers synchronously, before the layout is bound and the map
            // is requested.
            supportFragmentManager.commitNow {
                add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                add(progressDialogMvvmHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
                add(reloginHelperProvider.get(),
                        ReloginHelper::class.java.canonicalName)
            }
        }

        val binding: StoreLocatorDetailActivityBinding =
                DataBindingUtil.setContentView(this, R.layout.store_locator_detail_activity)
        binding.viewModel = viewModel

        val toolbar = binding.topAppBar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The layout must contain a SupportMapFragment with id map_detail, otherwise the cast
        // throws; getMapAsync later calls onMapReady.
        val mapFragment =
                supportFragmentManager.findFragmentById(R.id.map_detail) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Determines whether to set the back button in the top bar enabled or not.
     */
    override fun isHomeAsUpEnabled(): Boolean = true

    /**
     * Called only when the Google Map service is connected and ready. Configures the map and
     * loads the store to display on it.
     *
     * @param googleMap The instance of the GoogleMap service.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Turn off built-in map UI controls.
        try {
            // A RemoteException from the map service is rethrown unchecked as
            // RuntimeRemoteException.
            googleMap.uiSettings.isMapToolbarEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // The my-location layer and its button are both switched off.
        googleMap.isMyLocationEnabled = false

        // The store item extra is only set by createIntent; other callers pass the short-name
        // extras instead.
        val gpsLocation: StoreItem? =
                intent.extras?.let {
                    if (it.containsKey("STORE_LOCATOR_DETAIL_STORE_ITEM")) {
                        it.getParcelable<StoreItem>("STORE_LOCATOR_DETAIL_STORE_ITEM")
                    } else {
                        null
                    }
                }

        // Pre-set the session item with the received store item if available. Otherwise,
        // attempt to find a matching Partner with the received PartnerShortName.
        gpsLocation?.let { viewModel.observable.storeItem = it }

        val googleMapWrapper = GoogleMapWrapper(googleMap)

        val selectedMapPin =
                checkNotNull(ContextCompat.getDrawable(this, R.drawable.store_locator_map_pin_selected))

        val storeIconGenerator =
                StoreIconGenerator(
                        this,
                        selectedMapPin,
                        null
                )

        // A passed store item wins; otherwise each missing short-name extra becomes an empty
        // string.
        val branchContext: BranchContext =
                gpsLocation?.let { item ->
                    BranchContext(
                            item.branch.branchContext.partnerShortName,
                            item.branch.branchContext.branchShortName
                    )
                }
                        ?: BranchContext(
                                intent.extras?.getString("STORE_LOCATOR_DETAIL_PARTNER_SHORT_NAME")
                                        ?: "",
                                intent.extras?.getString("STORE_LOCATOR_DETAIL_BRANCH_SHORT_NAME")
                                        ?: ""
                        )

        // The map and icon generator are passed here, not in onCreate, because the view model
        // draws on them as soon as the lookup returns. Presetting storeItem above also keeps this
        // screen open when that lookup fails.
        viewModel.onMapReady(googleMapWrapper, storeIconGenerator, branchContext)
    }

    companion object {
        /**
         * Only the store item extra is set, so detail screens opened this way take their branch
         * context from the item.
         */
        fun createIntent(context: Context, storeItem: StoreItem): Intent =
            Intent(context, StoreLocatorDetailActivity::class.java).putExtra("STORE_LOCATOR_DETAIL_STORE_ITEM", storeItem)
    }
}
