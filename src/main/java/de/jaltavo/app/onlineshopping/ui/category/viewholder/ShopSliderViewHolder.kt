/*
 * Wraps a ShopSliderView in a list row and reports slider errors through the onError callback
 * passed in. Its Entity carries the category short name for the row.
 */
package de.jaltavo.app.onlineshopping.ui.category.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingItemContainerBinding
import de.jaltavo.app.onlineshopping.ui.widget.shopslider.ShopSliderView
import mx.payback.client.android.R

class ShopSliderViewHolder(binding: OnlineShoppingItemContainerBinding, onError: (Throwable) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    val shopSliderView: ShopSliderView

    init {
        // The slider is built in code and appended to the binding's container, so the inflated
        // layout supplies only the empty container.
        shopSliderView = ShopSliderView(binding.root.context, R.dimen.ds_spacing_02, onError = onError).also { view ->
            binding.container.addView(view)
        }
    }

    data class Entity(val categoryShortName: String)
}
