/*
 * Action that turns on the login fragment's progress indicator whenever it is run. It passes true
 * only, so it never hides the indicator.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginLegacyFragment;

import io.reactivex.functions.Action;

public final class ProgressAction implements Action {
    public final LoginLegacyFragment fragment;

    public ProgressAction(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }

    @Override
    public final void run() {
        this.fragment.showProgress(true);
    }
}
