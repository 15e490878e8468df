/*
 * Supplies a RecyclerView with CategoryListItem cells. Callers assign categories, and each bind
 * wraps the item in a CategorySliderEntity that the data-binding layout reads. Clicks go from the
 * entity's onClick to onlineShoppingViewModel.onCategoryClicked. Each holder's image is fixed to
 * an itemSize by itemSize square when the holder is created.
 */
package de.jaltavo.app.onlineshopping.ui.home

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingCategorySliderItemBinding
import de.jaltavo.core.api.data.CategoryListItem
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.network.UrlBuilder
import mx.payback.client.android.R

class CategorySliderAdapter(
    private val resourceHelper: ResourceHelper,
    private val itemSize: Int,
    private val onlineShoppingViewModel: OnlineShoppingViewModel,
    private val urlBuilder: UrlBuilder
) : RecyclerView.Adapter<CategorySliderAdapter.ViewHolder>() {

    class ViewHolder(
        resourceHelper: ResourceHelper,
        private val binding: OnlineShoppingCategorySliderItemBinding,
        private val onClick: (String) -> Unit,
        itemSize: Int,
        private val urlBuilder: UrlBuilder
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Sets a fresh square LayoutParams once per holder. Recycling keeps it, so every bound
            // cell shares the same image size.
            binding.image.layoutParams = ConstraintLayout.LayoutParams(itemSize, itemSize)
        }

        fun bind(categoryListItem: CategoryListItem) {
            // A new entity is built on every bind, so a recycled holder never keeps the previous
            // item's drawables, URL or category.
            binding.sliderEntity = CategorySliderEntity(
                binding.root.context,
                categoryListItem,
                onClick,
                urlBuilder
            )
            // Applies the binding now, not on the next frame, so a recycled view does not briefly
            // show the old item's data.
            binding.executePendingBindings()
        }
    }

    /**
     * Delegated to MediaSessionCompat.diffedItems, which is given this adapter and starts from an
     * empty list. getItemCount is 0 until categories are assigned.
     */
    var categories: List<CategoryListItem> by MediaSessionCompat.diffedItems(this, emptyList<CategoryListItem>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        val binding = OnlineShoppingCategorySliderItemBinding.inflate(
            inflater,
            parent,
            false
        )
        return ViewHolder(
            resourceHelper,
            binding,
            onlineShoppingViewModel::onCategoryClicked,
            itemSize,
            urlBuilder
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            categories[position]
        )
    }

    override fun getItemCount() = categories.size
}
