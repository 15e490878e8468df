/*
 * Continues a secure-authenticate result as a single. A direct success calls reloginUser in LOGIN
 * mode with its token and refresh token. An authorization-required result fetches a secure access
 * token and passes it on to SecureTokenLoginMapper. Any other result is re-emitted unchanged.
 */
package app.login.viewmodel;

import android.support.v4.media.session.MediaSessionCompat;

import de.jaltavo.app.ui.login.mvvm.LoginViewModel;
import de.jaltavo.core.api.data.SecureAuthenticate;
import de.jaltavo.core.api.data.StandardAuthentication;
import de.jaltavo.core.relogin.LoginMode;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

public final class SecureAuthenticateMapper implements Function {
    public final LoginViewModel viewModel;
    public final String identifier;

    public SecureAuthenticateMapper(LoginViewModel viewModel, String identifier) {
        this.viewModel = viewModel;
        this.identifier = identifier;
    }

    @Override
    public final Object apply(Object obj) {
        SecureAuthenticate.Result result = (SecureAuthenticate.Result) obj;
        Single single;
        if (result instanceof SecureAuthenticate.Result.Success) {
            StandardAuthentication response = ((SecureAuthenticate.Result.Success) result).getResponse();
            // toSingleDefault emits the original result once the relogin completes, so downstream
            // still sees the success value.
            single = this.viewModel.loginRepository.reloginUser(LoginMode.LOGIN, this.identifier, response.getToken(), response.getRefreshToken()).toSingleDefault(result);
        } else if (result instanceof SecureAuthenticate.Result.AuthorizationRequired) {
            SecureAuthenticate.Result.AuthorizationRequired required = (SecureAuthenticate.Result.AuthorizationRequired) result;
            // The response and membership identifier from the result drive the token request, and
            // its outcome goes through the next mapper with the same identifier.
            single = MediaSessionCompat.resultValueOrError(this.viewModel.secureAccessTokenInteractor.getSecureAccessToken(required.getResponse(), required.getMembershipIdentifier()))
                    .flatMap(new SecureTokenLoginMapper(this.viewModel, this.identifier));
        } else {
            // A null result fails both instanceof checks and lands here, where it throws
            // NullPointerException with the message "item is null".
            Objects.requireNonNull(result, "item is null");
            single = new SingleJust<>(result);
        }
        return single;
    }
}
