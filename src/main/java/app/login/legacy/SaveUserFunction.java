/*
 * Mapping step that takes the user emitted upstream, stores it through the repository and re-emits
 * the same user object so the chain keeps carrying it.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.OAuthLoginLegacyRepository;
import de.jaltavo.core.user.User;

import io.reactivex.functions.Function;

public final class SaveUserFunction implements Function {
    public final OAuthLoginLegacyRepository repository;

    public SaveUserFunction(OAuthLoginLegacyRepository oAuthLoginLegacyRepository) {
        this.repository = oAuthLoginLegacyRepository;
    }

    @Override
    public final Object apply(Object obj) {
        OAuthLoginLegacyRepository repository = this.repository;
        User user = (User) obj;
        repository.storeUser(user);
        return user;
    }
}
