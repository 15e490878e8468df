package app.login.repository;

import de.jaltavo.app.ui.login.repository.LoginLegacyRepository;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Ignores the emitted value. Each call loads the loyalty program and subscribes its app-usage
 * consent through EntitlementConsentUpdater.
 */
public final class LoginRetryMapper implements Function<Object, SingleSource<String>> {
    public final LoginLegacyRepository repository;

    public LoginRetryMapper(LoginLegacyRepository repository) {
        this.repository = repository;
    }

    @Override
    public final SingleSource<String> apply(Object obj) {
        return this.repository.getGetLoyaltyProgramInteractor().loadLoyaltyProgram(false).flatMap(new EntitlementConsentUpdater(this.repository));
    }
}
