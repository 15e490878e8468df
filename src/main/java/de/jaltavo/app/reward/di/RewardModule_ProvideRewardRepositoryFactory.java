/*
 * Each get builds a new RewardRepository over the RestApiClient that its provider returns at that
 * moment. The provider is stored at construction but not resolved there.
 */
package de.jaltavo.app.reward.di;

import dagger.internal.Factory;
import de.jaltavo.app.reward.data.repository.RewardRepository;
import de.jaltavo.core.api.RestApiClient;
import javax.inject.Provider;

/**
 * Creates the RewardRepository over the API client; the component caches one.
 */
public final class RewardModule_ProvideRewardRepositoryFactory implements Factory<RewardRepository> {
  public final Provider<RestApiClient> restApiClientProvider;

  public RewardModule_ProvideRewardRepositoryFactory(Provider<RestApiClient> restApiClientProvider) {
    this.restApiClientProvider = restApiClientProvider;
  }

  @Override
  public RewardRepository get() {
    // Nothing is kept here, so two calls to get return two separate repositories.
    return new RewardRepository(restApiClientProvider.get());
  }
}
