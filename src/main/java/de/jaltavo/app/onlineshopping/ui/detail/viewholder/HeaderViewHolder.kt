/*
 * Wraps the header-item binding for a RecyclerView row; its Entity derives the headline, subline,
 * partner display name and description from a DigitalShop once, when it is constructed.
 */
package de.jaltavo.app.onlineshopping.ui.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailHeaderItemBinding
import de.jaltavo.core.api.data.DigitalShop
import de.jaltavo.core.api.data.IncentivationContent

class HeaderViewHolder(
    val binding: OnlineShoppingDetailHeaderItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    data class Entity(
        val digitalShop: DigitalShop,
        val partnerLogo: String,
    ) {

        val promotionListItem: List<IncentivationContent>? = digitalShop.promotionListItem

        /**
         * Prefers the first promotion entry; a null or empty promotion list falls back to the
         * shop's incentivation, and a null incentivation gives an empty string.
         */
        val headline = if (promotionListItem?.isNotEmpty() == true) {
            promotionListItem[0].incentivationHeadline
        } else {
            digitalShop.incentivation?.incentivationHeadline ?: ""
        }
        val subline = if (promotionListItem?.isNotEmpty() == true) {
            promotionListItem[0].incentivationSubline
        } else {
            digitalShop.incentivation?.incentivationSubline ?: ""
        }
        val hasSubline = subline?.isNotBlank()
        val hasHeadline = headline.isNotBlank()
        val partnerDisplayName = digitalShop.partner.partnerDisplayName
        /**
         * A null description becomes an empty string, so this field is never null.
         */
        val description = digitalShop.description ?: ""
    }
}
