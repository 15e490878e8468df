/*
 * Holds the inflated conditions-item binding for a RecyclerView row, with a one-field Entity
 * carrying the conditions text to show.
 */
package de.jaltavo.app.onlineshopping.ui.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailConditionsItemBinding

class ConditionsViewHolder(
    val binding: OnlineShoppingDetailConditionsItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    data class Entity(val conditions: String)
}
