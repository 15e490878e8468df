/*
 * Picks the first reward drawer in a fetched configuration whose validity window contains now and
 * whose two point ranges contain the balances given at construction. As an RxJava Function, it
 * turns one config result into a Maybe and passes failures through unchanged.
 */
package de.jaltavo.app.reward.data.repository

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetRewardDrawerConfig
import de.jaltavo.core.api.data.RewardsDrawer
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.common.internal.util.betweenInclusive
import io.reactivex.Maybe
import io.reactivex.functions.Function
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

internal class RewardDrawerSelector(private val redeemablePoints: Int,
    private val expiringPoints: Int) :
    Function<RestApiClient.Result<GetRewardDrawerConfig.Result>, Maybe<RestApiClient.Result<RewardsDrawer?>>> {

  /**
   * The Maybe always emits exactly one item: a Success holding the matching drawer, or a Success
   * holding null when no entry matches or the drawer list is null.
   */
  override fun apply(getRewardDrawerConfigResult: RestApiClient.Result<GetRewardDrawerConfig.Result>): Maybe<RestApiClient.Result<RewardsDrawer?>> {
    return when (getRewardDrawerConfigResult) {
      is RestApiClient.Result.Success ->
        getRewardDrawerConfigResult.value
            .response
            .configurationItems
            .rewardsDrawer
            ?.firstOrNull {
              // The clock is read inside the predicate, so each entry is checked against its own
              // reading of the current time.
              val currentTime = Instant.now(TimeUtils.clock).toEpochMilli()
              val from = ZonedDateTime.ofInstant(
                  Instant.ofEpochMilli(TimeUtils.parseBackendTimestamp(it.filter.validity.validFrom, currentTime)),
                  ZoneId.systemDefault())
              val to = ZonedDateTime.ofInstant(
                  Instant.ofEpochMilli(TimeUtils.parseBackendTimestamp(it.filter.validity.validTo, currentTime)),
                  ZoneId.systemDefault())
              // Both point ranges include their ends, so an entry whose pointsMin is greater than
              // its pointsMax never matches.
              ZonedDateTime.now(TimeUtils.clock).betweenInclusive(from, to)
                  && redeemablePoints in it.filter.pointsRedeemable.pointsMin..it.filter.pointsRedeemable.pointsMax
                  && expiringPoints in it.filter.pointsExpiring.pointsMin..it.filter.pointsExpiring.pointsMax
            }
            .let {
              Maybe.just(RestApiClient.Result.Success(it))
            }
      is RestApiClient.Result.Failure -> Maybe.just(getRewardDrawerConfigResult)
    }
  }
}
