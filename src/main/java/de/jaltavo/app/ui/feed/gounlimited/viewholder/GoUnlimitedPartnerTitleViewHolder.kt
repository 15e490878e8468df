/*
 * Shows a single headline in the partner grid by binding a headline Entity to the title layout.
 */
package de.jaltavo.app.ui.feed.gounlimited.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.databinding.GoUnlimitedPartnerTitleBinding

/**
 * View Holder for GoUnlimited Partners title section
 */
class GoUnlimitedPartnerTitleViewHolder(private val binding: GoUnlimitedPartnerTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    data class Entity(val headline: String)

    fun bindHeadlineEntity(headlineEntity: Entity) {
        /**
         * Entity is a data class, so equal headlines count as unchanged and skip a rebind.
         */
        if (binding.entity != headlineEntity) {
            binding.entity = headlineEntity
            binding.executePendingBindings()
        }
    }
}
