/*
 * Forwards a toggle's checked state to the login fragment's biometric interactor, so the relogin
 * biometric feature is switched on or off to match the control.
 */
package app.login.legacy;

import android.widget.CompoundButton;

import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.core.biometrics.PaybackBiometricsManager;

public final class BiometricReloginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginLegacyFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is passed unchanged, so unchecking the toggle disables the feature.
        this.fragment.setBiometricStateEnabledInteractor.setFeatureEnabled(PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE, isChecked);
    }

    public BiometricReloginCheckedListener(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
