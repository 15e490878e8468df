/*
 * Shows a coupon slider inside a list row, building the slider view from the config only when the
 * config differs from the last one bound, so rebinding with the same config leaves the existing
 * view in place.
 */
package de.jaltavo.app.onlineshopping.ui.shared.couponslider

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingItemContainerBinding

class CouponSliderViewHolder(private val binding: OnlineShoppingItemContainerBinding): RecyclerView.ViewHolder(binding.root) {
    private var currentConfig: OnlineShoppingConfig? = null

    fun bind(onlineShoppingConfig: OnlineShoppingConfig, couponSliderConfig: OnlineShoppingConfig.CouponSliderViewConfig) {
        // Uses the config's equality; a changed slider config alone does not trigger a rebuild
        // while the main config stays equal.
        if (currentConfig != onlineShoppingConfig) {
            currentConfig = onlineShoppingConfig
            val sharedView = onlineShoppingConfig.getCouponSliderView(binding.root.context, couponSliderConfig)
            // Clears the previous slider so the container never holds two of them after a config
            // change.
            binding.container.removeAllViews()
            binding.container.addView(sharedView)
        }
    }
}
