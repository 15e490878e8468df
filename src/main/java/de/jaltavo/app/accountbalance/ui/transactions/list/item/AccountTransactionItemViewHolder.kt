/*
 * Wraps an inflated binding with the view type it was created for, so binding can pick the right
 * branch.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class AccountTransactionItemViewHolder<out ViewDataBindingT : ViewDataBinding>(
    val binding: ViewDataBindingT,
    val viewType: Int
) : RecyclerView.ViewHolder(binding.root)
