/*
 * Shows the confirmation screen for an accepted approval. Dagger injection runs first in onCreate,
 * which supplies the factory the lazy view model needs. The view model is then bound into the
 * inflated layout, and its confirmation event closes the hosting activity.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.tracking.AppHelpers
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticateAcceptFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector

internal class TrustedDevicesApprovalAcceptFragment : BaseFragment() {

    private val viewModel: TrustedDevicesApprovalAcceptViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede the first viewModel access below, since the viewModels delegate reads
        // viewModelFactory lazily on that access.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so the event is delivered only while the fragment's
        // lifecycle is active.
        viewModel.confirmationEvent.observe(this) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        val trustedDevicesAuthenticateAcceptFragmentBinding = TrustedDevicesAuthenticateAcceptFragmentBinding.inflate(inflater, container, false)
                .also { it.viewModel = viewModel }
        return trustedDevicesAuthenticateAcceptFragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records the page again, using the view
        // model's tracker delegate and message id.
        viewModel.run { AppHelpers.trackPage(trackerDelegate, messageId, trackerDelegate) }
    }
}
