/*
 * Wraps a GetAccountBalance.Response unchanged into a GetAccountBalance.Result through its
 * constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetAccountBalance

object GetAccountBalanceMapper : (GetAccountBalance.Response) -> GetAccountBalance.Result {
    override fun invoke(response: GetAccountBalance.Response) = GetAccountBalance.Result(response)
}
