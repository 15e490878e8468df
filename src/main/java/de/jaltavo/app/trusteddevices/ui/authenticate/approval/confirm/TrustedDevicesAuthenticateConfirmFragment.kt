/*
 * Shows a pending authorization request so the user can approve or deny it, and moves on once the
 * view model reports the outcome. In onCreate, injection runs first. A ReloginHelper child is
 * attached next, then the view model's navigation and error events are observed, and last the
 * request from the navigation arguments goes to initialize. The inflated binding gets the same
 * view model instance, so the layout reads the fields that initialize fills. Approved and Denied
 * map to the accept and deny actions, and each error string becomes an error snackbar.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.tracking.AppHelpers
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticateConfirmFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import javax.inject.Inject
import javax.inject.Provider

class TrustedDevicesAuthenticateConfirmFragment : BaseFragment() {
    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    internal lateinit var reloginHelperProvider: Provider<ReloginHelper>

    private val navArgs by navArgs<TrustedDevicesAuthenticateConfirmFragmentArgs>()
    /**
     * Scoped to this fragment, so onCreate and onCreateView share one instance, and it is built by
     * viewModelFactory.
     */
    private val viewModel by viewModels<TrustedDevicesAuthenticateConfirmViewModel> { viewModelFactory }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only request code 1002 is handled; results for any other request code fall through
            // the when with no action.
            1002 -> if (resultCode != 97322) {
                // any other result -> navigate up to leave feature
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before anything below, because snackbarManager and
        // reloginHelperProvider are lateinit and are read later in this method.
        Injector.get<TrustedDevicesComponent>().fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Unless one was restored, commitNow attaches the ReloginHelper child at once, under its
        // canonical class name as tag, before initialize runs.
        if (childFragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName) == null) {
            childFragmentManager.commitNow {
                add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
            }
        }
        // The observers use the fragment itself as owner, not the view lifecycle, so they stay
        // active from onCreate until the fragment is destroyed. checkNotNull throws if a null
        // target is ever posted.
        viewModel.navigationEvents.observe(this) { navigationTarget ->
            when (checkNotNull(navigationTarget)) {
                is TrustedDevicesAuthenticateConfirmViewModel.NavigateToDestinations.Approved -> findNavController().navigate(
                    TrustedDevicesAuthenticateConfirmFragmentDirections.navigateToAccept()
                )
                is TrustedDevicesAuthenticateConfirmViewModel.NavigateToDestinations.Denied -> findNavController().navigate(
                    TrustedDevicesAuthenticateConfirmFragmentDirections.navigateToDeny()
                )
            }
        }

        // The message string is shown as it is, with the ERROR snackbar type.
        viewModel.errorEvents.observe(this) { errorMessage ->
            snackbarManager.show(ShowSnackbarEvent(SnackbarType.ERROR, errorMessage))
        }

        // This runs on every onCreate, including after recreation, so the observable fields are
        // filled again from the arguments each time.
        viewModel.initialize(navArgs.pendingRequest)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrustedDevicesAuthenticateConfirmFragmentBinding.inflate(inflater, container, false)
            .also { it.viewModel = viewModel }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Page tracking is sent on every resume, not just once, with authorizationTextResId as the
        // page.
        AppHelpers.trackPage(viewModel.trackerDelegate, viewModel.authorizationTextResId, viewModel.trackerDelegate)
    }
}
