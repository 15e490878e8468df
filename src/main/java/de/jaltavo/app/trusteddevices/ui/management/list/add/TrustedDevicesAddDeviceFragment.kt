/*
 * Screen for adding the current device as trusted. It binds the view model to the layout and
 * reacts to the view model's events: success shows a snackbar and leaves, and an error shows an
 * error snackbar. A relogin helper is attached as a child fragment. A result for request 1002
 * either retries the confirm call or leaves the screen. Injection runs first in onCreate because
 * the view model is built lazily from viewModelFactory.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.add

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAddDeviceFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import mx.payback.client.android.R
import javax.inject.Inject
import javax.inject.Provider

class TrustedDevicesAddDeviceFragment : BaseFragment() {

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    /**
     * Built on first access with viewModelFactory, and the first access is the observer setup in
     * onCreate, after injection has run.
     */
    private val viewModel by viewModels<TrustedDevicesAddDeviceViewModel> { viewModelFactory }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code falls through to the superclass call above and is ignored here.
        if (requestCode == 1002) {
            // Only this result code counts as a successful relogin; every other result for request
            // 1002 leaves the screen.
            if (resultCode == 97322) {
                // Call onConfirmClicked again after successful relogin in order to perform REST request.
                viewModel.onConfirmClicked()
            } else {
                val navController = findNavController()
                // popBackStack returns false when there is no entry to pop, and only then is
                // navigateUp used to leave.
                if (!navController.popBackStack()) {
                    navController.navigateUp()
                }
            }
        }
    }

    /**
     * Injection has to happen before super.onCreate and before the first use of viewModel or any
     * injected field below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(TrustedDevicesComponent::class.java) as TrustedDevicesComponent)
            .fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        // Only on first creation. After recreation the child fragment manager restores the helper
        // it already holds, so adding it again would leave two.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
                .commit()
        }

        // checkNotNull throws if a null destination is posted. The when has one branch because the
        // sealed class has only Success.
        viewModel.navigateEvents.observe(this, Observer { destination ->
            when (checkNotNull(destination)) {
                is TrustedDevicesAddDeviceViewModel.NavigateToDestinations.Success -> {
                    snackbarManager.show(
                        ShowSnackbarEvent(
                            SnackbarType.SUCCESS,
                            getString(R.string.mfa_screen_adddevice_success)
                        ))
                    // The snackbar is handed to snackbarManager before popping, so the message is
                    // already queued when the screen goes away.
                    findNavController().popBackStack()
                }
            }
        })

        // The message text comes straight from the interactor's Error result.
        viewModel.errorMessageEvents.observe(this, Observer { errorMessage ->
            snackbarManager.show(
                ShowSnackbarEvent(
                    SnackbarType.ERROR,
                    errorMessage
                )
            )
        })

        // Runs on every onCreate, including recreation, so the device name is read again and
        // replaces any earlier value.
        viewModel.observable.deviceName = viewModel.getDeviceNameInteractor.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrustedDevicesAddDeviceFragmentBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }

        // Needed so the up arrow enabled on the next line reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        // Throws if the host activity has no support action bar.
        checkNotNull((requireActivity() as AppCompatActivity).supportActionBar).setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    /**
     * The up arrow is treated as a back press, and returning true marks the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        requireActivity().onBackPressed()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // Runs on every resume, so coming back to this screen records the page again.
            trackerDelegate.trackPage(titleResId)
        }
    }
}
