/*
 * Builds a GetPendingAuthorizationRequestsInteractor from six providers. Besides the REST client,
 * user manager, reference id source and resource helper, it receives two other interactors whose
 * factories appear alongside, one for reading the stored trusted device and one for removing it.
 * Every get() call resolves all six and returns a fresh interactor.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class GetPendingAuthorizationRequestsInteractor_Factory implements Factory<GetPendingAuthorizationRequestsInteractor> {
    public final Provider<RestApiClient> restApiClientProvider;

    public final Provider<UserManager> userManagerProvider;

    public final Provider<GetStoredTrustedDeviceInteractor> getStoredTrustedDeviceInteractorProvider;

    public final Provider<RemoveTrustedDeviceInteractor> removeTrustedDeviceInteractorProvider;

    public final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Stores the six providers without calling them, so the interactors they wrap, including the
     * remove interactor with its own four dependencies, are not built yet.
     */
    public GetPendingAuthorizationRequestsInteractor_Factory(
        final Provider<RestApiClient> restApiClientProvider,
        final Provider<UserManager> userManagerProvider,
        final Provider<GetStoredTrustedDeviceInteractor> getStoredTrustedDeviceInteractorProvider,
        final Provider<RemoveTrustedDeviceInteractor> removeTrustedDeviceInteractorProvider,
        final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider,
        final Provider<ResourceHelper> resourceHelperProvider) {
        this.restApiClientProvider = restApiClientProvider;
        this.userManagerProvider = userManagerProvider;
        this.getStoredTrustedDeviceInteractorProvider = getStoredTrustedDeviceInteractorProvider;
        this.removeTrustedDeviceInteractorProvider = removeTrustedDeviceInteractorProvider;
        this.externalReferenceIdInteractorProvider = externalReferenceIdInteractorProvider;
        this.resourceHelperProvider = resourceHelperProvider;
    }

    @Override
    public GetPendingAuthorizationRequestsInteractor get() {
        // Arguments are evaluated left to right. Resolving the remove interactor provider can in
        // turn build that interactor's four dependencies, if the provider is backed by
        // RemoveTrustedDeviceInteractor_Factory. A single get() call can therefore create a chain
        // of objects.
        return new GetPendingAuthorizationRequestsInteractor(restApiClientProvider.get(), userManagerProvider.get(), getStoredTrustedDeviceInteractorProvider.get(), removeTrustedDeviceInteractorProvider.get(), externalReferenceIdInteractorProvider.get(), resourceHelperProvider.get());
    }
}
