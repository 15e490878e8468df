package de.jaltavo.app.accountbalance.interactors

import de.jaltavo.core.api.RestApiClient
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Drops the cached transaction pages, so a refresh reads them from the backend again.
 */
class InvalidateGetAccountTransactionsCacheInteractor @Inject constructor(
    private val restApiClient: RestApiClient
) {

    operator fun invoke(): Completable = restApiClient.invalidateAccountTransactionsCache()

}
