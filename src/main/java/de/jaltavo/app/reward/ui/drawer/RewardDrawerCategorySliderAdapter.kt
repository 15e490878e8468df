/*
 * Binds slider categories into a RecyclerView whose rows all share one width. Each new row is
 * forced to itemWidth and gets a fresh item view model from viewModelFactory. Each bind writes the
 * category into that view model's observable and wires a click that pushes the category's
 * targetUrl into stringEvent. categories starts empty and is reassigned through the diffedItems
 * delegate tied to this adapter.
 */
package de.jaltavo.app.reward.ui.drawer

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.reward.databinding.RewardDrawerCategorySliderItemBinding
import de.jaltavo.core.android.ViewModelFactory
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import mx.payback.client.android.R

/**
 * The reward drawer's category slider, items [itemWidth] wide; a tap on a category sends its
 * target URL.
 */
class RewardDrawerCategorySliderAdapter(
    private val viewModelFactory: ViewModelFactory,
    private val stringEvent: SingleLiveEvent<String>,
    private val itemWidth: Int
) : RecyclerView.Adapter<RewardDrawerCategorySliderAdapter.ViewHolder>() {

    data class SliderCategory(@JvmField val imageUrl: String, @JvmField val name: String, @JvmField val targetUrl: String)

    class ViewHolder(val binding: RewardDrawerCategorySliderItemBinding) : RecyclerView.ViewHolder(binding.root)

    var categories: List<SliderCategory> by MediaSessionCompat.diffedItems(this, emptyList<SliderCategory>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RewardDrawerCategorySliderItemBinding>(
            LayoutInflater.from(parent.context), R.layout.reward_drawer_category_slider_item, parent, false
        )
        /**
         * The row is inflated with the parent but not attached, so its layoutParams already exist.
         * With itemWidth 300, for example, every category is 300 px wide, whatever width the
         * layout file gives.
         */
        binding.root.layoutParams.width = itemWidth
        binding.setViewModel(viewModelFactory.create(RewardDrawerCategorySliderItemViewModel::class.java))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        // A recycled holder keeps the view model it got at creation, and only sliderCategory is
        // replaced. checkNotNull throws if the binding has no view model.
        checkNotNull(holder.binding.viewModel).observable.sliderCategory = category
        // The listener captures this category, replacing the one from the holder's previous bind.
        holder.binding.container.setOnClickListener { stringEvent.setValue(category.targetUrl) }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = categories.size
}
