/*
 * Hosts the trusted-devices overview screen. It injects its dependencies, attaches a relogin
 * helper and passes the navigation arguments to the view model. It then turns each navigation
 * event the view model emits into a nav-graph move, a started activity, a snackbar or closing the
 * activity. The same view model is handed to the data-bound layout.
 */
package de.jaltavo.app.trusteddevices.ui.management.overview

import android.content.Intent
import android.os.Bundle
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
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesOverviewFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity
import de.jaltavo.app.trusteddevices.ui.management.overview.TrustedDevicesOverviewViewModel.NavigateToDestinations
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

class TrustedDevicesOverviewFragment : BaseFragment() {

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    @Inject
    lateinit var navigator: Navigator

    val args: TrustedDevicesOverviewFragmentArgs by navArgs()

    val viewModel: TrustedDevicesOverviewViewModel by viewModels { viewModelFactory }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1002 with result code 97322 is acted on, and it triggers the same
        // handling as tapping pending requests.
        if (requestCode == 1002 && resultCode == 97322) {
            viewModel.onPendingRequestsClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because the view model delegate and the relogin
        // provider are used later in this method; getValue throws if the component is not in the
        // injector map.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        // Adds a ReloginHelper from the provider as a child fragment, tagged with its canonical
        // class name, unless one with that tag is already attached.
        if (childFragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName) == null) {
            // A recreated fragment gets its child fragments restored, so without the tag check a
            // second helper would be added; the synchronous commit attaches the helper before
            // onCreate returns and does not throw after state is saved.
            childFragmentManager.beginTransaction()
                .add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
                .commitNowAllowingStateLoss()
        }

        // The fragment itself, not its view, is the lifecycle owner, so the observer is added once
        // per fragment instance.
        viewModel.navigateToDestinations.observe(this, Observer {
            // A null event throws IllegalStateException.
            checkNotNull(it)
            // Devices forwards the unchanged trusted-devices array; a single pending request opens
            // a separate activity, while several are converted to an array for the
            // pending-requests screen.
            when (it) {
                is NavigateToDestinations.Deactivate ->
                    findNavController()
                        .navigate(ActionOnlyNavDirections(R.id.navigate_to_deactivate))
                is NavigateToDestinations.Devices ->
                    findNavController().navigate(TrustedDevicesOverviewFragmentDirections.NavigateToList(args.trustedDevices))
                is NavigateToDestinations.Backup ->
                    findNavController().navigate(ActionOnlyNavDirections(R.id.navigate_to_backup_overview))
                is NavigateToDestinations.Faq -> {
                    startActivity(it.faqIntent(requireActivity()))
                }
                is NavigateToDestinations.NoOpenRequests -> {
                    // With no open requests nothing is navigated and only an info snackbar
                    // appears.
                    snackbarManager.show(ShowSnackbarEvent(SnackbarType.INFO, getString(R.string.mfa_no_pending_request)))
                }
                is NavigateToDestinations.SinglePendingRequest ->
                    startActivity(TrustedDevicesActivity.createIntent(requireContext(), TrustedDevicesActivity.Destination.SecureLoginAuthorization(it.request)))
                is NavigateToDestinations.MultiplePendingRequests ->
                    findNavController().navigate(TrustedDevicesOverviewFragmentDirections.NavigateToPendingRequests(it.requests.toTypedArray()))
                is NavigateToDestinations.Close -> {
                    // A null errorMessage throws IllegalStateException after finish has already
                    // been called.
                    requireActivity().finish()
                    snackbarManager.show(ShowSnackbarEvent(SnackbarType.ERROR, checkNotNull(it.errorMessage)))
                }
                is NavigateToDestinations.FeedbackEmail ->
                    startActivity(it.feedbackEmailIntent)
            }
        })

        // This runs on every onCreate, including recreation; recoveryNumber may be null, and
        // asList wraps the array without copying it.
        viewModel.apply {
            setupData(
                args.recoveryNumber,
                args.trustedDevices.asList()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrustedDevicesOverviewFragmentBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }
        // Without this call, the up button would not reach onOptionsItemSelected; the cast and
        // checkNotNull throw if the host is not an AppCompatActivity with an action bar.
        setHasOptionsMenu(true)
        checkNotNull((requireActivity() as AppCompatActivity).supportActionBar).setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like the system back button; other items fall through to
                // the base class.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        // Page tracking fires on every resume, so returning from a started activity tracks the
        // page again.
        viewModel.apply {
            AppHelpers.trackPage(trackerDelegate, titleResId, trackerDelegate)
        }
    }
}
