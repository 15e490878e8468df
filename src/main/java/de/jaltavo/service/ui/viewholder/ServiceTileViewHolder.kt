/*
 * Holds the binding for a service grid tile and makes the tile square once, when the holder is
 * created.
 */
package de.jaltavo.service.ui.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.jaltavo.service.databinding.ServiceGridItemTileBinding

class ServiceTileViewHolder(val binding: ServiceGridItemTileBinding, tileSize: Int) : RecyclerView.ViewHolder(binding.root) {

    init {
        // New params carry no constraints, so any constraints from the layout are dropped.
        binding.tileView.layoutParams = ConstraintLayout.LayoutParams(tileSize, tileSize)
    }

}
