/*
 * Supplies RewardService objects: get() builds a new RewardService on every call, while
 * InstanceHolder keeps one shared, stateless factory instance.
 */
package de.jaltavo.app.reward.di;

import dagger.internal.Factory;

import de.jaltavo.app.reward.RewardService;

/**
 * {@link Factory} for the {@link RewardService}.
 */
public final class RewardModule_ProvideRewardServiceFactory implements Factory<RewardService> {

	public static final class InstanceHolder {

		public static final RewardModule_ProvideRewardServiceFactory instance = new RewardModule_ProvideRewardServiceFactory();
	}

	@Override
	public RewardService get() {
		return new RewardService();
	}
}
