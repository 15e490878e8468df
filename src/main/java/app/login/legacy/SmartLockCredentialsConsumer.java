/*
 * Receives SmartLockManager results and, when a result carries stored login credentials, starts a
 * normal login through the fragment with that username and secret.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.app.ui.login.utils.SmartLockManager;

import io.reactivex.functions.Consumer;

public final class SmartLockCredentialsConsumer implements Consumer {
    public final LoginLegacyFragment fragment;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        SmartLockManager.Result result = (SmartLockManager.Result) value;
        loginLegacyFragment.getClass();
        // The exact class is compared, so a subclass of SmartLockLoginCredentials would not match;
        // every other result is ignored.
        if (result.getClass() == SmartLockManager.Result.SmartLockLoginCredentials.class) {
            SmartLockManager.Result.SmartLockLoginCredentials smartLockLoginCredentials = (SmartLockManager.Result.SmartLockLoginCredentials) result;
            loginLegacyFragment.login(smartLockLoginCredentials.getUsername(), smartLockLoginCredentials.getSecret(), "", "");
        }
    }

    public SmartLockCredentialsConsumer(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
