/*
 * Builds a GetSecureAccessTokenInteractor from the REST client and a challenge-signing interactor,
 * each pulled from its provider when get() runs.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;

import javax.inject.Provider;

public final class GetSecureAccessTokenInteractor_Factory implements Factory<GetSecureAccessTokenInteractor> {
    public final Provider<RestApiClient> restApiClientProvider;

    public final Provider<SignAuthorizationChallengeInteractor> signAuthorizationChallengeInteractorProvider;

    public GetSecureAccessTokenInteractor_Factory(final Provider<RestApiClient> restApiClientProvider,
        final Provider<SignAuthorizationChallengeInteractor> signAuthorizationChallengeInteractorProvider) {
        this.restApiClientProvider = restApiClientProvider;
        this.signAuthorizationChallengeInteractorProvider = signAuthorizationChallengeInteractorProvider;
    }

    @Override
    public GetSecureAccessTokenInteractor get() {
        // Creates a new interactor per call; the signing interactor is resolved after the REST
        // client because Java evaluates arguments left to right.
        return new GetSecureAccessTokenInteractor(restApiClientProvider.get(), signAuthorizationChallengeInteractorProvider.get());
    }
}
