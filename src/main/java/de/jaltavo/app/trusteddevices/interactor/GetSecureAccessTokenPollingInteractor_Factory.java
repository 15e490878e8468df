/*
 * Builds a GetSecureAccessTokenPollingInteractor that receives a token interactor, the same type
 * GetSecureAccessTokenInteractor_Factory produces, along with a resource helper and a connectivity
 * interactor. The constructor keeps the three providers, and get() resolves them.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.network.interactor.GetConnectivityInteractor;

import javax.inject.Provider;

public final class GetSecureAccessTokenPollingInteractor_Factory implements Factory<GetSecureAccessTokenPollingInteractor> {
    public final Provider<GetSecureAccessTokenInteractor> getSecureAccessTokenInteractorProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<GetConnectivityInteractor> getConnectivityInteractorProvider;

    public GetSecureAccessTokenPollingInteractor_Factory(
        final Provider<GetSecureAccessTokenInteractor> getSecureAccessTokenInteractorProvider,
        final Provider<ResourceHelper> resourceHelperProvider,
        final Provider<GetConnectivityInteractor> getConnectivityInteractorProvider) {
        this.getSecureAccessTokenInteractorProvider = getSecureAccessTokenInteractorProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.getConnectivityInteractorProvider = getConnectivityInteractorProvider;
    }

    @Override
    public GetSecureAccessTokenPollingInteractor get() {
        // Each call resolves the token interactor first, then the resource helper and connectivity
        // interactor, and wraps them in a new polling interactor. Resolving that first provider
        // may itself build a REST client and a signing interactor.
        return new GetSecureAccessTokenPollingInteractor(getSecureAccessTokenInteractorProvider.get(), resourceHelperProvider.get(), getConnectivityInteractorProvider.get());
    }
}
