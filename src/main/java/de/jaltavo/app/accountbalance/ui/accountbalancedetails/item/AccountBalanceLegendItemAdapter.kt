/*
 * Shows one legend entry per item. Each holder gets its own view model when it is created, and
 * binding resolves the item's two string resources straight into that view model's observable.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.accountbalance.databinding.AccountBalanceLegendItemBinding
import de.jaltavo.core.android.ViewModelFactory
import de.jaltavo.core.common.internal.util.ResourceHelper
import mx.payback.client.android.R

/**
 * The legend under the balance grid: a headline and a text for each kind of tile shown.
 */
class AccountBalanceLegendItemAdapter(
    private val resourceHelper: ResourceHelper,
    private val viewModelFactory: ViewModelFactory
) : RecyclerView.Adapter<AccountBalanceLegendItemAdapter.ViewHolder>() {

    /**
     * Both fields are string resource ids, turned into text only when a row is bound.
     */
    data class Item(@StringRes val headline: Int, @StringRes val body: Int)

    class ViewHolder(val binding: AccountBalanceLegendItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty, so the legend has no rows until a caller assigns a list.
     */
    var items: List<Item> by MediaSessionCompat.diffedItems(this, emptyList<Item>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AccountBalanceLegendItemBinding>(
            LayoutInflater.from(parent.context), R.layout.account_balance_legend_item, parent, false
        )
        /**
         * Made once per holder and reused across recycling.
         */
        binding.setViewModel(viewModelFactory.create(AccountBalanceLegendItemViewModel::class.java))
        return ViewHolder(binding)
    }

    /**
     * There is no bind method here: headline and body are set on the observable directly,
     * replacing the previous row's text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val observable = checkNotNull(holder.binding.viewModel).observable
        observable.headline = resourceHelper.getString(items[position].headline)
        observable.body = resourceHelper.getString(items[position].body)
        // Applies the values now, before the row is shown.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
