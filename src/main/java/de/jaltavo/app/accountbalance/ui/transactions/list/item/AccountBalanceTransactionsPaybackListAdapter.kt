/*
 * Shows a paged list of account events in a RecyclerView, optionally led by one header row with
 * the account balance. AsyncPagedListDiffer computes list changes off the main thread. It reports
 * them through a callback that shifts every position by hasHeader before forwarding to the
 * adapter, so transaction rows sit below the header. Row view models come from the injected
 * factory when a holder is created and are rebound with the item and the event objects on each
 * bind.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.paging.AsyncPagedListDiffer
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionHeaderItemBinding
import de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionItemBinding
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.data.AccountBalanceDetail
import de.jaltavo.core.api.data.AccountEventDetail
import mx.payback.client.android.R

class AccountBalanceTransactionsPaybackListAdapter(
    val viewModelFactory: ViewModelProvider.Factory,
    val openAccountBalanceDetailsLiveEvent: SingleLiveEvent<Unit>,
    val showTransactionDetailsLiveEvent: SingleLiveEvent<AccountEventDetail>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listUpdateCallback: ListUpdateCallback = AdapterListUpdateCallback(this)
    val differ: AsyncPagedListDiffer<AccountEventDetail> = AsyncPagedListDiffer(
        object : ListUpdateCallback {
            // Differ positions count transactions only, and adding hasHeader maps them to adapter
            // positions; with a header, an insert at 0 becomes an insert at 1.
            override fun onInserted(position: Int, count: Int) {
                listUpdateCallback.onInserted(position + hasHeader(), count)
            }

            override fun onRemoved(position: Int, count: Int) {
                listUpdateCallback.onRemoved(position + hasHeader(), count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                listUpdateCallback.onMoved(fromPosition + hasHeader(), toPosition + hasHeader())
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                listUpdateCallback.onChanged(position + hasHeader(), count, payload)
            }
        },
        AsyncDifferConfig.Builder(TRANSACTIONS_DIFF_CALLBACK).build()
    )

    /**
     * Read by hasHeader on every count and position lookup, and it must be non-null whenever the
     * header row is bound.
     */
    var accountBalanceDetail: AccountBalanceDetail? = null

    /**
     * With a positive points total and 5 loaded events the count is 6, and position 0 is the
     * header.
     */
    override fun getItemCount(): Int = differ.itemCount + hasHeader()

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && hasHeader() != 0) {
            TransactionItemViewType.HEADER.viewType
        } else {
            TransactionItemViewType.TRANSACTION.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (TransactionItemViewType.fromViewType(viewType)) {
            TransactionItemViewType.TRANSACTION -> {
                val binding = DataBindingUtil.inflate<AccountBalanceTransactionItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.account_balance_transaction_item,
                    parent,
                    false
                ).apply {
                    // Each transaction holder gets its own view model once at creation, and it is
                    // reused as the holder is recycled.
                    setViewModel(
                        viewModelFactory.create(AccountBalanceTransactionItemViewModel::class.java))
                }
                AccountTransactionItemViewHolder(binding, viewType)
            }
            TransactionItemViewType.HEADER -> {
                val binding = DataBindingUtil.inflate<AccountBalanceTransactionHeaderItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.account_balance_transaction_header_item,
                    parent,
                    false
                ).apply {
                    setItemHeaderViewModel(
                        viewModelFactory.create(AccountBalanceTransactionItemHeaderViewModel::class.java))
                }
                AccountTransactionItemViewHolder(binding, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as AccountTransactionItemViewHolder<*>
        when (TransactionItemViewType.fromViewType(holder.viewType)) {
            TransactionItemViewType.TRANSACTION -> {
                // With a header, adapter position 3 maps to differ item 2. A null item, such as a
                // placeholder not yet loaded, skips the bind and leaves the row's previous values.
                val item = differ.getItem(position - hasHeader())
                val binding = holder.binding as? AccountBalanceTransactionItemBinding
                if (item != null && binding != null) {
                    with(binding) {
                        viewModel?.bind(
                            transaction = item,
                            detailEvent = showTransactionDetailsLiveEvent,
                            detailsEnabled = true
                        )
                    }
                }
            }
            TransactionItemViewType.HEADER -> {
                val binding =
                    holder.binding as? AccountBalanceTransactionHeaderItemBinding
                // The header type only occurs when hasHeader is 1, which needs a non-null detail,
                // so checkNotNull fails only if the detail became null after the type was chosen.
                binding?.itemHeaderViewModel?.bind(
                    accountBalanceDetail = checkNotNull(accountBalanceDetail),
                    openAccountBalanceDetailsLiveEvent
                )
            }
        }
        // Applies the new values at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item's data.
        holder.binding.executePendingBindings()
    }

    /**
     * Returns 1 or 0 so it can be added straight to positions and counts. A null detail, a null
     * total, or a total of zero or less gives 0.
     */
    fun hasHeader(): Int {
        return if ((accountBalanceDetail?.totalPointsAmount ?: 0.0) > 0.0) 1 else 0
    }

    companion object {
        val TRANSACTIONS_DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccountEventDetail>() {
            override fun areItemsTheSame(
                oldItem: AccountEventDetail,
                newItem: AccountEventDetail,
            ): Boolean {
                // Row identity is the receipt number, so a change in any other field counts as a
                // content change of the same row.
                return oldItem.receiptNumber == newItem.receiptNumber
            }

            override fun areContentsTheSame(
                oldItem: AccountEventDetail,
                newItem: AccountEventDetail,
            ): Boolean {
                // Uses the equals of AccountEventDetail, so any differing field causes that row to
                // be rebound.
                return oldItem == newItem
            }
        }
    }
}
