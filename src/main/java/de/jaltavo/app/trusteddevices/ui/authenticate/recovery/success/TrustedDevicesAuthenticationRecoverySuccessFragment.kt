/*
 * Shows the success screen after trusted-device authentication recovery and sends the user on from
 * it. onCreate injects dependencies and copies the navigation argument into the screen's view
 * model. It then reacts to two inputs: the view model's navigation events and the result of a
 * confirm-deactivation dialog. Continuing the login and a successful deactivation both end by
 * posting the same StandardAuthentication to the activity-scoped authenticationEvent, so the host
 * activity decides what comes next. onCreateView binds the layout and hides the up arrow, and
 * onResume reports a page view.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.tracking.AppHelpers
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoverySuccessFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesViewModel
import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesConfirmDeactivationViewModel
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import timber.log.Timber

class TrustedDevicesAuthenticationRecoverySuccessFragment : BaseFragment() {

    /**
     * Scoped to this fragment, while activityViewModel is shared across the host activity, which
     * is how authenticationEvent reaches beyond this screen.
     */
    private val viewModel by viewModels<TrustedDevicesAuthenticationRecoverySuccessViewModel> { viewModelFactory }
    private val activityViewModel by activityViewModels<TrustedDevicesViewModel> { viewModelFactory }

    /**
     * Read lazily from the fragment's arguments through fromBundle, so a missing or null
     * standardAuthentication throws on first access.
     */
    private val args: TrustedDevicesAuthenticationRecoverySuccessFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before viewModel is first touched below, since both view models are
        // built lazily with viewModelFactory.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated fragment hands the same argument to its view
        // model again.
        viewModel.standardAuthentication = args.standardAuthentication

        // With the fragment as owner, the observer lives until the fragment is destroyed, not only
        // while its view exists.
        viewModel.navigationEvent.observe(this, Observer {
            // checkNotNull turns a null event into an IllegalStateException instead of letting it
            // reach a branch.
            when (checkNotNull(it)) {
                // Continuing the login hands the original authentication back to the activity
                // instead of navigating within this graph.
                TrustedDevicesAuthenticationRecoverySuccessViewModel.NavigateToDestinations.ContinueLogin ->
                    activityViewModel.authenticationEvent.setValue(args.standardAuthentication)
                // Navigates to the confirm-deactivation destination, carrying the same
                // StandardAuthentication as its argument.
                TrustedDevicesAuthenticationRecoverySuccessViewModel.NavigateToDestinations.ConfirmDeactivationTrustedDevices ->
                    // a0 resolves this fragment's NavController
                    MediaSessionCompat.findNavController(this).navigate(
                        TrustedDevicesAuthenticationRecoverySuccessFragmentDirections.NavigateToConfirmDeactivation(
                            args.standardAuthentication
                        )
                    )
                else -> throw NoWhenBranchMatchedException()
            }
        })
        // Listens for the result of the confirm-deactivation dialog
        MediaSessionCompat.setFragmentResultListener(this, "TRUSTED_DEVICES_CONFIRM_DEACTIVATION_DIALOG_FRAGMENT_RESULT") { _, bundle ->
            when (checkNotNull(bundle.getParcelable<TrustedDevicesConfirmDeactivationViewModel.NavigateToDestinations>("DEACTIVATION_RESULT"))) {
                // Dismissal only logs, and the user stays on this screen.
                TrustedDevicesConfirmDeactivationViewModel.NavigateToDestinations.Close -> Timber.i("Dialog dismissed")
                // A confirmed deactivation ends the same way as ContinueLogin.
                TrustedDevicesConfirmDeactivationViewModel.NavigateToDestinations.Success ->
                    activityViewModel.authenticationEvent.setValue(args.standardAuthentication)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding receives the view model so layout expressions can bind to it.
        val binding = TrustedDevicesAuthenticationRecoverySuccessFragmentBinding.inflate(inflater,
            container, false).apply {
            viewModel = this@TrustedDevicesAuthenticationRecoverySuccessFragment.viewModel
        }
        setHasOptionsMenu(false)
        // The cast throws if the host is not an AppCompatActivity, and checkNotNull throws if getSupportActionBar()
        // returns null.
        checkNotNull((requireActivity() as AppCompatActivity).getSupportActionBar()).setDisplayHomeAsUpEnabled(false)
        return binding.root
    }

    /**
     * Treats the home button as a back press and consumes the event, while other items get the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> { requireActivity().onBackPressed(); true }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display, and passes trackerDelegate as both the
        // first and third argument.
        with(viewModel) { AppHelpers.trackPage(trackerDelegate, successMessageRes, trackerDelegate) }
    }
}
