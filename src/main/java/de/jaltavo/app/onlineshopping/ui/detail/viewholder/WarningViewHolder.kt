/*
 * Wraps the warning-item binding for a RecyclerView row, with a one-field Entity carrying the
 * partner app warning text to display.
 */
package de.jaltavo.app.onlineshopping.ui.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailWarningItemBinding

internal class WarningViewHolder(
    val binding: OnlineShoppingDetailWarningItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    data class Entity(val partnerAppWarning: String)
}
