/*
 * Loads the points balance twice, once from cache and once from cache or network depending on
 * refresh. The two loaded values are zipped through ToolbarAccountBalanceCombiner into a Result,
 * which is either Success with both values or the single Error object. An error signalled by
 * either Single fails the zipped call rather than producing Error.
 */
package de.jaltavo.app.interactor

import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import io.reactivex.Single
import javax.inject.Inject

/**
 * Get account balance object which contains cached value and network value
 */
class GetToolbarAccountBalanceInteractor @Inject constructor(
    private val getAccountBalanceInteractor: GetAccountBalanceInteractor
) {

    /**
     * The cached balance and, on a manual [refresh], the one from the network first, combined by
     * [ToolbarAccountBalanceCombiner].
     */
    operator fun invoke(refresh: Boolean): Single<Result> =
        Single.zip(getAccountBalanceInteractor(false), getAccountBalanceInteractor(refresh), ToolbarAccountBalanceCombiner)

    sealed class Result {

        // Equality and hash use both ints, so two Successes with the same cached and network
        // values are equal. For example, Success(10, 20) hashes to 31*10+20 = 330.
        class Success(val cachedAccountBalanceValue: Int, val networkAccountBalanceValue: Int) : Result() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Success) return false

                if (cachedAccountBalanceValue != other.cachedAccountBalanceValue) return false
                if (networkAccountBalanceValue != other.networkAccountBalanceValue) return false

                return true
            }

            override fun hashCode(): Int {
                var result = cachedAccountBalanceValue
                result = 31 * result + networkAccountBalanceValue
                return result
            }

            override fun toString(): String {
                return "Success(cachedAccountBalanceValue=$cachedAccountBalanceValue, networkAccountBalanceValue=$networkAccountBalanceValue)"
            }
        }

        object Error : Result()
    }
}
