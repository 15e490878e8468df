/*
 * Pages transaction entries by position without loading anything itself: each initial load and
 * each range load request, with its params and callback, goes unchanged to the list view model.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list

import androidx.paging.PositionalDataSource
import de.jaltavo.core.api.data.AccountEventDetail

class TransactionsDataSource(private val viewModel: AccountBalanceTransactionsListViewModel) :
        PositionalDataSource<AccountEventDetail>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<AccountEventDetail>) {
        viewModel.onTransactionsLoadInitial(params, callback)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<AccountEventDetail>) {
        viewModel.onTransactionsLoadRange(params, callback)
    }
}
