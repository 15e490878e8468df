package de.jaltavo.app.reward.di

import de.jaltavo.app.reward.RewardService

/**
 * What the reward graph hands to other graphs.
 */
interface RewardProviders {

    val rewardService: RewardService
}
