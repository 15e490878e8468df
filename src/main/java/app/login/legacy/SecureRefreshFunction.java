/*
 * flatMap step that continues a token-refresh authentication. A successful refresh relogs the user
 * with the new token and refresh token, then emits the original result. A result that needs
 * authorization requests a secure access token and hands that outcome to
 * SecureAccessTokenFunction. Any other result is emitted unchanged.
 */
package app.login.legacy;

import android.support.v4.media.session.MediaSessionCompat;

import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.core.api.data.SecureRefreshAuthentication;
import de.jaltavo.core.api.data.StandardAuthentication;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

public final class SecureRefreshFunction implements Function<SecureRefreshAuthentication.Result, SingleSource<Object>> {
    public final LoginLegacyFragment fragment;

    @Override
    public final SingleSource<Object> apply(SecureRefreshAuthentication.Result value) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        SecureRefreshAuthentication.Result result = (SecureRefreshAuthentication.Result) value;
        loginLegacyFragment.getClass();
        Single single;
        if (result instanceof SecureRefreshAuthentication.Result.Success) {
            StandardAuthentication response = ((SecureRefreshAuthentication.Result.Success) result).getResponse();
            // The login name is passed as null. toSingleDefault emits the refresh result once the
            // relogin completes, and onErrorReturnItem emits the same result if the relogin fails.
            // A relogin failure therefore does not error the chain, and downstream cannot tell the
            // two outcomes apart.
            single = loginLegacyFragment.loginRepository.reloginUser(loginLegacyFragment.getLoginMode(), null, response.getToken(), response.getRefreshToken()).toSingleDefault(result).onErrorReturnItem(result);
        } else if (result instanceof SecureRefreshAuthentication.Result.AuthorizationRequired) {
            SecureRefreshAuthentication.Result.AuthorizationRequired authorizationRequired = (SecureRefreshAuthentication.Result.AuthorizationRequired) result;
            // The result's response and membership identifier feed the token request, wrapped by
            // resultValueOrError before SecureAccessTokenFunction is chained.
            single = MediaSessionCompat.resultValueOrError(loginLegacyFragment.getSecureAccessTokenInteractor.getSecureAccessToken(authorizationRequired.getResponse(), authorizationRequired.getMembershipIdentifier()))
                    .flatMap(new SecureAccessTokenFunction(loginLegacyFragment));
        } else {
            Objects.requireNonNull(result, "item is null");
            single = new SingleJust<>(result);
        }
        return single;
    }

    public SecureRefreshFunction(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
