/*
 * Supplies a new GetStoredTrustedDevicesInteractor on every get() call, resolving the single
 * trusted-devices repository dependency lazily, at call time, through the stored provider and not
 * in the constructor.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository;

import javax.inject.Provider;

public final class GetStoredTrustedDevicesInteractor_Factory implements Factory<GetStoredTrustedDevicesInteractor> {
    public final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider;

    public GetStoredTrustedDevicesInteractor_Factory(
        final Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider) {
        this.trustedDevicesRepositoryProvider = trustedDevicesRepositoryProvider;
    }

    @Override
    public GetStoredTrustedDevicesInteractor get() {
        return new GetStoredTrustedDevicesInteractor(trustedDevicesRepositoryProvider.get());
    }
}
