/*
 * Shows the explanation step of trusted-device enrollment and sends its one navigation event on to
 * the phone-entry destination. onCreate runs injection first, then subscribes to navigationEvents
 * and asks the ViewModel to load the device name. onCreateView binds the ViewModel into the layout
 * and shows the action bar's up arrow. onResume hands page tracking to the ViewModel.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.explanation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesExplanationFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector

class TrustedDevicesExplanationFragment : BaseFragment() {

    private val viewModel by viewModels<TrustedDevicesExplanationViewModel> { viewModelFactory }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the lazy viewModel below is first read,
        // since its delegate uses viewModelFactory.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // The observer is tied to the fragment's lifecycle, not the view's. checkNotNull throws on
        // a null event. The when covers every subclass of the sealed type, so adding a destination
        // requires a new branch here.
        viewModel.navigationEvents.observe(this, Observer {
            val directions = when (checkNotNull(it)) {
                is TrustedDevicesExplanationViewModel.NavigateToDestinations.PhoneEntry ->
                    TrustedDevicesExplanationFragmentDirections.navigateToPhone()
            }
            findNavController().navigate(directions)
        })
        // Runs once for each fragment creation, before any view exists, so the observable already
        // holds the device name when the binding is created.
        viewModel.onViewCreated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TrustedDevicesExplanationFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@TrustedDevicesExplanationFragment.viewModel
        }
        setHasOptionsMenu(true)
        // Throws if the host is not an AppCompatActivity or has no support action bar.
        checkNotNull((requireActivity() as AppCompatActivity).supportActionBar).setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up closes the whole activity instead of popping the navigation back stack.
                requireActivity().finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

}
