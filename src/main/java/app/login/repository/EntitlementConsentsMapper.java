/*
 * Turns any upstream emission into a login-requirements fetch, so it fits a flatMap step. The
 * repository, user and mode are set once in the constructor and reused on each call, and the
 * returned single yields a map from string keys to Retrofit responses.
 */
package app.login.repository;

import de.jaltavo.app.ui.login.repository.LoginLegacyRepository;
import de.jaltavo.core.relogin.LoginMode;
import de.jaltavo.core.user.User;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import retrofit2.Response;

/**
 * Ignores the emitted value and loads the login requirements for the user and mode fixed at
 * construction.
 */
public final class EntitlementConsentsMapper implements Function<Object, SingleSource<HashMap<String, Response>>> {
    public final LoginLegacyRepository repository;
    public final User user;
    public final LoginMode loginMode;

    public EntitlementConsentsMapper(LoginLegacyRepository repository, User user, LoginMode loginMode) {
        this.repository = repository;
        this.user = user;
        this.loginMode = loginMode;
    }

    @Override
    public final SingleSource<HashMap<String, Response>> apply(Object obj) {
        // This runs again for every emission, so each emission starts its own fetch.
        return this.repository.getLoginRequirements().fetchLoginRequirements(this.user, this.loginMode);
    }
}
