/*
 * Fills the transaction detail screen's bindable observable. The branch name is set at once from
 * the event, then the collect event details are loaded, with the loading flag shown while the
 * request runs and the result written as text.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details

import de.jaltavo.app.accountbalance.interactors.GetCollectEventDetailsInteractor
import de.jaltavo.app.accountbalance.interactors.Result
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.api.data.AccountEventDetail
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import io.reactivex.rxkotlin.subscribeBy
import mx.payback.client.android.R
import javax.inject.Inject

class AccountBalanceTransactionDetailViewModel @Inject
constructor(val trackerDelegate: TrackerDelegate,
            val resourceHelper: ResourceHelper,
            private val getCollectEventDetailsInteractor: GetCollectEventDetailsInteractor
) : BaseViewModel<AccountBalanceTransactionDetailViewModelObservable>() {


    // Each call starts a new subscription, which is disposed when the view model is cleared.
    fun onInitialized(accountEventDetail: AccountEventDetail) {
        // A null branch name becomes an empty string.
        observable.transactionBranchLocation = accountEventDetail.partner.branchDisplayName.orEmpty()

        getCollectEventDetailsInteractor(accountEventDetail)
                .doOnSubscribe { observable.loading = true }
                .firstOrError()
                .doOnEvent { _, _ -> observable.loading = false }
                .subscribeBy(
                        onSuccess = {
                            if (it is Result.Valid) {
                                observable.interjetText = it.value
                            } else if (it is Result.NotAvailable) {
                                // NotAvailable shows a fixed string; any other Result subtype
                                // leaves the text unchanged.
                                observable.interjetText = resourceHelper.getString(R.string.LOY_00312)
                            }
                        },
                        onError = { observable.interjetText = "" })
                .disposeWhenCleared()

    }

    val trackingScreen: Int = R.string.account_balance_adb_transaction_detail
}
