/*
 * Builds a DeregisterTrustedDeviceInteractor from three providers: the user manager, the REST API
 * client and the trusted-devices repository. The constructor only stores them, and nothing is
 * resolved until get() is invoked.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class DeregisterTrustedDeviceInteractor_Factory implements Factory<DeregisterTrustedDeviceInteractor> {
    public final Provider<UserManager> userManagerProvider;

    public final Provider<RestApiClient> restApiClientProvider;

    public final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider;

    public DeregisterTrustedDeviceInteractor_Factory(final Provider<UserManager> userManagerProvider,
        final Provider<RestApiClient> restApiClientProvider,
        final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider) {
        this.userManagerProvider = userManagerProvider;
        this.restApiClientProvider = restApiClientProvider;
        this.trustedDevicesRepositoryProvider = trustedDevicesRepositoryProvider;
    }

    @Override
    public DeregisterTrustedDeviceInteractor get() {
        // Each call resolves all three providers in argument order and returns a new interactor,
        // so callers that need one shared instance must cache it themselves.
        return new DeregisterTrustedDeviceInteractor(userManagerProvider.get(), restApiClientProvider.get(), trustedDevicesRepositoryProvider.get());
    }
}
