/*
 * Maps a secure access token result to the next Single: a success continues with smart lock
 * authentication using its standard authentication, while every other result is wrapped unchanged
 * so a later consumer can match on its type.
 */
package app.login.legacy;

import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor;
import de.jaltavo.app.ui.login.LoginLegacyFragment;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SecureAccessTokenFunction2 implements Function {
    public final LoginLegacyFragment fragment;

    public SecureAccessTokenFunction2(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }

    @Override
    public final Object apply(Object obj) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        GetSecureAccessTokenInteractor.Result result = (GetSecureAccessTokenInteractor.Result) obj;
        Single single;
        if (result instanceof GetSecureAccessTokenInteractor.Result.Success) {
            single = loginLegacyFragment.authenticateWithSmartLock(((GetSecureAccessTokenInteractor.Result.Success) result).getStandardAuthentication());
        } else {
            // Single.just keeps PollingRequired, Failed and other results flowing without any
            // further authentication call.
            single = Single.just(result);
        }
        return single;
    }
}
