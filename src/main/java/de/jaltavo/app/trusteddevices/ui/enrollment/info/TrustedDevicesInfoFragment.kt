/*
 * Shows the trusted-devices enrollment info screen and turns events posted to the view model's
 * navigateEvents into navigation. onCreate injects dependencies, reuses or adds a ReloginHelper
 * child fragment, then observes navigateEvents: Login starts a relogin, while Explanation and Push
 * navigate through the Directions actions. onActivityResult handles request code 1002. Result
 * 97322 posts Explanation when notifications are enabled and Push otherwise. Any other result
 * leaves the screen. onResume reports the page to the tracker each time the fragment comes back to
 * the foreground.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.transaction
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesInfoFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushFragment
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper

import javax.inject.Inject
import javax.inject.Provider

internal class TrustedDevicesInfoFragment : BaseFragment() {

    /**
     * A provider rather than an instance, so a new helper is built only when no earlier one is
     * found among the child fragments.
     */
    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>
    /**
     * Set in onCreate, either to the restored child fragment or to a new one from the provider.
     * Reading it before then throws.
     */
    lateinit var reloginHelper: ReloginHelper

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            1002 -> {
                if (resultCode == 97322) {
                    // Assigning the event runs the observer registered in onCreate, so the
                    // navigation happens there rather than here.
                    viewModel.navigateEvents.value = if (viewModel.areNotificationsEnabledInteractor.areNotificationsEnabled()) {
                        TrustedDevicesInfoViewModel.NavigateToDestinations.Explanation
                    } else {
                        TrustedDevicesInfoViewModel.NavigateToDestinations.Push
                    }
                } else {
                    // popBackStack returns false when nothing can be popped; navigateUp then lets
                    // navigation leave this destination another way.
                    val navController = findNavController()
                    if (!navController.popBackStack()) {
                        navController.navigateUp()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that reloginHelperProvider is set when it is read
        // below.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // The lookup uses the canonical class name as the tag, so after recreation the helper
        // added earlier is reused.
        val restoredHelper = childFragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName) as? ReloginHelper
        reloginHelper = restoredHelper ?: reloginHelperProvider.get()
        // Only a new helper is added, so recreation never leaves two helpers under the same tag.
        if (restoredHelper == null) childFragmentManager.transaction { add(reloginHelper, ReloginHelper::class.java.canonicalName) }
        viewModel.navigateEvents.observe(this) {
            // A null event throws here instead of being ignored.
            when (checkNotNull(it)) {
                TrustedDevicesInfoViewModel.NavigateToDestinations.Login -> reloginHelper.startRelogin()

                TrustedDevicesInfoViewModel.NavigateToDestinations.Explanation -> {
                    findNavController().navigate(TrustedDevicesInfoFragmentDirections.navigateToExplanation())
                }

                TrustedDevicesInfoViewModel.NavigateToDestinations.Push -> {
                    findNavController().navigate(
                        TrustedDevicesInfoFragmentDirections.navigateToPush(
                            TrustedDevicesPushFragment.From.ENROLLMENT
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the container attaches the root itself. setHasOptionsMenu
        // is needed for the home item to reach onOptionsItemSelected. checkNotNull throws if the
        // activity has no support action bar.
        return TrustedDevicesInfoFragmentBinding.inflate(inflater, container, false)
            .also { it.setViewModel(viewModel) }
            .also { setHasOptionsMenu(true) }
            .also { checkNotNull((requireActivity() as AppCompatActivity).supportActionBar).setDisplayHomeAsUpEnabled(true) }
            .root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow finishes the whole activity instead of popping the navigation back
                // stack.
                requireActivity().finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackerDelegate.trackPage(viewModel.infoMessageRes)
    }

    /**
     * Created lazily from viewModelFactory on first access, which comes in onCreate after
     * injection.
     */
    val viewModel: TrustedDevicesInfoViewModel by viewModels { viewModelFactory }

    companion object {
        const val initialIndex = 0
    }
}
