/*
 * Builds an IsDeviceEnrolledAsTrustedInteractor from the external reference id interactor and the
 * trusted-devices repository. Both the list-check and push-processing factories depend on this
 * interactor type.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository;
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor;

import javax.inject.Provider;

public final class IsDeviceEnrolledAsTrustedInteractor_Factory implements Factory<IsDeviceEnrolledAsTrustedInteractor> {
    public final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider;

    public final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider;

    public IsDeviceEnrolledAsTrustedInteractor_Factory(
        final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider,
        final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider) {
        this.externalReferenceIdInteractorProvider = externalReferenceIdInteractorProvider;
        this.trustedDevicesRepositoryProvider = trustedDevicesRepositoryProvider;
    }

    @Override
    public IsDeviceEnrolledAsTrustedInteractor get() {
        // Resolves the reference id provider before the repository provider on each call, then
        // returns a new interactor instance.
        return new IsDeviceEnrolledAsTrustedInteractor(externalReferenceIdInteractorProvider.get(), trustedDevicesRepositoryProvider.get());
    }
}
