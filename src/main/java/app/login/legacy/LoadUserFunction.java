package app.login.legacy;

import de.jaltavo.app.ui.login.OAuthLoginLegacyRepository;

import io.reactivex.functions.Function;

public final class LoadUserFunction implements Function {
    public final OAuthLoginLegacyRepository repository;

    public LoadUserFunction(OAuthLoginLegacyRepository oAuthLoginLegacyRepository) {
        this.repository = oAuthLoginLegacyRepository;
    }

    @Override
    public final Object apply(Object obj) {
        OAuthLoginLegacyRepository repository = this.repository;
        return repository.userDataLoader.load().toSingleDefault(repository.user);
    }
}
