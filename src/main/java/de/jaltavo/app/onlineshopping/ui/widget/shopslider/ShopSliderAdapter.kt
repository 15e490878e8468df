/*
 * Drives a horizontal shop slider that mixes shop tiles with a "more" button. The items list holds
 * sealed ShopSliderItem values, and each item's Type supplies the view type. onCreateViewHolder
 * maps that int back to a Type to inflate the matching holder, and onBindViewHolder casts the
 * holder by item subclass, so the type mapping and the casts must stay in step. Replacing items
 * redraws the whole list.
 */
package de.jaltavo.app.onlineshopping.ui.widget.shopslider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingMoreItemBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingShopItemBinding
import de.jaltavo.app.onlineshopping.ui.shared.shop.ShopViewHolder
import de.jaltavo.app.onlineshopping.ui.widget.shopslider.viewholder.MoreViewHolder
import de.jaltavo.core.api.data.DigitalShopListItem
import de.jaltavo.core.network.UrlBuilder
import kotlin.properties.Delegates

class ShopSliderAdapter(private val urlBuilder: UrlBuilder, private val onClick: (DigitalShopListItem) -> Unit, private val itemSize: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every assignment notifies a full data change, even when the new list equals the old one.
     */
    var items by Delegates.observable(emptyList<ShopSliderItem>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because SHOP_TILE items get ShopViewHolder and MORE_BUTTON items get
        // MoreViewHolder in onCreateViewHolder.
        when(val item = items[position]) {
            is ShopSliderItem.ShopTile -> (holder as ShopViewHolder).bind(ShopViewHolder.Entity(urlBuilder, item.digitalShop, onClick))
            is ShopSliderItem.MoreButton -> (holder as MoreViewHolder).bind(MoreViewHolder.Entity(item.moreButton.text, item.moreButton.onClick))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(ShopSliderItem.Type.values().first { it.viewType == viewType }) {
            ShopSliderItem.Type.SHOP_TILE -> ShopViewHolder(OnlineShoppingShopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemSize)
            ShopSliderItem.Type.MORE_BUTTON -> MoreViewHolder(OnlineShoppingMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemSize)
        }

    /**
     * Sealed, so the when in onBindViewHolder needs no else branch.
     */
    sealed class ShopSliderItem() {
        abstract val type: Type

        data class ShopTile(val digitalShop: DigitalShopListItem) : ShopSliderItem() {
            override val type: Type = Type.SHOP_TILE
        }

        data class MoreButton(val moreButton: ShopSliderView.MoreButton) : ShopSliderItem() {
            override val type: Type = Type.MORE_BUTTON
        }

        /**
         * The viewType values must be distinct, since onCreateViewHolder picks the first match.
         */
        enum class Type(val viewType: Int) {
            SHOP_TILE(1),
            MORE_BUTTON(2)
        }
    }

}
