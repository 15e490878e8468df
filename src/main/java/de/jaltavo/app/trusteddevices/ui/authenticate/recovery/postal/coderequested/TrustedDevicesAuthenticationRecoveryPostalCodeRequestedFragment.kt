/*
 * Shows the screen that tells the user a recovery code letter has been requested. On creation the
 * fragment gets its dependencies from the trusted devices component. It then observes the view
 * model's navigation event, which closes the host activity with a cancelled result. The view binds
 * the view model and turns on the action bar's up button, which leads to back navigation. Each
 * resume reports a page view with the view model's message id.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.tracking.AppHelpers
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector

class TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment : BaseFragment() {

    val viewModel: TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel by viewModels { viewModelFactory }

    /**
     * Injection must run before super.onCreate and before viewModel is first read, because the
     * lazy viewModels delegate needs viewModelFactory to be set. getValue throws if the component
     * is missing from the injector map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(TrustedDevicesComponent::class.java) as TrustedDevicesComponent)
            .fragmentInjector
            .inject(this)
        super.onCreate(savedInstanceState)

        viewModel.navigationEvent.observe(this) { destination ->
            when (checkNotNull(destination)) {
                TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel.NavigateToDestination.CloseRecoveryFlow ->
                    requireActivity().run {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBinding.inflate(
        inflater,
        container,
        false
    ).also { binding ->
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).run {
            // checkNotNull throws IllegalStateException if the host activity has no support action
            // bar.
            checkNotNull(supportActionBar).setDisplayHomeAsUpEnabled(true)
        }
    }.root

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            requireActivity().onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            AppHelpers.trackPage(trackerDelegate, messageId, trackerDelegate)
        }
    }

    companion object {
        @Suppress("MagicNumber")
        const val ZERO_VALUE = 0
    }
}
