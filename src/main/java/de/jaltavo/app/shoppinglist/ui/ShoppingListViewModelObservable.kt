/*
 * Holds the shopping list screen state shared by the view model and its observers: the raw item
 * list, the payload built from it, the show-done flag, the new item text and the keyboard request.
 */
package de.jaltavo.app.shoppinglist.ui

import android.support.v4.media.session.MediaSessionCompat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

import javax.inject.Inject

class ShoppingListViewModelObservable @Inject constructor() : BaseObservable() {

    var shoppingListItems: List<ShoppingItemEntity>? = null
    /**
     * Starts as true, and ShoppingItemsObserver passes its current value into every new payload.
     */
    @get:Bindable
    var isShowShoppingItemsDone: Boolean by MediaSessionCompat.bindable(this, true, 190, IntArray(0), false, null, 24)
    @get:Bindable
    var shoppingListPayload: ShoppingListPayload by MediaSessionCompat.bindable(this, ShoppingListPayload(), 180, IntArray(0), false, null, 24)
    var newShoppingItemText: CharSequence? by MediaSessionCompat.bindable(this, null, 129, IntArray(0), true, null, 16)
    var showSoftKeyboard: Boolean by MediaSessionCompat.bindable(this, false, 191, IntArray(0), false, null, 24)

}
