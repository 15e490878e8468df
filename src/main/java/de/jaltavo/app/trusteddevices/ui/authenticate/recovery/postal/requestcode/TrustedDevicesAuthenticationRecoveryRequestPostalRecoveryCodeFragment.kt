/*
 * Drives the screen where the user asks for a recovery code by post and turns the view model's
 * navigation events into navigation. onCreate injects dependencies, subscribes to navigationEvent
 * and then hands the navigation arguments to the view model through initialize. Each event either
 * moves forward to code entry or to the "new letter requested" destination, pops back to the
 * pending-authentication screen, or ends the activity as cancelled. The inflated binding gets the
 * view model for its bindings, the toolbar up arrow is routed to the activity's back handling, and
 * each resume reports a screen view.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode

import android.app.Activity.RESULT_CANCELED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel.NavigateToDestination.CloseRecoveryFlow
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel.NavigateToDestination.EnterRecoveryCode
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel.NavigateToDestination.PendingTokenScreen
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel.NavigateToDestination.RequestedNewCode
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import mx.payback.client.android.R

internal class TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment : BaseFragment() {

    /**
     * The lazy delegate reads viewModelFactory only on first access, so nothing may touch
     * viewModel before the injection in onCreate has set that factory.
     */
    private val viewModel by viewModels<TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel> { viewModelFactory }

    /**
     * Parsed lazily from the fragment's arguments via the args class's fromBundle, so a missing or
     * null argument throws on first access.
     */
    private val args by navArgs<TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before viewModel is first used. getValue throws
        // NoSuchElementException if no TrustedDevicesComponent entry is registered in injectorMap.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observe(this) {
            // A null event fails here with IllegalStateException instead of being skipped.
            when (checkNotNull(it)) {
                EnterRecoveryCode -> {
                    // Forwards the authentication and membership identifier from this screen's own
                    // arguments. The address argument is not passed on.
                    findNavController().navigate(
                        TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentDirections.NavigateToPostalRecoveryCodeEntry(
                            multifactorAuthentication = args.multifactorAuthentication,
                            membershipIdentifier = args.membershipIdentifier
                        )
                    )
                }
                RequestedNewCode -> {
                    // Navigates by action id alone, so the target destination receives no
                    // arguments.
                    findNavController().navigate(ActionOnlyNavDirections(R.id.navigate_to_new_recovery_code_letter_requested))
                }
                is PendingTokenScreen -> {
                    // Navigate back to the Pending-Token screen
                    val pendingTokenScreenId = R.id.trusted_devices_pending_authentication_dest
                    // inclusive = false keeps that destination itself. If it is not on the back
                    // stack, popBackStack returns false and nothing is popped.
                    findNavController().popBackStack(
                        /* destinationId = */ pendingTokenScreenId,
                        /* inclusive = */ false
                    )
                }
                CloseRecoveryFlow -> {
                    // The result is set before finish so the calling activity sees RESULT_CANCELED
                    // when the flow closes.
                    requireActivity().setResult(RESULT_CANCELED)
                    requireActivity().finish()
                }
            }
        }

        // onCreate runs again after recreation while the view model survives, so this call can
        // reach the same view model more than once.
        viewModel.initialize(
            multifactorAuthentication = args.multifactorAuthentication,
            obfuscatedRecoveryContactData = args.obfuscatedMemberPostalAddress
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without this the fragment is not offered menu item clicks, and the up arrow below would
        // never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        // Throws ClassCastException if the host is not an AppCompatActivity, and
        // IllegalStateException if it has no support action bar.
        checkNotNull((requireActivity() as AppCompatActivity).supportActionBar).setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Treats the up arrow like the back button, so both follow the same back-stack
                // handling.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returning from another screen, not just the first
        // display.
        viewModel.trackScreenViewed()
    }
}
