/*
 * flatMap step that continues a username/password authentication according to its result. On
 * success it saves the credentials through SmartLockManager, moves to the io scheduler, and relogs
 * the user with the returned tokens via SmartLockChainFunction. When authorization is still
 * required, it requests a secure access token and chains SecureAccessTokenFunction2. Any other
 * result is emitted as a single value. The username and password are captured at construction
 * because the result does not carry them.
 */
package app.login.legacy;

import android.support.v4.media.session.MediaSessionCompat;

import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.core.api.data.SecureAuthenticate;
import de.jaltavo.core.api.data.StandardAuthentication;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public final class SecureAuthenticationFunction implements Function<SecureAuthenticate.Result, SingleSource<Object>> {
    public final LoginLegacyFragment fragment;
    public final String username;
    public final String password;

    @Override // io.reactivex.functions.Function
    public final SingleSource<Object> apply(SecureAuthenticate.Result value) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        String username = this.username;
        String password = this.password;
        SecureAuthenticate.Result result = (SecureAuthenticate.Result) value;
        loginLegacyFragment.getClass();
        Single single;
        if (result instanceof SecureAuthenticate.Result.Success) {
            StandardAuthentication response = ((SecureAuthenticate.Result.Success) result).getResponse();
            // Credentials are saved before the relogin runs, and observeOn moves the following
            // relogin work onto the io scheduler.
            single = loginLegacyFragment.smartLockManager.saveCredentials(loginLegacyFragment.requireActivity(), username, password)
                    .observeOn(Schedulers.io())
                    .flatMap(new SmartLockChainFunction(loginLegacyFragment, username, response));
        } else if (result instanceof SecureAuthenticate.Result.AuthorizationRequired) {
            SecureAuthenticate.Result.AuthorizationRequired authorizationRequired = (SecureAuthenticate.Result.AuthorizationRequired) result;
            // The result's response and membership identifier feed the token request, and the
            // interactor call is passed through resultValueOrError before the next step is
            // chained.
            single = MediaSessionCompat.resultValueOrError(loginLegacyFragment.getSecureAccessTokenInteractor.getSecureAccessToken(authorizationRequired.getResponse(), authorizationRequired.getMembershipIdentifier()))
                    .flatMap(new SecureAccessTokenFunction2(loginLegacyFragment));
        } else {
            // Other results are wrapped as they are; LoginResultConsumer has branches for
            // AuthenticationFailed and RetryWithCaptcha.
            Objects.requireNonNull(result, "item is null");
            single = new SingleJust<>(result);
        }
        return single;
    }

    public SecureAuthenticationFunction(LoginLegacyFragment loginLegacyFragment, String username, String password) {
        this.fragment = loginLegacyFragment;
        this.username = username;
        this.password = password;
    }
}
