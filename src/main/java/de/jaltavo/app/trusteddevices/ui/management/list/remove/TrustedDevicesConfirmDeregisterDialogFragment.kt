/*
 * Confirms removal of one trusted device in a dialog that cannot be cancelled, with the work done
 * in TrustedDevicesConfirmDeregisterViewModel. onCreate injects dependencies, attaches a
 * ReloginHelper child fragment, binds and observes the view model and passes it the device
 * identifier. The confirm button calls deregisterDevice, and a Finish event asks the previous
 * screen to refresh and closes the dialog.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.remove

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesConfirmDeregisterDialogFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import mx.payback.client.android.R
import javax.inject.Inject
import javax.inject.Provider

class TrustedDevicesConfirmDeregisterDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    private val navArgs by navArgs<TrustedDevicesConfirmDeregisterDialogFragmentArgs>()
    private val viewModel by viewModels<TrustedDevicesConfirmDeregisterViewModel> { viewModelFactory }
    private val binding by lazy {
        TrustedDevicesConfirmDeregisterDialogFragmentBinding.inflate(
            LayoutInflater.from(requireContext()), null, false
        )
    }

    /**
     * Only request code 1002 is handled here: result 97322 calls deregisterDevice again, and any
     * other result closes the dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002) {
            if (resultCode == 97322) {
                viewModel.deregisterDevice()
            } else {
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(TrustedDevicesComponent::class.java) as TrustedDevicesComponent).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // The tag check keeps a single helper, because a recreated child manager restores the
        // earlier one. commitNow attaches it at once, and allowStateLoss avoids an exception after
        // state is saved.
        if (childFragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName) == null) {
            childFragmentManager.commitNow(allowStateLoss = true) { add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName) }
        }
        binding.viewModel = viewModel
        viewModel.navigationEvents.observe(this, Observer { destinations ->
            when (checkNotNull(destinations)) {
                is TrustedDevicesConfirmDeregisterViewModel.NavigateToDestinations.Finish -> {
                    // The screen below can read this flag to reload its data; with no previous
                    // entry the flag is skipped and the dialog still closes.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("REFRESH_MFA_DATA", true)
                    dismiss()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        })
        viewModel.onInitialized(navArgs.deviceIdentifier)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val alertDialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.mfa_mgmt_listdevices_delete_confirm_y), null)
            .setNegativeButton(getString(R.string.mfa_mgmt_listdevices_delete_confirm_n)) { dialog, _ -> dialog.dismiss() }.create()
        alertDialog.show()
        // The listener is set on the shown dialog's button rather than in the builder, whose
        // button listeners also dismiss the dialog, so the dialog stays open while deregistration
        // runs.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { viewModel.deregisterDevice() }
        return alertDialog
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
