/*
 * Holds the data-binding state of one item row: the bound item, whether its edit view is shown,
 * and a done flag derived from the item.
 */
package de.jaltavo.app.shoppinglist.item

import android.support.v4.media.session.MediaSessionCompat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus
import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

import javax.inject.Inject

class ShoppingItemViewModelObservable @Inject constructor() : BaseObservable() {

    // Property delegates keyed by data-binding field ids, followed by the ids of dependent fields
    @get:Bindable
    var shoppingItem: ShoppingItemEntity? by MediaSessionCompat.bindable(this, null, 176, intArrayOf(178, 179), false, null, 24)
    var showEditShoppingItem: Boolean by MediaSessionCompat.bindable(this, false, 182, intArrayOf(), false, null, 24)

    /**
     * Computed on each read with no backing field, so it is false while no item is bound.
     */
    val isDone: Boolean
        @Bindable get() = shoppingItem?.status == ShoppingItemStatus.DONE
}
