/*
 * Screen where the member enters the recovery code received by SMS, or gets it filled in
 * automatically. onCreate starts the SMS retriever and registers a local receiver that copies any
 * detected code into the view model. The view model gets the pending login from the fragment
 * arguments. It reports through navigationEvents, which lead to the success screen, back to the
 * pending authentication screen, or out of the activity. The receiver stays registered from
 * onCreate to onDestroy.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms

import android.app.Activity.RESULT_CANCELED
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentDirections
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import mx.payback.client.android.R

/**
 * Entry of the recovery code sent by SMS. A code that the SMS receiver reads is filled in.
 */
class TrustedDevicesAuthenticationRecoverySmsCodeEntryFragment : BaseFragment() {

    /**
     * Built by the factory injected in onCreate, so it is first read only after injection.
     */
    private val viewModel by viewModels<TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel> { viewModelFactory }

    /**
     * Only a broadcast that carries the code extra changes the view model; one without the extra
     * is ignored.
     */
    private val authorizationCodeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra(TrustedDevicesSmsBroadcastReceiver.EXTRA_AUTHORIZATION_CODE)?.let {
                viewModel.observable.recoveryCode = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory is set when the view model is
        // first read below.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        with(viewModel) {
            // Both arguments are required and use the keys that
            // TrustedDevicesActivity.Destination.PendingAuthentication writes; a missing one
            // throws here.
            multifactorAuthentication = checkNotNull(requireArguments().getParcelable("multifactorAuthentication"))
            membershipIdentifier = checkNotNull(requireArguments().getString("membershipIdentifier"))
        }

        viewModel.navigationEvents.observe(this) {
            // A null event fails checkNotNull; each destination type maps to one navigation
            // action.
            when (val destination = checkNotNull(it)) {
                is TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel.NavigateToDestination.AfterRecovery ->
                    findNavController().navigate(
                        TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentDirections.navigateToPostalRecoveryCodeSuccess(destination.standardAuthentication)
                    )
                // Pops back to the pending authentication screen and keeps it, since inclusive is
                // false.
                TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel.NavigateToDestination.PendingTokenScreen ->
                    findNavController().popBackStack(R.id.trusted_devices_pending_authentication_dest, false)
                // Giving up on recovery closes the whole activity with RESULT_CANCELED, so the
                // caller receives no authentication extra.
                TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel.NavigateToDestination.CloseRecoveryFlow -> {
                    requireActivity().setResult(RESULT_CANCELED)
                    requireActivity().finish()
                }
            }
        }

        // The SMS receiver hears the code only while the retriever is running.
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
        // Registered in onCreate and released in onDestroy, so a code is received while the
        // fragment exists, even without a view.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            authorizationCodeReceiver,
            IntentFilter(TrustedDevicesSmsBroadcastReceiver.AUTHORIZATION_CODE_DETECTED_ACTION)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentBinding>(
            inflater, R.layout.trusted_devices_authentication_recovery_sms_code_entry_fragment, container, false
        )
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Up is handled by the activity, as back.
        checkNotNull((requireActivity() as AppCompatActivity).supportActionBar).setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracks the page on every resume, so each return to this screen counts again.
        viewModel.trackerDelegate.trackPage(viewModel.entryStringResId)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate. Without it, LocalBroadcastManager would keep
        // the receiver, and through it this fragment, after destruction.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(authorizationCodeReceiver)
        super.onDestroy()
    }
}
