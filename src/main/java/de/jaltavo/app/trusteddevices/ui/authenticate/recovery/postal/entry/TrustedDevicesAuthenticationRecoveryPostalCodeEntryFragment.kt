/*
 * Shows the screen where a recovery code received by post is entered, binding a layout to
 * TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel. onCreate injects dependencies,
 * subscribes to the view model's navigation events and seeds the view model from the navigation
 * arguments. onCreateView inflates the layout and turns on the up arrow, and onResume records a
 * page view. Injection has to run before the first read of viewModel, which is built through
 * viewModelFactory.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry

import android.app.Activity.RESULT_CANCELED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector

class TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment: BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(TrustedDevicesComponent::class.java) as TrustedDevicesComponent).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        //region navigateToDestination observer
        viewModel.navigateToDestination.observe(this, Observer {
            // Fails fast with IllegalStateException if a null event is emitted.
            checkNotNull(it)
            when(it) {
                // Asking for a new code just pops back to the previous destination in the graph.
                TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel.NavigateToDestination.RequestNewRecoveryCode -> findNavController().navigateUp()
                // Ends the whole host activity with RESULT_CANCELED, so whoever started the flow
                // sees recovery as abandoned.
                TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel.NavigateToDestination.CloseRecoveryFlow -> {
                    requireActivity().setResult(RESULT_CANCELED)
                    requireActivity().finish()
                }
                is TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel.NavigateToDestination.AfterRecovery -> {
                    // Passes the event's StandardAuthentication to the success screen through the
                    // action's arguments Bundle.
                    findNavController().navigate(
                        TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentDirections.navigateToPostalRecoveryCodeSuccess(it.standardAuthentication)
                    )
                }
            }
        })
        //endregion

        //region Initialsation
        with(viewModel) {
            // Reading navArgs here parses the arguments Bundle and throws if either required
            // argument is missing or null; the membershipIdentifier argument is stored in
            // postalCode.
            multifactorAuthentication = navArgs.multifactorAuthentication
            postalCode = navArgs.membershipIdentifier
        }
        //endregion
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions read from and call into the same view model
        // instance.
        binding.viewModel = viewModel

        // This fragment provides a menu item.
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)

        // The cast throws if the host is not an AppCompatActivity, and checkNotNull throws if it
        // has no support action bar.
        with(requireActivity() as AppCompatActivity) {
            checkNotNull(supportActionBar).apply {
                setDisplayHomeAsUpEnabled(true)
            }
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves exactly like the system back button.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Runs on every resume, so coming back to this screen tracks the page again.
            trackerDelegate.trackPage(recoveryCodeLetterEntryResId)
        }
    }

    private val navArgs by navArgs<TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentArgs>()
    private val viewModel by viewModels<TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel> {
        viewModelFactory
    }
}
