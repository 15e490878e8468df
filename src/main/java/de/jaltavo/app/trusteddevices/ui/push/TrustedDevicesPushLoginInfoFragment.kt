/*
 * Shows the push-login info screen and turns the view model's navigation events into screen
 * changes. After injection in onCreate, the fragment observes navigateEvents and does one of three
 * things: it finishes the activity, hands a single request to TrustedDevicesActivity, or navigates
 * to the pending-request list. Every resume calls onShown, and the up button finishes the
 * activity.
 */
package de.jaltavo.app.trusteddevices.ui.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesPushLoginInfoFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity
import de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModel.NavigateToDestinations
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector

class TrustedDevicesPushLoginInfoFragment : BaseFragment() {

    private val viewModel : TrustedDevicesPushLoginInfoViewModel by viewModels { viewModelFactory }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills in viewModelFactory, which the lazy viewModels delegate reads on its first access
        // below, so injection has to come before navigateEvents is observed.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as lifecycle owner, not its view; a null event makes
        // checkNotNull throw IllegalStateException.
        viewModel.navigateEvents.observe(this, Observer { event ->
            val destination = checkNotNull(event)

            // Used as an expression so that every destination has to be handled
            val handled = when (destination) {
                NavigateToDestinations.Finish -> requireActivity().finish()
                is NavigateToDestinations.PendingAuthorization -> {
                    startActivity(TrustedDevicesActivity.createIntent(requireContext(), TrustedDevicesActivity.Destination.SecureLoginAuthorization(destination.pendingAuthorizationRequest)))
                    // Finishing right after startActivity closes this screen, so going back from
                    // the authorization screen does not return here.
                    requireActivity().finish()
                }
                is NavigateToDestinations.PendingAuthorizationList -> findNavController().navigate(TrustedDevicesPushLoginInfoFragmentDirections.navigateToPendingRequests(destination.pendingAuthorizationRequests.toTypedArray()))
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrustedDevicesPushLoginInfoFragmentBinding.inflate(inflater, container, false).also { it.viewModel = viewModel }

        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            // The options menu and up arrow are only turned on when the activity has a support
            // action bar; the resulting home press is handled in onOptionsItemSelected.
            setHasOptionsMenu(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            requireActivity().finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the view model is told each time the fragment comes back to the
        // foreground, not only on first display.
        viewModel.onShown()
    }

    companion object {
        const val index = 0
    }
}
