package app.login.repository;

import de.jaltavo.app.ui.login.repository.LoginLegacyRepository;
import de.jaltavo.core.relogin.LoginMode;
import de.jaltavo.core.user.User;

import io.reactivex.functions.Function;

/**
 * Ignores the emitted value and runs the login handler for the user and mode fixed at
 * construction.
 */
public final class EntitlementConsentsMapper implements Function {
    public final LoginLegacyRepository repository;
    public final User user;
    public final LoginMode loginMode;

    public EntitlementConsentsMapper(LoginLegacyRepository repository, User user, LoginMode loginMode) {
        this.repository = repository;
        this.user = user;
        this.loginMode = loginMode;
    }

    @Override
    public final Object apply(Object obj) {
        return this.repository.loginHandler.handle(this.user, this.loginMode);
    }
}
