/*
 * Shows the trusted devices backup overview, bound to its view model through data binding. The
 * screen reloads the dashboard on every resume and again when the REQUEST_CODE result comes back
 * with the accepted code; any other result for that request leaves the screen. It keeps one
 * ReloginHelper child fragment attached and turns the view model's navigation events into
 * navigation to the phone edit screen.
 */
package de.jaltavo.app.trusteddevices.ui.backup.overview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesBackupOverviewFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

/**
 *	Fragment for the trusted devices backup overview screen.
 */
class TrustedDevicesBackupOverviewFragment : BaseFragment() {

    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>
    private val viewModelDelegate = viewModels<TrustedDevicesBackupOverviewViewModel> { viewModelFactory }
    private val viewModel by viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so reloginHelperProvider is set before the lines
        // below use it.
        Injector.get<TrustedDevicesComponent>().fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        // After recreation, the child fragment manager restores the earlier ReloginHelper under
        // this tag, so the check keeps a second one from being added.
        if (childFragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName) == null) {
            // Passing true commits with state loss allowed.
            childFragmentManager.commit(true) {
                add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
            }
        }

        viewModel.navigationEvents.observe(this, Observer {
            // checkNotNull throws on a null event, and the when must handle every destination the
            // view model can emit.
            when (checkNotNull(it)) {
                is TrustedDevicesBackupOverviewViewModel.NavigateToDestinations.PhoneNumberEdit -> {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.navigate_to_edit_phone))
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first display and on every return to the screen, so the dashboard is
        // fetched each time.
        viewModel.loadDashboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TrustedDevicesBackupOverviewFragmentBinding.inflate(
            inflater,
            container,
            false
        ).also { it.viewModel = viewModel }

        setHasOptionsMenu(true)
        // This throws if the activity has no support action bar; enabling the up arrow is what
        // makes android.R.id.home reach onOptionsItemSelected.
        checkNotNull((requireActivity() as AppCompatActivity).supportActionBar).setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves exactly like the system back button.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for this request are handled; a result with code 97322 reloads the
        // dashboard in place.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == 97322) {
                viewModel.loadDashboard()
            } else {
                findNavController().run {
                    // popBackStack returns false when there is nothing to pop, and navigateUp is
                    // then tried instead.
                    if (!popBackStack()) {
                        navigateUp()
                    }
                }
            }
        }
    }

    companion object {

        const val REQUEST_CODE = 1002
    }
}
