package de.jaltavo.app.onlineshopping.ui.widget.shopslider.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingMoreItemBinding

/**
 * The "more" tile at the end of a shop slider, as large as a shop tile.
 */
class MoreViewHolder(private val binding: OnlineShoppingMoreItemBinding, itemSize: Int) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.rootLayout.layoutParams = ConstraintLayout.LayoutParams(itemSize, itemSize)
    }

    fun bind(entity: Entity) {
        binding.setEntity(entity)
        binding.executePendingBindings()
    }

    data class Entity(@JvmField val title: String, @JvmField val onClick: () -> Unit)
}
