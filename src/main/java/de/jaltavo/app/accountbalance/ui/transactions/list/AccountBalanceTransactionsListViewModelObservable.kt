package de.jaltavo.app.accountbalance.ui.transactions.list

import androidx.databinding.BaseObservable
import de.jaltavo.core.android.databinding.bindable
import javax.inject.Inject

// the numbers are the data binding field ids of the properties
class AccountBalanceTransactionsListViewModelObservable @Inject constructor() : BaseObservable() {
    /**
     * Starts true, so the loading state shows before the first request subscribes.
     */
    var loading by bindable(true, 118)
    /**
     * Cleared after a handled initial load.
     */
    var refresh by bindable(false, 156)
    var showEmptyScreen  by bindable(false, 183)
    var emptyBody: String by bindable("", 71)
    var emptyHeadline: String by bindable("", 74)
}
