package de.jaltavo.app.interactor

import de.jaltavo.app.interactor.GetToolbarAccountBalanceInteractor.Result
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.AccountBalanceDetail
import de.jaltavo.core.api.data.GetAccountBalance
import io.reactivex.functions.BiFunction

/**
 * 1. If both cached and network calls succeed it returns Success object with ints for both values.
 * 2. If both cached and network calls fail it returns Error object.
 * 3. If either cached or network calls fail it returns Success object with cached or network values.
 */
object ToolbarAccountBalanceCombiner : BiFunction<RestApiClient.Result<GetAccountBalance.Result>, RestApiClient.Result<GetAccountBalance.Result>, Result> {

    override fun apply(
        cachedAccountBalance: RestApiClient.Result<GetAccountBalance.Result>,
        networkAccountBalance: RestApiClient.Result<GetAccountBalance.Result>
    ): Result {
        // Error is returned only when both results are Failure.
        return if (cachedAccountBalance is RestApiClient.Result.Failure && networkAccountBalance is RestApiClient.Result.Failure) {
            Result.Error
        } else {
            // A failed cached call leaves 0. For example, a cached failure with network 500 gives
            // Success(0, 500).
            var cachedResultValue = 0
            if (cachedAccountBalance is RestApiClient.Result.Success) {
                // Only the first balance detail is read. An empty list throws
                // IndexOutOfBoundsException, and a non-AccountBalanceDetail element throws
                // ClassCastException.
                cachedResultValue = (cachedAccountBalance.value.response.accountBalanceDetails[0] as AccountBalanceDetail).totalPointsAmount.toInt()
            }

            // A failed network call falls back to the cached value. For example, cached 300 with a
            // network failure gives Success(300, 300).
            var networkResultValue = cachedResultValue
            if (networkAccountBalance is RestApiClient.Result.Success) {
                networkResultValue = (networkAccountBalance.value.response.accountBalanceDetails[0] as AccountBalanceDetail).totalPointsAmount.toInt()
            }

            return Result.Success(cachedResultValue, networkResultValue)
        }
    }
}
