/*
 * Click handler that asks the login fragment to open its forgot-secret flow; the clicked view is
 * not inspected.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.LoginLegacyFragment;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginLegacyFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.openForgotSecret();
    }

    public LoginClickListener(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
