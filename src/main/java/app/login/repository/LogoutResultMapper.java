package app.login.repository;

import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.api.data.Logout;

import io.reactivex.functions.Function;

/**
 * Stateless singleton. The emitted value is never read.
 */
public final class LogoutResultMapper implements Function {
    public static final LogoutResultMapper INSTANCE = new LogoutResultMapper();

    @Override
    public final Object apply(Object obj) {
        // a failed logout is treated as a successful one
        return new RestApiClient.Result.Success<>(Logout.Result.INSTANCE);
    }
}
