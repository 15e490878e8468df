package de.jaltavo.app.accountbalance.interactors

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.api.data.GetAccountTransactions
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads one page of the member's account transactions, from [offset] on, [pageSize] at most.
 */
class GetAccountBalanceTransactionsInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
    private val userManager: UserManager
) {

    operator fun invoke(offset: Int, pageSize: Int): Single<RestApiClient.Result<GetAccountTransactions.Result>> =
        // Cached pages are used until a refresh invalidates them.
        restApiClient.getAccountTransactions(
            userManager.orCreateUser.token ?: "", offset, pageSize,
            listOf(NetworkCache.Strategy.Cache(), NetworkCache.Strategy.Network(), NetworkCache.Strategy.Cache(true))
        )

}
