/*
 * Builds a GetMfaDashboardInteractor from the user manager, REST client and trusted-devices
 * repository providers. It stores them untouched in the constructor and defers all lookups to
 * get().
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class GetMfaDashboardInteractor_Factory implements Factory<GetMfaDashboardInteractor> {
    public final Provider<UserManager> userManagerProvider;

    public final Provider<RestApiClient> restApiClientProvider;

    public final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider;

    public GetMfaDashboardInteractor_Factory(final Provider<UserManager> userManagerProvider,
        final Provider<RestApiClient> restApiClientProvider,
        final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider) {
        this.userManagerProvider = userManagerProvider;
        this.restApiClientProvider = restApiClientProvider;
        this.trustedDevicesRepositoryProvider = trustedDevicesRepositoryProvider;
    }

    @Override
    public GetMfaDashboardInteractor get() {
        // A new interactor per call; the three provider calls run in parameter order, and any
        // caching of the dashboard instance is left to the caller.
        return new GetMfaDashboardInteractor(userManagerProvider.get(), restApiClientProvider.get(), trustedDevicesRepositoryProvider.get());
    }
}
