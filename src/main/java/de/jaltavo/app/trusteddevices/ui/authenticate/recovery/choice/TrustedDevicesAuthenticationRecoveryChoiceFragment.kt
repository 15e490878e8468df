package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoveryChoiceFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

class TrustedDevicesAuthenticationRecoveryChoiceFragment : BaseFragment() {

	/**
	 * A Provider, so a ReloginHelper is built only when onCreate finds none under its tag.
	 */
	@Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    /**
     * The arguments are parsed on the first read of recoveryChoiceArgs; if they are null, that
     * read throws an IllegalStateException naming the fragment.
     */
    private val navArgsLazy: NavArgsLazy<TrustedDevicesAuthenticationRecoveryChoiceFragmentArgs> = NavArgsLazy(TrustedDevicesAuthenticationRecoveryChoiceFragmentArgs::class) {
        val controller = this
        arguments ?: throw IllegalStateException("Fragment " + controller + " has null arguments")
    }

    private val recoveryChoiceArgs: TrustedDevicesAuthenticationRecoveryChoiceFragmentArgs
        get() {
            return navArgsLazy.value
        }
    /**
     * The view model is created on the first read of recoveryChoiceViewModel. viewModelStore and
     * viewModelFactory are passed as lambdas and read at that moment, which in onCreate comes
     * after inject(this).
     */
    private val viewModelLazy: Lazy<TrustedDevicesAuthenticationRecoveryChoiceViewModel> = MediaSessionCompat.viewModelLazy(this@TrustedDevicesAuthenticationRecoveryChoiceFragment, TrustedDevicesAuthenticationRecoveryChoiceViewModel::class, { viewModelStore }, { viewModelFactory })

    private val recoveryChoiceViewModel: TrustedDevicesAuthenticationRecoveryChoiceViewModel
        get() {
            return viewModelLazy.value
        }

	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		super.onActivityResult(requestCode, resultCode, intent)
		when {
			// For request code 1002, result code 97322 reloads the contact data and any other
			// result code leaves the screen. Other request codes are ignored.
			requestCode == 1002 -> when {
				resultCode == 97322 -> recoveryChoiceViewModel.loadObfuscatedRecoveryContactData(recoveryChoiceArgs.multifactorAuthentication)
				else -> {
					val controller = NavHostFragment.findNavController(this)
					// popBackStack returns false when nothing could be popped, and only then is
					// navigateUp used.
					if (!controller.popBackStack()) {
						controller.navigateUp()
					}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		(Injector.injectorMap.getValue(TrustedDevicesComponent::class.java) as TrustedDevicesComponent).fragmentInjector.inject(this)
		// Injection runs first, so reloginHelperProvider and the injected values are ready for the
		// steps below.
		super.onCreate(savedInstanceState)
		
        // The tag lookup keeps a repeated onCreate, for example after recreation, from adding a
        // second ReloginHelper. commitNowAllowingStateLoss adds it at once, even after state was
        // saved.
        if (childFragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName) == null) {
            childFragmentManager.beginTransaction().add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName).commitNowAllowingStateLoss()
        }
		recoveryChoiceViewModel.navigateToDestinations.observe(this@TrustedDevicesAuthenticationRecoveryChoiceFragment, Observer {
            
            // A null event throws an IllegalStateException.
            when (val destination = it ?: throw IllegalStateException("Required value was null.")) {
                is TrustedDevicesAuthenticationRecoveryChoiceViewModel.NavigateToDestinations.PendingTokenScreen -> MediaSessionCompat.findNavController(this@TrustedDevicesAuthenticationRecoveryChoiceFragment).popBackStack()
                is TrustedDevicesAuthenticationRecoveryChoiceViewModel.NavigateToDestinations.PostalRecovery -> {
                    // The postal address comes from the event, while the authentication and
                    // membership identifier come from the navigation arguments. The SMS branch
                    // below passes the membership identifier before the phone number.
                    MediaSessionCompat.findNavController(this@TrustedDevicesAuthenticationRecoveryChoiceFragment).navigate(TrustedDevicesAuthenticationRecoveryChoiceFragmentDirections.NavigateToRecoveryPost( recoveryChoiceArgs.multifactorAuthentication, destination.obfuscatedMemberPostalAddress, recoveryChoiceArgs.membershipIdentifier))
                }
                is TrustedDevicesAuthenticationRecoveryChoiceViewModel.NavigateToDestinations.SmsRecovery -> {
                    MediaSessionCompat.findNavController(this@TrustedDevicesAuthenticationRecoveryChoiceFragment).navigate(TrustedDevicesAuthenticationRecoveryChoiceFragmentDirections.NavigateToRecoverySms( recoveryChoiceArgs.multifactorAuthentication,  recoveryChoiceArgs.membershipIdentifier,  destination.recoveryPhoneNumber))
                }
                // CloseRecoveryFlow is matched as a single object. The activity finishes with
                // RESULT_CANCELED, so its caller sees a cancelled result.
                TrustedDevicesAuthenticationRecoveryChoiceViewModel.NavigateToDestinations.CloseRecoveryFlow -> {
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finish()
                }
            }
		})
		recoveryChoiceViewModel.run {
            // The view model keeps the same authentication that is passed to the load call, and
            // onActivityResult later reuses that argument when it reloads.
            multifactorAuthentication = recoveryChoiceArgs.multifactorAuthentication
            loadObfuscatedRecoveryContactData(recoveryChoiceArgs.multifactorAuthentication)
        }
	}

	/**
	 * The returned view is the binding's root, with the view model bound to the layout.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return DataBindingUtil
			.inflate<TrustedDevicesAuthenticationRecoveryChoiceFragmentBinding>(inflater, R.layout.trusted_devices_authentication_recovery_choice_fragment, container, false)
			.apply {
                viewModel = recoveryChoiceViewModel
				setHasOptionsMenu(true)
                (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true) ?: throw IllegalStateException("Required value was null.")
			}
			.root
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// true.apply runs the back press and still returns true, which marks the home item as
			// handled.
			android.R.id.home -> true.apply {
                val requireActivity = requireActivity()
                requireActivity.onBackPressed()
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onResume() {
		super.onResume()
		
        recoveryChoiceViewModel.run {
            // This runs on every onResume, so returning to the screen tracks the page again.
            trackerDelegate.trackPage(actionTrackingId)
        }
	}
}
