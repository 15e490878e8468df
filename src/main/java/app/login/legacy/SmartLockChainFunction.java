/*
 * flatMap step that runs after SmartLockManager has saved the credentials. It relogs the user with
 * the login name and token pair captured at construction, then emits the SmartLockManager result
 * it received.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.app.ui.login.utils.SmartLockManager;
import de.jaltavo.core.api.data.StandardAuthentication;

import io.reactivex.functions.Function;

public final class SmartLockChainFunction implements Function {
    public final LoginLegacyFragment fragment;
    public final String loginName;
    public final StandardAuthentication authentication;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        String loginName = this.loginName;
        StandardAuthentication standardAuthentication = this.authentication;
        SmartLockManager.Result result = (SmartLockManager.Result) value;
        // Completion and failure of the relogin both emit the same SmartLockManager result,
        // because onErrorReturnItem swallows the error. A failed relogin still reaches downstream
        // handling as, for example, Finished.
        return loginLegacyFragment.loginRepository.reloginUser(loginLegacyFragment.getLoginMode(), loginName, standardAuthentication.getToken(), standardAuthentication.getRefreshToken()).toSingleDefault(result).onErrorReturnItem(result);
    }

    public SmartLockChainFunction(LoginLegacyFragment loginLegacyFragment, String loginName, StandardAuthentication standardAuthentication) {
        this.fragment = loginLegacyFragment;
        this.loginName = loginName;
        this.authentication = standardAuthentication;
    }
}
