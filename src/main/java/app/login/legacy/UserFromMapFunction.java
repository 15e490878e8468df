/*
 * Mapping step that, whatever value arrives from upstream, stores the repository's own user
 * through storeUser and emits that user object, like SaveUserFunction does for an emitted user.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.OAuthLoginLegacyRepository;
import de.jaltavo.core.user.User;

import io.reactivex.functions.Function;

public final class UserFromMapFunction implements Function {
    public final OAuthLoginLegacyRepository repository;

    public UserFromMapFunction(OAuthLoginLegacyRepository oAuthLoginLegacyRepository) {
        this.repository = oAuthLoginLegacyRepository;
    }

    @Override
    public final Object apply(Object obj) {
        OAuthLoginLegacyRepository repository = this.repository;
        User user = repository.user;
        repository.storeUser(user);
        return user;
    }
}
