/*
 * Creates a new RequestConfirmationCodeInteractor on each get() call, supplying the REST API
 * client fetched from its provider at call time rather than when the factory is built.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;

import javax.inject.Provider;

public final class RequestConfirmationCodeInteractor_Factory implements Factory<RequestConfirmationCodeInteractor> {
    public final Provider<RestApiClient> restApiClientProvider;

    public RequestConfirmationCodeInteractor_Factory(
        final Provider<RestApiClient> restApiClientProvider) {
        this.restApiClientProvider = restApiClientProvider;
    }

    @Override
    public RequestConfirmationCodeInteractor get() {
        return new RequestConfirmationCodeInteractor(restApiClientProvider.get());
    }
}
