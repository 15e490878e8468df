/*
 * Adapts a mixed list of header and tile entities to two view types by checking each row's class.
 * Header entities get a HeaderViewHolder and every other row a ServiceTileViewHolder sized by
 * tileSize, and binding casts the row to the entity type its holder expects. The list is fixed at
 * construction and nothing here changes it.
 */
package de.jaltavo.service.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.core.ui.ds.tile.TileServiceItemView
import de.jaltavo.service.databinding.ServiceGridItemHeaderBinding
import de.jaltavo.service.databinding.ServiceGridItemTileBinding
import de.jaltavo.service.ui.viewholder.HeaderViewHolder
import de.jaltavo.service.ui.viewholder.ServiceTileViewHolder

/**
 * Shows the rows of [ServiceGridViewModel.rows]: a header spans the grid, a tile is a square of
 * [tileSize].
 */
class ServiceGridAdapter(private val rows: List<Any>, private val tileSize: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Anything that is not a header entity is treated as a tile, and onBindViewHolder then casts
     * it to TileServiceItemView.Entity.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position] is HeaderViewHolder.Entity) VIEW_TYPE_HEADER else VIEW_TYPE_TILE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(ServiceGridItemHeaderBinding.inflate(inflater, parent, false))
        } else {
            ServiceTileViewHolder(ServiceGridItemTileBinding.inflate(inflater, parent, false), tileSize)
        }
    }

    /**
     * The holder's class, chosen from the same row in onCreateViewHolder, decides which cast
     * applies.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.binding.setEntity(rows[position] as HeaderViewHolder.Entity)
            is ServiceTileViewHolder -> holder.binding.setEntity(rows[position] as TileServiceItemView.Entity)
        }
    }

    override fun getItemCount(): Int = rows.size

    companion object {
        /**
         * The fragment's span lookup compares against VIEW_TYPE_HEADER to give headers the whole
         * row.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_TILE = 1
    }
}
