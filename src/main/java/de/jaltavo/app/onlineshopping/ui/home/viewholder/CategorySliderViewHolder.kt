/*
 * Renders a category slider row as a nested horizontal RecyclerView. The row holds one
 * CategorySliderAdapter built from the view model, URL builder, resource helper and item size. The
 * layout is set up once per holder, and bind only swaps the adapter's category list.
 */
package de.jaltavo.app.onlineshopping.ui.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingCategorySliderBinding
import de.jaltavo.app.onlineshopping.ui.home.CategorySliderAdapter
import de.jaltavo.app.onlineshopping.ui.home.CategorySliderDecoration
import de.jaltavo.app.onlineshopping.ui.home.OnlineShoppingViewModel
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.network.UrlBuilder

public class CategorySliderViewHolder(
    public val binding: OnlineShoppingCategorySliderBinding,
    resourceHelper: ResourceHelper,
    itemSize: Int,
    categorySliderDecoration: CategorySliderDecoration,
    onlineShoppingViewModel: OnlineShoppingViewModel,
    urlBuilder: UrlBuilder
) : RecyclerView.ViewHolder(binding.getRoot()) {
    public val adapter: CategorySliderAdapter = CategorySliderAdapter(resourceHelper, itemSize, onlineShoppingViewModel, urlBuilder)

    /**
     * Runs once per holder, so rebinding a recycled holder never stacks a second decoration.
     */
    init {
        binding.recycler.addItemDecoration(categorySliderDecoration)
        // Orientation 0 is horizontal, and false keeps the normal item order.
        binding.recycler.setLayoutManager(LinearLayoutManager(binding.getRoot().getContext(), 0, false))
        binding.recycler.setAdapter(adapter)
    }

    /** Shows the categories of the slider item. */
    public fun bind(item: OnlineShoppingHomeItem.CategorySlider) {
        // Replaces the whole list on each bind rather than merging it with the previous slider's
        // categories.
        adapter.categories = item.categoryListItems
    }
}
