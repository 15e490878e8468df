/*
 * Handles the login button tap: disables button validation, hides the keyboard, and either reports
 * being offline or starts a login with the mask's alias and secret plus any captcha values.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory;
import de.jaltavo.core.util.UiUtil;

public final class LoginClickListener2 implements View.OnClickListener {
    public final LoginLegacyFragment fragment;

    public LoginClickListener2(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        // Validation is switched off while a login is attempted; only the offline branch here
        // switches it back on.
        loginLegacyFragment.loginButton.setValidationEnabled(false);
        View currentFocus = loginLegacyFragment.getActivity().getCurrentFocus();
        if (currentFocus != null) {
            UiUtil.hideKeyboard(currentFocus, true);
        }
        // Without a connection, re-enable the button and show a snackbar instead of logging in
        if (loginLegacyFragment.networkUtils.isOffline()) {
            loginLegacyFragment.loginButton.setValidationEnabled(true);
            loginLegacyFragment.snackbarManager.show(SnackbarEventFactory.createOfflineEvent(loginLegacyFragment.getActivity()));
            return;
        }
        // Visibility 0 is View.VISIBLE; only a shown captcha contributes its id and answer,
        // otherwise both are sent as empty strings, e.g. a hidden captcha gives login(alias,
        // secret, "", "").
        int visibility = loginLegacyFragment.captchaView.getVisibility();
        String captchaId = "";
        String captchaAnswer;
        if (visibility == 0) {
            captchaId = loginLegacyFragment.captchaView.getCaptchaId();
            captchaAnswer = loginLegacyFragment.captchaView.getCaptchaAnswer();
        } else {
            captchaAnswer = "";
        }
        loginLegacyFragment.login(loginLegacyFragment.loginMask.getAlias(), loginLegacyFragment.loginMask.getSecret(), captchaId, captchaAnswer);
    }
}
