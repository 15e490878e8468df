/*
 * Fetches login requirements for the repository's user in LOGIN mode, drops their result and emits
 * that user once fetching completes, so later steps run only after the requirements are in place.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.OAuthLoginLegacyRepository;
import de.jaltavo.core.relogin.LoginMode;

import io.reactivex.functions.Function;

public final class LoadUserFunction implements Function {
    public final OAuthLoginLegacyRepository repository;

    public LoadUserFunction(OAuthLoginLegacyRepository oAuthLoginLegacyRepository) {
        this.repository = oAuthLoginLegacyRepository;
    }

    @Override
    public final Object apply(Object obj) {
        OAuthLoginLegacyRepository repository = this.repository;
        return repository.loginRequirements.fetchLoginRequirements(repository.user, LoginMode.LOGIN).ignoreElement().toSingleDefault(repository.user);
    }
}
