/*
 * flatMap step that relogs the user with the login name and token pair captured at construction,
 * then emits the SmartLockManager result it was given.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.app.ui.login.utils.SmartLockManager;
import de.jaltavo.core.api.data.StandardAuthentication;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class SmartLockLoginFunction implements Function<SmartLockManager.Result, SingleSource<SmartLockManager.Result>> {
    public final LoginLegacyFragment fragment;
    public final String loginName;
    public final StandardAuthentication authentication;

    @Override // io.reactivex.functions.Function
    public final SingleSource<SmartLockManager.Result> apply(SmartLockManager.Result value) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        String loginName = this.loginName;
        StandardAuthentication standardAuthentication = this.authentication;
        SmartLockManager.Result result = (SmartLockManager.Result) value;
        // Unlike SmartLockChainFunction, this step has no onErrorReturnItem, so a failed relogin
        // makes the returned Single error instead of emitting the result. Choose between the two
        // classes by whether a relogin failure should end the chain.
        return loginLegacyFragment.loginRepository.reloginUser(loginLegacyFragment.getLoginMode(), loginName, standardAuthentication.getToken(), standardAuthentication.getRefreshToken()).toSingleDefault(result);
    }

    public SmartLockLoginFunction(LoginLegacyFragment loginLegacyFragment, String loginName, StandardAuthentication standardAuthentication) {
        this.fragment = loginLegacyFragment;
        this.loginName = loginName;
        this.authentication = standardAuthentication;
    }
}
