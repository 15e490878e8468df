/*
 * Consumer that completes the login in the fragment when a SmartLockManager result is Finished;
 * every other result is ignored.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.app.ui.login.utils.SmartLockManager;

import io.reactivex.functions.Consumer;

public final class SmartLockFinishedConsumer implements Consumer {
    public final LoginLegacyFragment fragment;

    @Override
    public final void accept(Object value) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        SmartLockManager.Result result = (SmartLockManager.Result) value;
        loginLegacyFragment.getClass();
        // Unlike the exact-class checks in the credentials and failed consumers, instanceof here
        // also accepts subclasses of Finished.
        if (result instanceof SmartLockManager.Result.Finished) {
            loginLegacyFragment.onLoginSuccess();
        }
    }

    public SmartLockFinishedConsumer(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
