/*
 * Produces a new recovery-contact data interactor on each get() call, supplying only the REST API
 * client, which is fetched from its provider at call time rather than at construction.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;

import javax.inject.Provider;

public final class GetObfuscatedRecoveryContactDataInteractor_Factory implements Factory<GetObfuscatedRecoveryContactDataInteractor> {
    public final Provider<RestApiClient> restApiClientProvider;

    public GetObfuscatedRecoveryContactDataInteractor_Factory(
        final Provider<RestApiClient> restApiClientProvider) {
        this.restApiClientProvider = restApiClientProvider;
    }

    @Override
    public GetObfuscatedRecoveryContactDataInteractor get() {
        return new GetObfuscatedRecoveryContactDataInteractor(restApiClientProvider.get());
    }
}
