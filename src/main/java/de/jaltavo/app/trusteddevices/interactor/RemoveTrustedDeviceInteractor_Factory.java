/*
 * Builds a RemoveTrustedDeviceInteractor from the repository, the reference id interactor, the
 * dashboard cache invalidation interactor and the resource helper. Each get() call resolves all
 * four and returns a fresh instance.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor;

import javax.inject.Provider;

public final class RemoveTrustedDeviceInteractor_Factory implements Factory<RemoveTrustedDeviceInteractor> {
    public final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider;

    public final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider;

    public final Provider<InvalidateMfaDashboardCacheInteractor> invalidateMfaDashboardCacheInteractorProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Only assigns the providers; none is called here, so constructing the factory has no side
     * effects on the repository or the network client.
     */
    public RemoveTrustedDeviceInteractor_Factory(
        final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider,
        final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider,
        final Provider<InvalidateMfaDashboardCacheInteractor> invalidateMfaDashboardCacheInteractorProvider,
        final Provider<ResourceHelper> resourceHelperProvider) {
        this.trustedDevicesRepositoryProvider = trustedDevicesRepositoryProvider;
        this.externalReferenceIdInteractorProvider = externalReferenceIdInteractorProvider;
        this.invalidateMfaDashboardCacheInteractorProvider = invalidateMfaDashboardCacheInteractorProvider;
        this.resourceHelperProvider = resourceHelperProvider;
    }

    @Override
    public RemoveTrustedDeviceInteractor get() {
        // Arguments resolve left to right, starting with the repository. Resolving the
        // invalidation provider can also build its REST client.
        return new RemoveTrustedDeviceInteractor(trustedDevicesRepositoryProvider.get(), externalReferenceIdInteractorProvider.get(), invalidateMfaDashboardCacheInteractorProvider.get(), resourceHelperProvider.get());
    }
}
