/*
 * Wraps an IsDeviceEnrolledAsTrustedInteractor in a new IsDeviceInListOfTrustedDevicesInteractor
 * on each get() call; resolving that provider may build its two dependencies as well.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeviceInListOfTrustedDevicesInteractor_Factory implements Factory<IsDeviceInListOfTrustedDevicesInteractor> {
    public final Provider<IsDeviceEnrolledAsTrustedInteractor> isDeviceEnrolledAsTrustedInteractorProvider;

    public IsDeviceInListOfTrustedDevicesInteractor_Factory(
        final Provider<IsDeviceEnrolledAsTrustedInteractor> isDeviceEnrolledAsTrustedInteractorProvider) {
        this.isDeviceEnrolledAsTrustedInteractorProvider = isDeviceEnrolledAsTrustedInteractorProvider;
    }

    @Override
    public IsDeviceInListOfTrustedDevicesInteractor get() {
        return new IsDeviceInListOfTrustedDevicesInteractor(isDeviceEnrolledAsTrustedInteractorProvider.get());
    }
}
