/*
 * Produces a new InvalidateMfaDashboardCacheInteractor on each get() call, passing the REST API
 * client taken from its provider at call time; both the add and remove factories also depend on
 * this interactor.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;

import javax.inject.Provider;

public final class InvalidateMfaDashboardCacheInteractor_Factory implements Factory<InvalidateMfaDashboardCacheInteractor> {
    public final Provider<RestApiClient> restApiClientProvider;

    public InvalidateMfaDashboardCacheInteractor_Factory(
        final Provider<RestApiClient> restApiClientProvider) {
        this.restApiClientProvider = restApiClientProvider;
    }

    @Override
    public InvalidateMfaDashboardCacheInteractor get() {
        return new InvalidateMfaDashboardCacheInteractor(restApiClientProvider.get());
    }
}
