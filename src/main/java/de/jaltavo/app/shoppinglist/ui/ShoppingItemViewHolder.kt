/*
 * Holds a data-binding object, and its root view becomes this RecyclerView holder's item view.
 */
package de.jaltavo.app.shoppinglist.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

internal class ShoppingItemViewHolder<ViewDataBindingT : ViewDataBinding> constructor(val binding: ViewDataBindingT, viewType: Int) : RecyclerView.ViewHolder(binding.root)
