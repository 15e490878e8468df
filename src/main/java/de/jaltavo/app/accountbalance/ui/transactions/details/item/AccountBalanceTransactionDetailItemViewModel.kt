/*
 * Holds the resource helper and runtime account-balance config that the item adapter reads while
 * binding a row, and decides whether a transaction detail is still blocked.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details.item

import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.api.data.AccountTransactionDetail
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.config.RuntimeConfig
import javax.inject.Inject
import org.threeten.bp.Instant

class AccountBalanceTransactionDetailItemViewModel @Inject constructor(
    val resourceHelper: ResourceHelper,
    val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig>
) : BaseViewModel<AccountBalanceTransactionDetailItemViewModelObservable>() {

    /**
     * true if blocked until later in future, otherwise false
     */
    fun isBlocked(detail: AccountTransactionDetail): Boolean {
        // A null blockedUntil counts as not blocked. Otherwise the detail is blocked only while
        // the current epoch millis are strictly below the parsed timestamp, so a timestamp equal
        // to now already counts as unblocked.
        return detail.blockedUntil?.let {
            Instant.now().toEpochMilli() < TimeUtils.parseBackendTimestamp(it, Instant.now().toEpochMilli())
        } ?: false
    }
}
