/*
 * Shows the waiting state of a multifactor authentication and passes its outcome on. Dependencies
 * are injected first, and then two view model events are observed. A dismiss event navigates to
 * the recovery flow with the same two navigation arguments. An authentication event is handed to
 * the activity-scoped view model. Work starts in onResume through onShown and stops in onPause,
 * which clears the result disposables and calls onHidden, so the screen only works while it is
 * visible.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesPendingAuthenticationFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesViewModel
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector

class TrustedDevicesPendingAuthenticationFragment : BaseFragment() {

  private val viewModel by viewModels<TrustedDevicesPendingAuthenticationViewModel> { viewModelFactory }

  private val activityViewModel by activityViewModels<TrustedDevicesViewModel> { viewModelFactory }

  private val args by navArgs<TrustedDevicesPendingAuthenticationFragmentArgs>()

  /**
   * Injection runs before super.onCreate and before the first viewModel access below, because the
   * lazy view models read viewModelFactory when they are first touched.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    (Injector.injectorMap.getValue(TrustedDevicesComponent::class.java) as TrustedDevicesComponent)
        .fragmentInjector.inject(this)
    super.onCreate(savedInstanceState)
    // These observers use the fragment's own lifecycle, not the view's, so they are registered
    // once per fragment instance and stay active across view recreation.
    viewModel.dismissEvent.observe(this, {
      findNavController().navigate(
          TrustedDevicesPendingAuthenticationFragmentDirections.NavigateToRecoveryFlow(
              multifactorAuthentication = args.multifactorAuthentication,
              membershipIdentifier = args.membershipIdentifier
          )
      )
    })
    // A null emission makes checkNotNull throw IllegalStateException instead of forwarding null to
    // the activity.
    viewModel.authenticationEvent.observe(this, { authentication ->
      activityViewModel.authenticationEvent.value = checkNotNull(authentication)
    })
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      TrustedDevicesPendingAuthenticationFragmentBinding.inflate(inflater, container, false).apply {
        viewModel = this@TrustedDevicesPendingAuthenticationFragment.viewModel
        // Without this call, onOptionsItemSelected would not receive the home item.
        setHasOptionsMenu(true)
        // This throws if the host activity is not an AppCompatActivity or has no support action
        // bar.
        checkNotNull((requireActivity() as AppCompatActivity).supportActionBar).setDisplayHomeAsUpEnabled(true)
      }.root

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    // Up finishes the whole activity instead of popping the navigation back stack.
    android.R.id.home -> {
      requireActivity().finish()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    super.onPause()
    viewModel.resultDisposables.clear()
    viewModel.onHidden()
  }

  override fun onResume() {
    super.onResume()
    viewModel.onShown(args.multifactorAuthentication, args.membershipIdentifier)
  }
}
