/*
 * Wraps the all-shops title binding's root view as a list row without bind logic.
 */
package de.jaltavo.app.onlineshopping.ui.home.viewholder

import androidx.recyclerview.widget.RecyclerView

import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingAllShopsTitleBinding

public class AllShopsTitleViewHolder(binding: OnlineShoppingAllShopsTitleBinding) : RecyclerView.ViewHolder(binding.getRoot())
