/*
 * Builds a DisableMfaInteractor that receives the user manager, REST client, trusted-devices
 * repository and external reference id interactor. It shares the first three dependency types with
 * the deregister and dashboard factories and adds the reference id source.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class DisableMfaInteractor_Factory implements Factory<DisableMfaInteractor> {
    public final Provider<UserManager> userManagerProvider;

    public final Provider<RestApiClient> restApiClientProvider;

    public final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider;

    public final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider;

    /**
     * Only assigns the four providers; no dependency is created here, and a null provider surfaces
     * only as a failure inside get().
     */
    public DisableMfaInteractor_Factory(final Provider<UserManager> userManagerProvider,
        final Provider<RestApiClient> restApiClientProvider,
        final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider,
        final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider) {
        this.userManagerProvider = userManagerProvider;
        this.restApiClientProvider = restApiClientProvider;
        this.trustedDevicesRepositoryProvider = trustedDevicesRepositoryProvider;
        this.externalReferenceIdInteractorProvider = externalReferenceIdInteractorProvider;
    }

    @Override
    public DisableMfaInteractor get() {
        // Resolves the four providers left to right on every call and wraps them in a new
        // interactor instance.
        return new DisableMfaInteractor(userManagerProvider.get(), restApiClientProvider.get(), trustedDevicesRepositoryProvider.get(), externalReferenceIdInteractorProvider.get());
    }
}
