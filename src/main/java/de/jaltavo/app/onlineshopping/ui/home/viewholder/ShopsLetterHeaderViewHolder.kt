/*
 * Holds the letter header row of the shop list, and Entity carries that header's text as a plain
 * value.
 */
package de.jaltavo.app.onlineshopping.ui.home.viewholder

import androidx.recyclerview.widget.RecyclerView

import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingShopsLetterHeaderItemBinding

public class ShopsLetterHeaderViewHolder(public val binding: OnlineShoppingShopsLetterHeaderItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    public data class Entity(
        public val letterHeader: String
    )
}
