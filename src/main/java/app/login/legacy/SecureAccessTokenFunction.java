/*
 * flatMap step after a secure access token request. A successful token result becomes the Single
 * the fragment builds in authenticateWithSmartLock from the standard authentication it carries.
 * Any other result continues down the chain as it is.
 */
package app.login.legacy;

import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor;
import de.jaltavo.app.ui.login.LoginLegacyFragment;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

public final class SecureAccessTokenFunction implements Function {
    public final LoginLegacyFragment fragment;

    @Override
    public final Object apply(Object value) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        GetSecureAccessTokenInteractor.Result result = (GetSecureAccessTokenInteractor.Result) value;
        loginLegacyFragment.getClass();
        Single single;
        if (result instanceof GetSecureAccessTokenInteractor.Result.Success) {
            single = loginLegacyFragment.authenticateWithSmartLock(((GetSecureAccessTokenInteractor.Result.Success) result).getStandardAuthentication());
        } else {
            // Non-success results are wrapped in an already-completed Single. A null result fails
            // here with a NullPointerException rather than inside RxJava.
            Objects.requireNonNull(result, "item is null");
            single = new SingleJust<>(result);
        }
        return single;
    }

    public SecureAccessTokenFunction(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
