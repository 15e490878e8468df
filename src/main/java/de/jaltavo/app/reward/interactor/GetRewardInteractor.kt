package de.jaltavo.app.reward.interactor

import de.jaltavo.app.reward.data.repository.RewardDrawerSelector
import de.jaltavo.app.reward.data.repository.RewardRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.RewardsDrawer
import io.reactivex.Maybe

/**
 * The reward drawer configured for the member's redeemable and expiring points, or null when none
 * is configured for them now.
 */
class GetRewardInteractor(private val rewardRepository: RewardRepository) {

    operator fun invoke(redeemablePoints: Int, expiringPoints: Int): Maybe<RestApiClient.Result<RewardsDrawer?>> =
        rewardRepository.drawerConfig.flatMapMaybe(RewardDrawerSelector(redeemablePoints, expiringPoints))

}
