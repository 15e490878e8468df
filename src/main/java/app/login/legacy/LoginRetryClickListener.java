/*
 * Click handler that asks the fragment to refresh its captcha, so the user can request a new
 * image; the clicked view is ignored.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.LoginLegacyFragment;

public final class LoginRetryClickListener implements View.OnClickListener {
    public final LoginLegacyFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.refreshCaptcha();
    }

    public LoginRetryClickListener(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
