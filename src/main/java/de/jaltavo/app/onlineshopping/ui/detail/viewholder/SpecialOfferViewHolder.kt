/*
 * Wraps the special-offer item binding for a RecyclerView row; its Entity pairs a voucher with a
 * click callback that receives a voucher id.
 */
package de.jaltavo.app.onlineshopping.ui.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailSpecialOfferItemBinding
import de.jaltavo.core.api.data.VoucherContentType

internal class SpecialOfferViewHolder(
    val binding: OnlineShoppingDetailSpecialOfferItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    data class Entity(
        val voucher: VoucherContentType,
        val onClick: (voucherId: String) -> Unit
    )
}
