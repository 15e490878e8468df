/*
 * Drives the screen where the user enters a recovery phone number. The fragment injects itself
 * from the component in the injector map, makes sure one ReloginHelper child fragment is attached,
 * and binds the layout to TrustedDevicesPhoneViewModel. A specific activity result starts the save
 * through the view model, and any other result for that request leaves the screen. When a save
 * succeeds, the view model emits a navigation event, which this fragment turns into navigation to
 * the summary with the entered number.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.phone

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
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesPhoneFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import javax.inject.Inject
import javax.inject.Provider

class TrustedDevicesPhoneFragment : BaseFragment() {

    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    private val viewModel by viewModels<TrustedDevicesPhoneViewModel> { viewModelFactory }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1002 is handled; any other request code gets nothing beyond the super
        // call.
        when (requestCode) {
            1002 -> when (resultCode) {
                // The save runs asynchronously, and its outcome comes back later as a
                // navigateToDestinations event or as error text on the observable.
                97322 -> viewModel.saveRecoveryPhoneNumber()
                else -> {               // any other result leaves this screen
                    val navController = findNavController()
                    // navigateUp returns false when there is no destination to go up to, and
                    // popBackStack is tried in that case.
                    if (!navController.navigateUp()) navController.popBackStack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(TrustedDevicesComponent::class.java) as TrustedDevicesComponent)
            .fragmentInjector
            .inject(this)
        // Injection runs before super.onCreate, so the lateinit provider and the view model
        // factory are ready before anything uses them.
        super.onCreate(savedInstanceState)

        childFragmentManager.beginTransaction()
            .apply {
                // After recreation, the child fragment manager already holds the ReloginHelper
                // under this tag, so this check keeps a second one from being added; commitNow
                // runs synchronously even if the transaction is empty.
                if (childFragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName) == null) {
                    add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
                }
                commitNow()
            }
        // The observer is tied to the fragment's lifecycle rather than the view's, and
        // checkNotNull throws if a null event is delivered.
        viewModel.navigateToDestinations.observe(this, Observer {
            when (val destination = checkNotNull(it)) {
                is TrustedDevicesPhoneViewModel.NavigateToDestinations.EnrollmentSummary -> {
                    findNavController().navigate(TrustedDevicesPhoneFragmentDirections.NavigateToSummary(destination.phoneNumber))
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = TrustedDevicesPhoneFragmentBinding.inflate(inflater, container, false)
        fragmentBinding.viewModel = viewModel
        setHasOptionsMenu(true)
        // checkNotNull throws IllegalStateException if the hosting activity has no support action
        // bar.
        checkNotNull((requireActivity() as AppCompatActivity).supportActionBar).setDisplayHomeAsUpEnabled(true)
        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // The page is tracked on every resume, including a return from another screen.
            trackerDelegate.trackPage(recoveryPhoneTitleRes)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // The Up arrow finishes the whole activity instead of popping the navigation stack.
            requireActivity().finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
