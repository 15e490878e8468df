/*
 * Builds a ProcessTrustedDevicesPushInteractor from two interactor providers: the enrollment check
 * and the pending authorization requests lookup. It stores them untouched until get() runs.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessTrustedDevicesPushInteractor_Factory implements Factory<ProcessTrustedDevicesPushInteractor> {
    public final Provider<IsDeviceEnrolledAsTrustedInteractor> isDeviceEnrolledAsTrustedInteractorProvider;

    public final Provider<GetPendingAuthorizationRequestsInteractor> getPendingAuthorizationRequestsInteractorProvider;

    public ProcessTrustedDevicesPushInteractor_Factory(
        final Provider<IsDeviceEnrolledAsTrustedInteractor> isDeviceEnrolledAsTrustedInteractorProvider,
        final Provider<GetPendingAuthorizationRequestsInteractor> getPendingAuthorizationRequestsInteractorProvider) {
        this.isDeviceEnrolledAsTrustedInteractorProvider = isDeviceEnrolledAsTrustedInteractorProvider;
        this.getPendingAuthorizationRequestsInteractorProvider = getPendingAuthorizationRequestsInteractorProvider;
    }

    @Override
    public ProcessTrustedDevicesPushInteractor get() {
        // The enrollment check resolves first. Resolving the pending-requests provider can build
        // up to six further dependencies, so one call may create a large object graph.
        return new ProcessTrustedDevicesPushInteractor(isDeviceEnrolledAsTrustedInteractorProvider.get(), getPendingAuthorizationRequestsInteractorProvider.get());
    }
}
