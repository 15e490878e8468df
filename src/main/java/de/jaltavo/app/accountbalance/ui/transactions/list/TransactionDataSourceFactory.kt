package de.jaltavo.app.accountbalance.ui.transactions.list

import androidx.paging.DataSource
import de.jaltavo.core.api.data.AccountEventDetail

/**
 * Defines the data source from where the paged lists of transaction data will be loaded.
 */
class TransactionDataSourceFactory(private val viewModel: AccountBalanceTransactionsListViewModel) : DataSource.Factory<Int, AccountEventDetail>() {

    /**
     * Paging calls create() for each new source, including after invalidation. Every source shares
     * the same view model.
     */
    override fun create(): DataSource<Int, AccountEventDetail> {
        return TransactionsDataSource(viewModel)
    }
}
