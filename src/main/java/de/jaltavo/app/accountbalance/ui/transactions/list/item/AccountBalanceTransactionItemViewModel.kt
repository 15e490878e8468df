package de.jaltavo.app.accountbalance.ui.transactions.list.item

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.data.AccountEventDetail
import de.jaltavo.core.api.data.AccountTransactionDetail
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.network.UrlBuilder
import javax.inject.Inject
import kotlin.math.absoluteValue
import mx.payback.client.android.R
import org.threeten.bp.Instant

/**
 * ViewModel for a list item in the account balance transactions list
 */
class AccountBalanceTransactionItemViewModel @Inject constructor(val urlBuilder: UrlBuilder,
                                                                 private val resourceHelper: ResourceHelper,
                                                                 val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig>)
    : BaseViewModel<AccountBalanceTransactionItemViewModelObservable>() {

    var detailEvent: SingleLiveEvent<AccountEventDetail>? = null

    lateinit var transaction: AccountEventDetail

    /**
     * @return true if every sub-transaction has a blocking date that has not yet passed
     */
    private fun areTransactionsUnblocked(accountTransactionDetails: List<AccountTransactionDetail>): Boolean {
        // Returns false at the first detail with no blockedUntil or a passed one. An empty list yields true.
        for (accountTransactionDetail in accountTransactionDetails) {
            // a detail counts as blocked only while its blocking date lies in the future
            val blocked = accountTransactionDetail.blockedUntil?.let { blockedUntil ->
                Instant.now().toEpochMilli() < TimeUtils.parseBackendTimestamp(blockedUntil, Instant.now().toEpochMilli())
            }
            if (blocked != true) return false
        }
        return true
    }

    fun bind(transaction: AccountEventDetail, detailEvent: SingleLiveEvent<AccountEventDetail>?, detailsEnabled: Boolean) {
        this.transaction = transaction
        var amount = 0.0
        for (accountTransactionDetail in transaction.accountTransactionDetails) {
            amount += accountTransactionDetail.value.loyaltyAmount
        }
        // A zero total counts as positive.
        val isNegative = amount < 0
        observable.amountColorAttr = if (isNegative) R.attr.colorNegative else R.attr.colorPositive

        val isBlocked = areTransactionsUnblocked(transaction.accountTransactionDetails)

        // Negative takes precedence over blocked, so a negative sum always uses the minus string
        // whatever the blocking dates.
        val pluralId =
                when {
                    isNegative -> R.string.account_balance_single_points_minus_parameterized
                    isBlocked -> R.string.account_balance_single_points_blocked_parameterized
                    else -> R.string.account_balance_single_points_plus_parameterized
                }
        // The amount is passed as its absolute value (-250.0 becomes 250.0), so the sign comes
        // only from the string chosen above. checkNotNull throws IllegalStateException when the
        // config value is null.
        observable.amount = resourceHelper.getString(pluralId,
                MediaSessionCompat.formatPoints(amount.absoluteValue),
                resourceHelper.getString(checkNotNull(accountBalanceConfig.value).loyaltyCurrencyStringRes))
        observable.date = TimeUtils.convertFromBackendToDisplayString(transaction.effectiveDate, 0L)
        observable.partnerName = transaction.partner.partnerDisplayName ?: ""
        // Uses the first detail. An empty list yields an empty sub headline.
        observable.subHeadline = transaction.accountTransactionDetails.firstOrNull()?.description ?: ""
        observable.logoUrl = urlBuilder.buildUrl(transaction.partner.partnerShortName)

        if (detailsEnabled) {
            // Details are shown if any of these holds: more than one detail, eventDetailsSupported
            // == 1, an MRP detail, every detail (at least one) has a future blocking date, or a non-blank
            // branch name. A single detail with no future blocking date and no branch stays hidden.
            val showTransactionDetails =
                    if (transaction.accountTransactionDetails.size <= 1
                            && transaction.eventDetailsSupported != 1
                            && transaction.accountTransactionDetails.none { it.value.loyaltyCurrency == "MRP" }
                            && (transaction.accountTransactionDetails.isEmpty()
                            || !areTransactionsUnblocked(transaction.accountTransactionDetails))
                            && transaction.partner.branchDisplayName.isNullOrBlank())
                        false else true
            // Every path resets showTransactionDetails and detailEvent, so a re-bound item never
            // keeps values from a previous bind.
            if (showTransactionDetails) {
                observable.showTransactionDetails = showTransactionDetails
                observable.transactionDetailsHintTintAttr = if (isNegative) R.attr.colorNegative else R.attr.colorPositive
                this.detailEvent = detailEvent
            } else {
                observable.showTransactionDetails = false
                this.detailEvent = null
            }

        } else {
            observable.showTransactionDetails = false
            this.detailEvent = null
        }
    }
}
