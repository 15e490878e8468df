/*
 * Binds banner pages into a RecyclerView. Each new row gets a fresh item view model from
 * viewModelFactory. Each bind writes the page into that view model's observable and wires a click
 * that pushes the page's targetUrl into stringEvent. pages starts empty and is reassigned through
 * the diffedItems delegate tied to this adapter.
 */
package de.jaltavo.app.reward.ui.drawer

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.reward.databinding.RewardDrawerBannerSliderItemBinding
import de.jaltavo.core.android.ViewModelFactory
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import mx.payback.client.android.R

/**
 * The pages of the reward drawer's banner slider; a tap on a banner sends its target URL.
 */
class RewardDrawerBannerSliderAdapter(
    private val viewModelFactory: ViewModelFactory,
    private val stringEvent: SingleLiveEvent<String>
) : RecyclerView.Adapter<RewardDrawerBannerSliderAdapter.ViewHolder>() {

    data class SliderPage(@JvmField val imageUrl: String, @JvmField val targetUrl: String)

    class ViewHolder(val binding: RewardDrawerBannerSliderItemBinding) : RecyclerView.ViewHolder(binding.root)

    var pages: List<SliderPage> by MediaSessionCompat.diffedItems(this, emptyList<SliderPage>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RewardDrawerBannerSliderItemBinding>(LayoutInflater.from(parent.context), R.layout.reward_drawer_banner_slider_item, parent, false)
        binding.setViewModel(viewModelFactory.create(RewardDrawerBannerSliderItemViewModel::class.java))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val page = pages[position]
        // The view model is attached only in onCreateViewHolder, so a recycled holder keeps it and
        // only sliderPage changes. checkNotNull throws if the binding has no view model.
        checkNotNull(holder.binding.viewModel).observable.sliderPage = page
        // The new listener replaces the one from the holder's previous bind, so a tap always sends
        // the URL of the page shown now.
        holder.binding.container.setOnClickListener { stringEvent.setValue(page.targetUrl) }
        // Applies the new page to the views right away instead of on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = pages.size
}
