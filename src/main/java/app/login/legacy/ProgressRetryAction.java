/*
 * Action that turns on the login fragment's progress indicator when run; it behaves the same as
 * ProgressAction, always passing true.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginLegacyFragment;

import io.reactivex.functions.Action;

public final class ProgressRetryAction implements Action {
    public final LoginLegacyFragment fragment;

    public ProgressRetryAction(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }

    @Override
    public final void run() {
        this.fragment.showProgress(true);
    }
}
