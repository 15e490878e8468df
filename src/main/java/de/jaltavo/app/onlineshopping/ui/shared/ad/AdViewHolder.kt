/*
 * Places one ad view into a list row: the view is created from the config once per holder and
 * added to the row's container at construction, and each bind fills it with an ad and records that
 * pairing in the composite ad view's map.
 */
package de.jaltavo.app.onlineshopping.ui.shared.ad

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingItemContainerBinding
import de.jaltavo.core.ad.AdInfo
import de.jaltavo.core.ad.CompositeAdView
import de.jaltavo.core.android.widget.SharedView

class AdViewHolder(binding: OnlineShoppingItemContainerBinding, onlineShoppingConfig: OnlineShoppingConfig, private val compositeAdView: CompositeAdView) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder, so a recycled row reuses this view and only its content changes on
     * bind.
     */
    private val sharedView = onlineShoppingConfig.getAdView(binding.root.context)

    init {
        binding.container.addView(sharedView)
    }

    fun bind(adInfo: AdInfo) {
        sharedView.bind(adInfo)
        // Overwrites the earlier entry for this view, so the map keeps only the ad currently shown
        // in it.
        compositeAdView.adInfoByView[sharedView] = adInfo
    }
}
