/*
 * Screen for deactivating trusted devices. It forwards ConfirmDeactivation events from its view
 * model to the navigation action that opens the confirmation step, and listens for that step's
 * result. Close is only logged; Success finishes the hosting activity and requests a success
 * snackbar. The toolbar's up button acts as back.
 */
package de.jaltavo.app.trusteddevices.ui.management.deactivate

import android.support.v4.media.session.MediaSessionCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesDeactivateFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import javax.inject.Inject
import mx.payback.client.android.R
import timber.log.Timber

internal class TrustedDevicesDeactivateFragment : BaseFragment() {

    @Inject
    internal lateinit var snackbarManager: SnackbarManager

    private val viewModel by viewModels<TrustedDevicesDeactivateViewModel> { viewModelFactory }

    /**
     * Injection happens before super.onCreate and before the lazy viewModels delegate is first
     * read below; getValue throws if no TrustedDevicesComponent was registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(TrustedDevicesComponent::class.java) as TrustedDevicesComponent)
            .fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.navigationEvents.observe(this) {
            // checkNotNull throws IllegalStateException for a null event instead of silently
            // skipping it.
            when (checkNotNull(it)) {
                is TrustedDevicesDeactivateViewModel.NavigateToDestinations.ConfirmDeactivation -> {
                    // No argument is passed, so the directions carry a null
                    // standardAuthentication.
                    val directions = TrustedDevicesDeactivateFragmentDirections.navigateToConfirmDeactivation()
                    findNavController().navigate(directions)
                }
            }
        }
        // The bundle must hold a NavigateToDestinations under DEACTIVATION_RESULT; a missing value
        // makes checkNotNull throw.
        MediaSessionCompat.setFragmentResultListener(this,
            "TRUSTED_DEVICES_CONFIRM_DEACTIVATION_DIALOG_FRAGMENT_RESULT") { _, bundle ->
            when (checkNotNull(bundle.getParcelable<TrustedDevicesConfirmDeactivationViewModel.NavigateToDestinations>(
                "DEACTIVATION_RESULT"))
            ) {
                TrustedDevicesConfirmDeactivationViewModel.NavigateToDestinations.Close -> {
                    Timber.d("Dialog dismissed")
                }
                TrustedDevicesConfirmDeactivationViewModel.NavigateToDestinations.Success -> {
                    // finish() only schedules the activity's end, so getString below still works
                    // while the fragment is attached.
                    requireActivity().finish()
                    snackbarManager.show(
                        ShowSnackbarEvent(SnackbarType.SUCCESS, getString(R.string.mfa_mgmt_deactivation_success))
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TrustedDevicesDeactivateFragmentBinding.inflate(inflater, container, false)
            .also { it.viewModel = viewModel }
            .apply {
                setHasOptionsMenu(true)
                // Throws if the activity is not an AppCompatActivity or has no support action bar.
                val supportActionBar = checkNotNull((requireActivity() as AppCompatActivity).supportActionBar)
                supportActionBar.setDisplayHomeAsUpEnabled(true)
            }.root

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the page is tracked again each time the screen returns to the
        // foreground.
        viewModel.trackPage()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) requireActivity().onBackPressed().let { true }
        else super.onOptionsItemSelected(item)
}
