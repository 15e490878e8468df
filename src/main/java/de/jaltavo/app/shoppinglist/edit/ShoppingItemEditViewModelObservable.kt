/*
 * Holds the two bindable properties the edit dialog and ShoppingItemEditViewModel share: the
 * edited text, starting empty, and the last button action, starting null. The dialog writes
 * viewAction, and the view model reads both and writes text.
 */
package de.jaltavo.app.shoppinglist.edit

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

/**
 * The text being edited and the action the dialog asked for.
 */
class ShoppingItemEditViewModelObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var text: String by MediaSessionCompat.bindable(this, "", 214, intArrayOf(215), false, null, 24)

    @get:Bindable
    var viewAction: ViewAction? by MediaSessionCompat.bindable(this, null, 235, intArrayOf(), false, null, 24)

    enum class ViewAction {
        POSITIVE_ACTION,
        NEGATIVE_ACTION
    }
}
