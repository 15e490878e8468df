/*
 * Shows one tile per entry of items. Each holder gets its own view model when it is created, and
 * binding hands that view model the item at the holder's position.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.accountbalance.databinding.AccountBalanceDetailItemBinding
import de.jaltavo.core.android.ViewModelFactory
import mx.payback.client.android.R

/**
 * The tiles of the balance grid.
 */
class AccountBalanceDetailItemAdapter(
    private val viewModelFactory: ViewModelFactory
) : RecyclerView.Adapter<AccountBalanceDetailItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: AccountBalanceDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty, so the grid shows no tiles until a caller assigns a list.
     */
    var items: List<AccountBalanceDetailItem> by MediaSessionCompat.diffedItems(this, emptyList<AccountBalanceDetailItem>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AccountBalanceDetailItemBinding>(
            LayoutInflater.from(parent.context), R.layout.account_balance_detail_item, parent, false
        )
        /**
         * The view model is made once per holder and reused whenever the holder is recycled for
         * another tile.
         */
        binding.setViewModel(viewModelFactory.create(AccountBalanceDetailItemViewModel::class.java))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The view model set at creation is expected here; a binding without one throws
        // IllegalStateException.
        checkNotNull(holder.binding.viewModel).bind(items[position])
        // Applies the new values at once instead of on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
