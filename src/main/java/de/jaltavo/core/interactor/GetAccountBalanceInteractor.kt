package de.jaltavo.core.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetAccountBalance
import de.jaltavo.core.cache.NetworkCache.Strategy
import de.jaltavo.core.user.UserManager
import io.reactivex.Single

class GetAccountBalanceInteractor(
    private val restApiClient: RestApiClient,
    private val userManager: UserManager
) {
    /**
     * Without [refresh] a fresh cached balance is used before the network; with it the network comes first. Expired
     * cached data is the fallback when the network fails.
     */
    operator fun invoke(refresh: Boolean = false): Single<RestApiClient.Result<GetAccountBalance.Result>> {
        val cacheStrategies = if (refresh) {
            listOf(Strategy.Network(), Strategy.Cache(acceptsExpired = true))
        } else {
            listOf(Strategy.Cache(acceptsExpired = false), Strategy.Network(), Strategy.Cache(acceptsExpired = true))
        }
        return restApiClient.getAccountBalance(userManager.orCreateUser.token ?: "", cacheStrategies)
    }
}
