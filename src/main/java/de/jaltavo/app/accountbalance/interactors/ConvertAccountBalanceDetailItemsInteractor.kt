/*
 * Flattens all details into one tile list, detail by detail. Each detail gives at most four tiles:
 * the blocked tile is always present, and the other three appear only when the currency or the
 * backend data allow. An empty list gives no tiles.
 */
package de.jaltavo.app.accountbalance.interactors

import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceDetailItem
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceViewConfig
import de.jaltavo.core.api.data.AccountBalanceDetail
import javax.inject.Inject

/**
 * Turns balance details into grid tiles: per detail the available points of its currency, then
 * the blocked, expiring and already expired points where the backend reports them.
 */
class ConvertAccountBalanceDetailItemsInteractor @Inject constructor() {

    /**
     * Example: one detail whose currency matches AVAILABLE_PBP, with an expiry announcement and no
     * statistics, gives three tiles: available, blocked and expiring.
     */
    fun convert(details: List<AccountBalanceDetail>): List<AccountBalanceDetailItem> =
        details.flatMap { detail ->
            listOfNotNull(
                AccountBalanceViewConfig.findByLoyaltyCurrency(
                    listOf(AccountBalanceViewConfig.AVAILABLE_PBP, AccountBalanceViewConfig.AVAILABLE_MRP), detail.loyaltyCurrency
                )?.let { AccountBalanceDetailItem(detail.availablePointsAmount, it) },
                AccountBalanceDetailItem(detail.blockedPointsAmount, AccountBalanceViewConfig.BLOCKED),
                detail.expiryAnnouncement?.let { AccountBalanceDetailItem(it.pointsToExpireAmount, AccountBalanceViewConfig.EXPIRING) },
                detail.expiryStatistics?.takeIf {
                    // Expired points count only for a currency that EXPIRED fits; a null match
                    // drops the tile even when statistics exist.
                    AccountBalanceViewConfig.findByLoyaltyCurrency(listOf(AccountBalanceViewConfig.EXPIRED), detail.loyaltyCurrency) != null
                }?.let { AccountBalanceDetailItem(it.expiredPointsAmount, AccountBalanceViewConfig.EXPIRED) }
            )
        }

}
