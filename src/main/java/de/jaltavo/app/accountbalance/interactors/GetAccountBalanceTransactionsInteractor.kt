package de.jaltavo.app.accountbalance.interactors

import de.jaltavo.core.api.RestApiClient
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
        restApiClient.getAccountTransactions(userManager.user.token ?: "", offset, pageSize)

}
