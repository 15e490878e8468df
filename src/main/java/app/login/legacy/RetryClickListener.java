/*
 * Click listener that disregards which view was tapped and just calls the login fragment's
 * openForgotSecret. No login is retried here.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.LoginLegacyFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final LoginLegacyFragment fragment;

    public RetryClickListener(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openForgotSecret();
    }
}
