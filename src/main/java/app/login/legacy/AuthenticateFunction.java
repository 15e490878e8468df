package app.login.legacy;

import de.jaltavo.app.ui.login.OAuthLoginLegacyRepository;
import de.jaltavo.core.common.internal.data.network.api.model.responses.AuthenticateResponse;
import de.jaltavo.core.relogin.LoginMode;

import io.reactivex.functions.Function;

public final class AuthenticateFunction implements Function {
    public final OAuthLoginLegacyRepository repository;

    public AuthenticateFunction(OAuthLoginLegacyRepository oAuthLoginLegacyRepository) {
        this.repository = oAuthLoginLegacyRepository;
    }

    @Override
    public final Object apply(Object obj) {
        OAuthLoginLegacyRepository repository = this.repository;
        AuthenticateResponse response = (AuthenticateResponse) obj;
        return repository.tokenStore.saveTokens(LoginMode.LOGIN, repository.user.getAlias(), response.token, response.refreshToken).toSingleDefault(response);
    }
}
