/*
 * Fills the header of the transactions list from an account balance detail with the point total,
 * the currency name from runtime config, an accessibility description joining both, and an expiry
 * notice. openAccountBalanceDetailsLiveEvent is lateinit and set only in bind(), so bind() must
 * run first.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.data.AccountBalanceDetail
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import javax.inject.Inject
import mx.payback.client.android.R

class AccountBalanceTransactionItemHeaderViewModel @Inject constructor(private val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig>,
                                                                       private val resourceHelper: ResourceHelper) :
        BaseViewModel<AccountBalanceTransactionItemHeaderViewModelObservable>() {

    lateinit var openAccountBalanceDetailsLiveEvent: SingleLiveEvent<Unit>

    /**
     * Shows the member's balance in the program's currency and, when points are about to expire,
     * their amount; a click on the header opens the balance details.
     */
    fun bind(accountBalanceDetail: AccountBalanceDetail, openAccountBalanceDetailsLiveEvent: SingleLiveEvent<Unit>) {
        this.openAccountBalanceDetailsLiveEvent = openAccountBalanceDetailsLiveEvent
        // checkNotNull throws IllegalStateException when the runtime config has no value yet, so
        // bind needs a loaded config.
        val currency = resourceHelper.getString(checkNotNull(accountBalanceConfig.value).loyaltyCurrencyStringRes)
        observable.accountBalanceValue = MediaSessionCompat.formatPoints(accountBalanceDetail.totalPointsAmount)
        observable.accountBalanceUnit = currency
        // Reads the value already stored on the observable, so this has to stay after the
        // accountBalanceValue assignment.
        observable.accountBalanceContentDescription =
            resourceHelper.getString(R.string.account_balance_info_sum_points_parameterized, observable.accountBalanceValue, currency)
        // A missing expiry announcement counts as zero. For example, 0.0 or a negative amount
        // hides the label and leaves expireAmount empty, while 12.0 shows it with the formatted
        // amount and currency.
        val pointsToExpire = accountBalanceDetail.expiryAnnouncement?.pointsToExpireAmount ?: 0.0
        observable.expireLabelVisibility = pointsToExpire > 0.0
        observable.expireAmount = if (pointsToExpire > 0.0)
            resourceHelper.getString(R.string.account_balance_info_points_expire_parameterized, MediaSessionCompat.formatPoints(pointsToExpire), currency) else ""
    }

}
