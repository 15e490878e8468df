/*
 * Screen that primes the user for push notifications in either enrollment or management mode.
 * onCreate injects the fragment from TrustedDevicesComponent and then observes the view model's
 * navigation events. An Explanation event can pop this screen and then moves on to a mode-specific
 * destination. A Settings event starts the intent it carries. The mode comes from the navigation
 * arguments and also picks the action-bar title and what the Up button does. onResume calls back
 * into the view model, which may emit Explanation.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.viewModels
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesPushFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushViewModel.NavigateToDestinations.Explanation
import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushViewModel.NavigateToDestinations.Settings
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import mx.payback.client.android.R

class TrustedDevicesPushFragment : BaseFragment() {
    enum class From {
        ENROLLMENT,
         MANAGEMENT
    }

    /**
     * The factory lambda runs on first access, so the view model must not be read before injection
     * in onCreate sets viewModelFactory.
     */
    private val viewModel: TrustedDevicesPushViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the observer set up below touches viewModel, which needs
        // the injected factory.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)

        super.onCreate(savedInstanceState)

        viewModel.navigationEvents.observe(this, Observer {
            checkNotNull(it)
            when (it) {
                is Explanation -> {
                    // With popBackStack true, this screen leaves the back stack, so Back from the
                    // next screen skips it.
                    if (it.popBackStack) findNavController().popBackStack()

                    when (from) {
                        From.ENROLLMENT -> findNavController().navigate(
                            ActionOnlyNavDirections(R.id.navigate_to_explanation)
                        )
                        From.MANAGEMENT -> findNavController().navigate(
                            ActionOnlyNavDirections(R.id.navigate_to_add_device)
                        )
                    }
                }
                is Settings -> startActivity(it.intent)
            }
        })
    }

    private val navArgs : TrustedDevicesPushFragmentArgs by navArgs()
    /**
     * Read once from the nav arguments; a missing or null "mode" throws in
     * TrustedDevicesPushFragmentArgs.fromBundle.
     */
    val from: From by lazy { navArgs.mode }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TrustedDevicesPushFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        binding.viewModel = viewModel

        setHasOptionsMenu(true)
        val appCompatActivity = (requireActivity() as AppCompatActivity)
        // Throws IllegalStateException if the hosting activity has no support action bar.
        val actionBar = checkNotNull(appCompatActivity.supportActionBar)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setTitle(
            when (from) {
                From.MANAGEMENT -> getString(R.string.mfa_mgmt_adddevice_screen_title)
                From.ENROLLMENT -> getString(R.string.mfa_screen_title)
            }
        )

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // ENROLLMENT closes the whole activity, while MANAGEMENT steps back by one screen.
                when (from) {
                    From.ENROLLMENT -> requireActivity().finish()
                    From.MANAGEMENT -> requireActivity().onBackPressed()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // On every resume, for example when the user returns from the system settings, the view
        // model checks the notification state again.
        viewModel.onViewResumed()
    }
}
