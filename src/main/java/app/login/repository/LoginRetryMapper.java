package app.login.repository;

import android.support.v4.media.session.MediaSessionCompat;

import de.jaltavo.app.ui.login.repository.LoginLegacyRepository;

import io.reactivex.functions.Function;

/**
 * Ignores the emitted value. Each call starts a new entitlement-consent fetch, followed by
 * ConsentsLoadedMapper.
 */
public final class LoginRetryMapper implements Function {
    public final LoginLegacyRepository repository;

    public LoginRetryMapper(LoginLegacyRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        return MediaSessionCompat.f2(this.repository.entitlementConsentsRepository.fetch(false).flatMap(new ConsentsLoadedMapper(this.repository)));
    }
}
