/*
 * Wraps the special-offers title binding for a RecyclerView row. Its Entity reads the shop's
 * voucher list to choose a singular or plural title that includes the partner name, and to decide
 * whether the row is shown.
 */
package de.jaltavo.app.onlineshopping.ui.detail.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailSpecialOffersTitleItemBinding
import de.jaltavo.core.api.data.DigitalShop
import de.jaltavo.core.common.internal.util.ResourceHelper
import mx.payback.client.android.R

internal class SpecialOffersTitleViewHolder(
    val binding: OnlineShoppingDetailSpecialOffersTitleItemBinding,
    resourceHelper: ResourceHelper
) : RecyclerView.ViewHolder(binding.root) {

    data class Entity(
        val digitalShop: DigitalShop,
        val resourceHelper: ResourceHelper
    ) {
        /**
         * Only a list of exactly one voucher takes the singular string; a null list compares
         * false, so null, empty and longer lists all take the plural form.
         */
        val title = when (digitalShop.voucherListItem?.size == 1) {
            true -> resourceHelper.getString(
                R.string.onlineshopping_deal_indicator_single,
                digitalShop.partner.partnerDisplayName
            )
            else -> resourceHelper.getString(
                R.string.onlineshopping_deal_indicator_several,
                digitalShop.partner.partnerDisplayName
            )
        }
        /**
         * A null or empty voucher list hides the row with GONE, so the plural title computed for
         * those cases is never visible.
         */
        val visibility = if (digitalShop.voucherListItem?.isNotEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
