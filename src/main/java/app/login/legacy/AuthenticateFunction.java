/*
 * Turns a successful authenticate response into a relogin of the repository's user, using the
 * response's token and refresh token, and re-emits that same response once the relogin finishes.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.OAuthLoginLegacyRepository;
import de.jaltavo.core.common.internal.data.network.api.model.responses.AuthenticateResponse;
import de.jaltavo.core.relogin.LoginMode;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class AuthenticateFunction implements Function<AuthenticateResponse, SingleSource<AuthenticateResponse>> {
    public final OAuthLoginLegacyRepository repository;

    public AuthenticateFunction(OAuthLoginLegacyRepository oAuthLoginLegacyRepository) {
        this.repository = oAuthLoginLegacyRepository;
    }

    @Override
    public final SingleSource<AuthenticateResponse> apply(AuthenticateResponse obj) {
        OAuthLoginLegacyRepository repository = this.repository;
        AuthenticateResponse response = obj;
        // toSingleDefault waits for the relogin to complete, then emits the original response; a
        // relogin error fails the Single instead.
        return repository.loginLegacyRepository.reloginUser(LoginMode.LOGIN, repository.user.getAlias(), response.token, response.refreshToken).toSingleDefault(response);
    }
}
