/*
 * Returns a new GetStoredTrustedDeviceInteractor on each get() call. Its only dependency, the
 * trusted-devices repository, is requested from the provider at that moment rather than when the
 * factory is created.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository;

import javax.inject.Provider;

public final class GetStoredTrustedDeviceInteractor_Factory implements Factory<GetStoredTrustedDeviceInteractor> {
    public final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider;

    public GetStoredTrustedDeviceInteractor_Factory(
        final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider) {
        this.trustedDevicesRepositoryProvider = trustedDevicesRepositoryProvider;
    }

    @Override
    public GetStoredTrustedDeviceInteractor get() {
        return new GetStoredTrustedDeviceInteractor(trustedDevicesRepositoryProvider.get());
    }
}
