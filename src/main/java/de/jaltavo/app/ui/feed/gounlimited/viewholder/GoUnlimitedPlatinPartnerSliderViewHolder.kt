/*
 * Shows the platin partners as a horizontally scrolling row inside the outer feed list. The
 * constructor wires the inner RecyclerView once, with a spacing decoration, a horizontal layout
 * manager and a slider adapter. bind then only hands each new slider's item list to that adapter.
 */
package de.jaltavo.app.ui.feed.gounlimited.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.databinding.GoUnlimitedPartnerSliderBinding
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModel
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPlatinPartnerDecoration
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPlatinPartnerSliderAdapter
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerItem
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.network.UrlBuilder

/**
 * View holder that contains a slider with PLATIN partners
 */
internal class GoUnlimitedPlatinPartnerSliderViewHolder(
    private val binding: GoUnlimitedPartnerSliderBinding,
    resourceHelper: ResourceHelper,
    recyclerViewWidth: Int,
    platinPartnerViewModel: GoUnlimitedPartnerViewModel,
    urlBuilder: UrlBuilder
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter is lazy, but init reads it right away, so it is built when the holder is
     * constructed.
     */
    private val adapter: GoUnlimitedPlatinPartnerSliderAdapter by lazy {
        GoUnlimitedPlatinPartnerSliderAdapter(
            platinPartnerViewModel,
            urlBuilder,
            recyclerViewWidth
        )
    }

    init {
        binding.goUnlimitedPlatinPartnerSlider.addItemDecoration(GoUnlimitedPlatinPartnerDecoration(resourceHelper))
        // The row scrolls horizontally and is not reversed.
        binding.goUnlimitedPlatinPartnerSlider.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.goUnlimitedPlatinPartnerSlider.adapter = adapter
    }

    /** Shows the slider's platin partners. */
    fun bind(slider: GoUnlimitedPartnerItem.PlatinPartnerSlider) {
        // Binding only replaces the adapter's items; the decoration and layout manager stay as set
        // in init.
        adapter.items = slider.platinPartnerListItems
    }
}
