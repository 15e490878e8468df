/*
 * Opens the login help page on click, passing a fixed help URL and the fragment's context to the
 * fragment's URL dispatcher.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.LoginLegacyFragment;

public final class LoginHelpClickListener implements View.OnClickListener {
    public final LoginLegacyFragment fragment;

    @Override
    public final void onClick(View view) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        // The destination, including its query parameter, lives entirely in this literal, so
        // changing the target means editing this string.
        loginLegacyFragment.urlDispatcher.dispatch("https://www.rewards.example/app/login-hilfe?cxcid=dsa:android:loginhilfe", loginLegacyFragment.getContext());
    }

    public LoginHelpClickListener(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
