package app.login.viewmodel;

import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor;
import de.jaltavo.app.ui.login.mvvm.LoginViewModel;
import de.jaltavo.core.api.data.StandardAuthentication;
import de.jaltavo.core.relogin.LoginMode;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

/**
 * Saves the session only when a secure access token was obtained. It then passes the original
 * result on in every case.
 */
public final class SecureTokenLoginMapper implements Function {
    public final LoginViewModel viewModel;
    public final String identifier;

    public SecureTokenLoginMapper(LoginViewModel viewModel, String identifier) {
        this.viewModel = viewModel;
        this.identifier = identifier;
    }

    @Override
    public final Object apply(Object obj) {
        GetSecureAccessTokenInteractor.Result result = (GetSecureAccessTokenInteractor.Result) obj;
        Single single;
        if (result instanceof GetSecureAccessTokenInteractor.Result.Success) {
            StandardAuthentication authentication = ((GetSecureAccessTokenInteractor.Result.Success) result).authentication;
            // Tokens are stored under the identifier given at construction, in LOGIN mode.
            single = this.viewModel.loginRepository.reloginUser(LoginMode.LOGIN, this.identifier, authentication.getToken(), authentication.getRefreshToken()).toSingleDefault(result);
        } else {
            // A null result throws NullPointerException here, because it fails the instanceof
            // check above.
            Objects.requireNonNull(result, "item is null");
            single = new SingleJust<>(result);
        }
        return single;
    }
}
