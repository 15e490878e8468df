/*
 * Shows the outcome screen after an authentication request is denied. It binds the deny view model
 * to its layout, reacts to the view model's navigation events and records a page view on each
 * resume. Injection runs in onCreate before the view model is first read, because the view model
 * delegate relies on viewModelFactory. A Close event only finishes the activity. A ChangePassword
 * event starts the intent it builds and then finishes.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticateDenyFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector

class TrustedDevicesAuthenticateDenyFragment : BaseFragment() {

    val viewModel: TrustedDevicesAuthenticateDenyViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getValue throws if no TrustedDevicesComponent entry is present in the injector map.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        viewModel.navigationEvents.observe(this, Observer {
            // checkNotNull throws IllegalStateException if the event is null.
            when (val event = checkNotNull(it)) {
                is TrustedDevicesAuthenticateDenyViewModel.NavigateToDestinations.Close -> {
                    requireActivity().finish()
                }
                is TrustedDevicesAuthenticateDenyViewModel.NavigateToDestinations.ChangePassword -> {
                    startActivity(event.intent(requireActivity()))
                    requireActivity().finish()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View =
            TrustedDevicesAuthenticateDenyFragmentBinding
                    .inflate(inflater, container, false)
                    .also { it.viewModel = viewModel }
                    .root

    override fun onResume() {
        super.onResume()
        viewModel.trackerDelegate.trackPage(viewModel.deniedMessageResId)
    }

}
