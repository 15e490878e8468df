/*
 * Dialog that asks the member to turn on fingerprint relogin. Building it tracks the page. OK
 * stores the relogin biometric feature as enabled and shows a success snackbar, while cancel only
 * closes the dialog. The three fields are filled in injectGraph and must be set before
 * onCreateDialog uses them.
 */
package de.jaltavo.core.fingerprint.fingerprintdialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import dagger.android.support.AndroidSupportInjection;
import de.jaltavo.core.biometrics.PaybackBiometricsManager;
import de.jaltavo.core.biometrics.interactor.SetBiometricStateEnabledInteractor;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.BaseDialogLegacyFragment;
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.ui.snackbar.events.SnackbarType;
import mx.payback.client.android.R;

import javax.inject.Inject;

/**
 * Offers the fingerprint relogin; accepting it switches the relogin feature on.
 */
public class FingerprintEnableDialogFragment extends BaseDialogLegacyFragment {

    @Inject
    public TrackerDelegate mTrackerDelegate;

    @Inject
    public SnackbarManager snackbarManager;

    @Inject
    public SetBiometricStateEnabledInteractor setBiometricStateEnabledInteractor;

    @Override
    public void injectGraph() {
        // Finds the injector in a parent fragment, the activity or the application, and fills the
        // @Inject fields.
        AndroidSupportInjection.inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Tracked each time the dialog is built, so a recreation after a configuration change
        // tracks the page again.
        mTrackerDelegate.trackPage(R.string.adb_fingerprint_enable);
        // The null listener on the negative button means cancel only dismisses the dialog and
        // leaves the feature as it was.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.android_fingerprint_dialog_headline)
                .setMessage(R.string.login_fingerprint_switch_label)
                .setNegativeButton(R.string.touchid_btn_cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    setBiometricStateEnabledInteractor.setFeatureEnabled(
                            PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE, true);
                    snackbarManager.show(new ShowSnackbarEvent(SnackbarType.SUCCESS,
                            getString(R.string.android_fingerprint_msg_activate)));
                })
                .create();
    }
}
