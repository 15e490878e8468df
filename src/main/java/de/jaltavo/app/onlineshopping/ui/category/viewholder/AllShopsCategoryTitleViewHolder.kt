/*
 * Holds the binding for the all-shops title row, and its Entity carries the title text for that
 * row.
 */
package de.jaltavo.app.onlineshopping.ui.category.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingCategoryAllShopsTitleBinding

class AllShopsCategoryTitleViewHolder(val binding: OnlineShoppingCategoryAllShopsTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    data class Entity(val allShopsTitle: String)
}
