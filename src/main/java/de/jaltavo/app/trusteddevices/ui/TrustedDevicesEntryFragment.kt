package de.jaltavo.app.trusteddevices.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.transaction
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesEntryFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * Start of the graph for the trusted-devices entry points: it replaces itself with the overview
 * or the enrollment info, whichever the member's dashboard calls for.
 */
class TrustedDevicesEntryFragment : BaseFragment() {

    @Inject
    lateinit var reloginHelper: ReloginHelper

    private val viewModel: TrustedDevicesEntryViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // The error handler starts a relogin through this helper when the session has expired.
        if (childFragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName) == null) {
            childFragmentManager.transaction { add(reloginHelper, ReloginHelper::class.java.canonicalName) }
        }
        viewModel.navigationEvent.observe(this) {
            // The entry leaves the back stack, so back from the next screen closes the activity.
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.trusted_devices_entry_dest, true).build()
            when (val destination = checkNotNull(it)) {
                TrustedDevicesEntryViewModel.NavigateToDestinations.Info ->
                    findNavController().navigate(R.id.trusted_devices_info_dest, null, navOptions)
                is TrustedDevicesEntryViewModel.NavigateToDestinations.Overview ->
                    findNavController().navigate(
                        R.id.trusted_devices_overview_dest,
                        bundleOf(
                            "recoveryNumber" to destination.recoveryNumber,
                            "trustedDevices" to destination.trustedDevices.toTypedArray(),
                        ),
                        navOptions
                    )
            }
        }
        if (savedInstanceState == null) {
            viewModel.onInitialized()
        }
    }

    /**
     * A relogin that the helper started loads the dashboard again, as the graph's other screens do; one given up
     * leaves the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002) {
            if (resultCode == 97322) viewModel.onInitialized() else requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<TrustedDevicesEntryFragmentBinding>(inflater, R.layout.trusted_devices_entry_fragment, container, false)
            .also { it.setViewModel(viewModel) }
            .root
}
