/*
 * Binds one shop tile through data binding: the holder fixes a square card size once, then on bind
 * pushes an Entity into the binding only when it differs from the last one. Entity derives the
 * display values, a headline and a logo URL, from the shop list item when it is constructed.
 */
package de.jaltavo.app.onlineshopping.ui.shared.shop

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingShopItemBinding
import de.jaltavo.core.api.data.DigitalShopListItem
import de.jaltavo.core.network.UrlBuilder

class ShopViewHolder(private val binding: OnlineShoppingShopItemBinding, itemSize: Int) : RecyclerView.ViewHolder(
    binding.root,
) {
    init {
        // Square card, itemSize pixels on each side, set once per holder.
        binding.cardView.layoutParams = ConstraintLayout.LayoutParams(itemSize, itemSize)
    }

    private var entity: Entity? = null

    fun bind(entity: Entity) {
        // Entity is a data class, so equality covers urlBuilder, the shop item and onClick; an
        // equal entity skips the rebind.
        if (this.entity != entity) {
            this.entity = entity
            binding.setEntity(entity)
            // Applies the binding now rather than on the next frame, so a recycled row never shows
            // the previous shop's data.
            binding.executePendingBindings()
        }
    }

    data class Entity(private val urlBuilder: UrlBuilder, val digitalShopListItem: DigitalShopListItem, val onClick: (DigitalShopListItem) -> Unit) {
        /**
         * Takes the first promotion's headline only if it is non-blank; an empty list or a blank
         * headline such as "  " falls back to the incentivation headline, even when later
         * promotions have one.
         */
        val incentivationHeadline: String? = digitalShopListItem.promotionListItem?.takeIf {
            it.isNotEmpty() && it[0].incentivationHeadline.isNotEmpty() && it[0].incentivationHeadline.isNotBlank()
        }?.let {
            it[0].incentivationHeadline
        } ?: digitalShopListItem.incentivation?.incentivationHeadline
        /**
         * Null when the item has no logo identifier; otherwise the URL built from it.
         */
        val partnerLogoUrl: String? = digitalShopListItem.partnerLogoIdentifier?.let(urlBuilder::buildImageUrl)
    }
}
