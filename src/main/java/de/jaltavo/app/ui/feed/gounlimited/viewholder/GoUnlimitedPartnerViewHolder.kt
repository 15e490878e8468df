package de.jaltavo.app.ui.feed.gounlimited.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.databinding.GoUnlimitedPartnerItemBinding
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerTile
import de.jaltavo.core.network.UrlBuilder

/**
 * View holder for displaying GoUnlimited partner in gounlimited partner grid
 * @param binding data binding for the view
 * @param maxSize maximum size for the preview
 */
class GoUnlimitedPartnerViewHolder(
    private val binding: GoUnlimitedPartnerItemBinding,
    maxSize: Int
) : RecyclerView.ViewHolder(binding.root) {

    data class Entity(
        val urlBuilder: UrlBuilder,
        val goUnlimitedPartnerTile: GoUnlimitedPartnerTile,
        val onClick: (GoUnlimitedPartnerTile) -> Unit
    ) {
        /**
         * Built once per Entity; as a body property it is not part of equals, so equality rests on
         * urlBuilder, tile and onClick.
         */
        val url = urlBuilder.buildUrl(goUnlimitedPartnerTile.icon)
    }

    init {
        // Replaces any layout params from the layout with a square of maxSize on each side.
        binding.image.layoutParams = ConstraintLayout.LayoutParams(maxSize, maxSize)
    }

    private var partner: Entity? = null

    /**
     * Binds [partner] to the view
     */
    fun bindPartner(partner: Entity) {
        // A new onClick lambda instance compares unequal, so it forces a rebind even for the same
        // tile.
        if (partner != this.partner) {
            this.partner = partner
            binding.setEntity(partner)
            binding.executePendingBindings()
        }
    }
}
