/*
 * Opens the login-upgrade page named in the environment configuration on click, but only while the
 * device is online. When offline, it shows the offline snackbar and stops before any URL lookup.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory;

public final class LoginUpgradeClickListener implements View.OnClickListener {
    public final LoginLegacyFragment fragment;

    @Override
    public final void onClick(View view) {
        LoginLegacyFragment fragment = this.fragment;
        if (fragment.networkUtils.isOffline()) {
            fragment.snackbarManager.show(SnackbarEventFactory.createOfflineEvent(fragment.getActivity()));
            return;
        }
        String url = fragment.environment.getPayback().getUrlLoginUpgrade();
        // If the environment has no upgrade URL, the click does nothing and the user sees no
        // message.
        if (url != null) {
            fragment.urlDispatcher.dispatch(url, fragment.getContext());
        }
    }

    public LoginUpgradeClickListener(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
