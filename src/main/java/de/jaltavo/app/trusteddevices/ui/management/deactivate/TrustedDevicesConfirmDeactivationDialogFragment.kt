/*
 * Shows a non-cancelable confirmation dialog for deactivating trusted devices and passes the
 * user's choice to a view model. onCreate injects dependencies, attaches a ReloginHelper child
 * fragment and observes navigation events. The positive button calls onPositiveClicked. A Success
 * event is posted to the parent fragment manager as a fragment result, and Close dismisses the
 * dialog. A re-authentication activity result either repeats onPositiveClicked or dismisses.
 */
package de.jaltavo.app.trusteddevices.ui.management.deactivate

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesConfirmDeactivationDialogFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesConfirmDeactivationViewModel.NavigateToDestinations
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

class TrustedDevicesConfirmDeactivationDialogFragment : DialogFragment() {

    companion object {
        /**
         * Request key for the parent's fragment result listener; inside the bundle,
         * DEACTIVATION_RESULT holds the Success object.
         */
        const val TRUSTED_DEVICES_CONFIRM_DEACTIVATION_DIALOG_FRAGMENT_RESULT =
            "TRUSTED_DEVICES_CONFIRM_DEACTIVATION_DIALOG_FRAGMENT_RESULT"
        const val DEACTIVATION_RESULT = "DEACTIVATION_RESULT"
        /**
         * onActivityResult handles only this request code and ignores all others.
         */
        private const val TRUSTED_DEVICES_DEACTIVATION_AUTHENTICATION_REQUEST_CODE = 1002

        // Result code that lets the deactivation proceed after re-authentication
        private const val AUTHENTICATION_RESULT_OK = 97322
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    private val navArgs: TrustedDevicesConfirmDeactivationDialogFragmentArgs by navArgs()

    /**
     * The factory is read when viewModel is first accessed, so injection in onCreate must run
     * before that access.
     */
    private val viewModel: TrustedDevicesConfirmDeactivationViewModel by viewModels { viewModelFactory }

    /**
     * Inflated without a parent because the root is handed to the dialog through setView; first
     * created in onCreate.
     */
    private val binding: TrustedDevicesConfirmDeactivationDialogFragmentBinding by lazy {
        TrustedDevicesConfirmDeactivationDialogFragmentBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any use of viewModelFactory or
        // reloginHelperProvider below.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores child fragments itself, so adding only on
        // a fresh start avoids a second ReloginHelper under the same tag.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
                commit()
            }
        }
        binding.viewModel = viewModel
        viewModel.standardAuthentication = navArgs.standardAuthentication
        // checkNotNull throws on a null event; Success posts the result but does not dismiss the
        // dialog.
        viewModel.navigationEvents.observe(this) { event ->
            when (checkNotNull(event)) {
                is NavigateToDestinations.Success -> {
                    parentFragmentManager.setFragmentResult(
                        TRUSTED_DEVICES_CONFIRM_DEACTIVATION_DIALOG_FRAGMENT_RESULT,
                        bundleOf(
                            DEACTIVATION_RESULT to
                                    NavigateToDestinations.Success
                        )
                    )
                }
                is NavigateToDestinations.Close -> dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Together with setCancelable(false), back presses and outside touches cannot close the
        // dialog.
        isCancelable = false
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.mfa_mgmt_deactivation_confoverlay_y_and),
                null
            )
            .setNegativeButton(
                getString(R.string.mfa_mgmt_deactivation_confoverlay_n_and)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.create()

        // The button exists only after show(); replacing its listener keeps a positive click from
        // closing the dialog automatically.
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            viewModel.onPositiveClicked()
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from another activity.
        viewModel.trackerDelegate.trackPage(viewModel.popupTextResId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            TRUSTED_DEVICES_DEACTIVATION_AUTHENTICATION_REQUEST_CODE -> {
                // A matching result code retries the positive action; any other result, including
                // a cancel, closes the dialog.
                if (resultCode == AUTHENTICATION_RESULT_OK) {
                    viewModel.onPositiveClicked()
                } else {
                    dismiss()
                }
            }
        }
    }
}
