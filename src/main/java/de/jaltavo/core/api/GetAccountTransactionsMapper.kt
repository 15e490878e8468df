/*
 * Maps a GetAccountTransactions.Response to its Result by handing the whole response to the Result
 * constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetAccountTransactions

object GetAccountTransactionsMapper : (GetAccountTransactions.Response) -> GetAccountTransactions.Result {
    override fun invoke(response: GetAccountTransactions.Response) = GetAccountTransactions.Result(response)
}
