/*
 * Shows the last screen of the flow, where a back press and a Finish event both close the
 * activity. The fragment first injects itself from the component in the injector map, which gives
 * it viewModelFactory. The viewModels and activityViewModels delegates need that factory on their
 * first access. onCreate hides the shared app bar and wires back presses into the navigation
 * event. onCreateView binds the view model, and each onResume tracks a page.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesSuccessFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesViewModel
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import app.tracking.AppHelpers
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

/**
 * A fragment displayed as final step of the Trusted Devices flow informing user of the successful onboarding.
 */
internal class TrustedDevicesSuccessFragment : BaseFragment() {
    private val viewModel: TrustedDevicesSuccessViewModel by viewModels { viewModelFactory }
    private val activityViewModel: TrustedDevicesViewModel by activityViewModels { viewModelFactory }

    /**
     * Finishes the activity on back press.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(TrustedDevicesComponent::class.java) as TrustedDevicesComponent)
            .fragmentInjector
            .inject(this)
        super.onCreate(savedInstanceState)

        viewModel.navigationEvents.observe(this) {
            // A null event fails here with IllegalStateException. Finish is the only subclass, so
            // the when needs just one branch.
            when (checkNotNull(it)) {
                TrustedDevicesSuccessViewModel.NavigateToDestinations.Finish -> {
                    requireActivity().finish()
                }
            }
        }

        // activityViewModel is scoped to the activity, so this hides the app bar of the host
        // activity itself.
        activityViewModel.observable.appBarVisibility = View.GONE

        // Because it is bound to this fragment's lifecycle, the callback only receives back
        // presses while the fragment is started.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Setting the value triggers the observer registered above, which finishes the
            // activity.
            viewModel.navigationEvents.value = TrustedDevicesSuccessViewModel.NavigateToDestinations.Finish
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TrustedDevicesSuccessFragmentBinding
            .inflate(inflater, container, false)
            .apply {
                // Inside apply, a bare viewModel would mean the binding's own variable, so the
                // fragment's property is named explicitly.
                viewModel = this@TrustedDevicesSuccessFragment.viewModel
            }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        val trackerDelegate = viewModel.trackerDelegate
        // This runs on every resume, so returning to the screen tracks the page again, keyed by
        // the success message resource id.
        AppHelpers.trackPage(trackerDelegate, viewModel.successMessageRes, trackerDelegate)
    }
}
