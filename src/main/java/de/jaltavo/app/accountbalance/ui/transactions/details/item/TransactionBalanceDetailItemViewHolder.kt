/*
 * Each row holder creates its own view model through the given factory when the holder is built,
 * and binds it to the layout once. Later binds only change that view model's observable.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details.item

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionDetailItemBinding

internal class TransactionBalanceDetailItemViewHolder(
    internal val binding: AccountBalanceTransactionDetailItemBinding,
    viewModelFactory: ViewModelProvider.Factory
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This initializer runs before the init block, so viewModel is already set when it is handed
     * to the binding.
     */
    internal val viewModel = viewModelFactory.create(AccountBalanceTransactionDetailItemViewModel::class.java)

    init {
        binding.setViewModel(viewModel)
    }
}
