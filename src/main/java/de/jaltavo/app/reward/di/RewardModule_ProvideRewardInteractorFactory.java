/*
 * Each get builds a new GetRewardInteractor over whatever repository its provider returns. Whether
 * interactors share one repository therefore depends on how that provider is scoped.
 */
package de.jaltavo.app.reward.di;

import dagger.internal.Factory;
import de.jaltavo.app.reward.data.repository.RewardRepository;
import de.jaltavo.app.reward.interactor.GetRewardInteractor;
import javax.inject.Provider;

/**
 * Creates the GetRewardInteractor over the repository; the component caches one.
 */
public final class RewardModule_ProvideRewardInteractorFactory implements Factory<GetRewardInteractor> {
  /**
   * The provider is stored here and only resolved inside get, not in the constructor.
   */
  public final Provider<RewardRepository> rewardRepositoryProvider;

  public RewardModule_ProvideRewardInteractorFactory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public GetRewardInteractor get() {
    return new GetRewardInteractor(rewardRepositoryProvider.get());
  }
}
