/*
 * Hosts the enrollment summary screen. onCreate injects dependencies, attaches a ReloginHelper
 * child once, wires the view model's one-shot navigation and error events to the nav controller
 * and snackbar, and passes the phoneNumber nav argument to the view model. For request 1002,
 * onActivityResult either sends the confirm again or leaves the screen. onResume tracks the page
 * under the summary text resource.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.summary

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.tracking.AppHelpers
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesSummaryFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

class TrustedDevicesSummaryFragment : BaseFragment() {

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    private val navArgs: TrustedDevicesSummaryFragmentArgs by navArgs()

    private val viewModel by viewModels<TrustedDevicesSummaryViewModel> { viewModelFactory }

    /**
     * Only request code 1002 is handled; for any other request code nothing happens after the
     * super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1002 -> when (resultCode) {
                // Result code 97322 (logged in again) sends the confirm again. Every other result
                // code goes to the nav controller instead.
                97322 -> viewModel.onConfirmClicked()
                else -> {
                    val navController = findNavController()
                    // popBackStack returns false when there is nothing to pop, and only then does
                    // navigateUp run.
                    if (!navController.popBackStack()) {
                        navController.navigateUp()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so snackbarManager and reloginHelperProvider are
        // set before any later step of onCreate reads them.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        // The helper is added only on a fresh create, because after recreation the fragment
        // manager restores the existing child under the same tag.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
                .commitNowAllowingStateLoss()
        }

        // With this fragment as lifecycle owner, events arrive only while it is at least started,
        // and checkNotNull throws if a null destination is ever posted.
        viewModel.navigateToDestinations.observe(this, Observer { destination ->
            when (checkNotNull(destination)) {
                is TrustedDevicesSummaryViewModel.NavigateToDestinations.EditPhoneNumber -> {
                    val trustedDevicesPhoneFragmentId = R.id.trusted_devices_phone_dest
                    // Pops back to the phone entry destination while keeping it, because inclusive
                    // is false, so the user edits the number there.
                    MediaSessionCompat.findNavController(this).popBackStack(trustedDevicesPhoneFragmentId, false)
                }
                is TrustedDevicesSummaryViewModel.NavigateToDestinations.Success -> {
                    val directions = ActionOnlyNavDirections(R.id.navigate_to_success)
                    MediaSessionCompat.findNavController(this).navigate(directions)
                }
            }
        })
        viewModel.errorMessage.observe(this, Observer { errorMsg ->
            snackbarManager.show(ShowSnackbarEvent(SnackbarType.ERROR, errorMsg))
        })
        // Runs on every onCreate, including recreation, so the observable always gets the current
        // nav argument.
        viewModel.updatePhoneNumber(navArgs.phoneNumber)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrustedDevicesSummaryFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        // checkNotNull throws IllegalStateException if the host activity has no support action
        // bar.
        val actionBar = checkNotNull((requireActivity() as AppCompatActivity).supportActionBar)
        actionBar.setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button finishes the whole host activity instead of popping one step.
            android.R.id.home -> {
                requireActivity().finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Runs on every resume, so the page is tracked each time the screen comes back, not only
        // the first time.
        AppHelpers.trackPage(model.trackerDelegate, model.summaryTextResId, model.trackerDelegate)
    }
}
