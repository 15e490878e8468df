/*
 * Dagger factory for AdvertisementRepository. get() asks the two held providers for a
 * RestApiClient and a UserManager, then constructs a repository with them in that argument order.
 */
package de.jaltavo.app.ad.di;

import dagger.internal.Factory;

import de.jaltavo.app.ad.data.repository.AdvertisementRepository;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

/**
 * A new repository from the current client and user manager on each call.
 */
public final class AdModule_Companion_ProvideAdvertisementRepositoryFactory implements Factory<AdvertisementRepository> {
    public final Provider<RestApiClient> restApiClientProvider;
    public final Provider<UserManager> userManagerProvider;

    public AdModule_Companion_ProvideAdvertisementRepositoryFactory(Provider<RestApiClient> restApiClientProvider, Provider<UserManager> userManagerProvider) {
        this.restApiClientProvider = restApiClientProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public AdvertisementRepository get() {
        // Each call builds a separate repository. The client is resolved before the user manager
        // because Java evaluates arguments left to right.
        return new AdvertisementRepository(this.restApiClientProvider.get(), this.userManagerProvider.get());
    }
}
