/*
 * Holds the four bindable values of a tile, each with a start value that bind replaces.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import mx.payback.client.android.BR
import mx.payback.client.android.R

/**
 * What one tile of the balance grid shows.
 */
class AccountBalanceDetailItemViewModelObservable : BaseObservable() {

    /**
     * Starts as null, like the content description.
     */
    @get:Bindable
    var text by MediaSessionCompat.bindable<String?>(this, null, BR.text, IntArray(0), false, null, 24)

    /**
     * Starts at 0 until bind sets the item's image.
     */
    @get:Bindable
    var imageResourceId by MediaSessionCompat.bindable(this, 0, BR.imageResourceId, IntArray(0), false, null, 24)

    @get:Bindable
    var imageContentDescription by MediaSessionCompat.bindable<String?>(this, null, BR.imageContentDescription, IntArray(0), false, null, 24)

    /**
     * Holds a theme attribute id, not a color, and starts at colorSurface.
     */
    @get:Bindable
    var tileBackgroundColorAttr by MediaSessionCompat.bindable(this, R.attr.colorSurface, BR.tileBackgroundColorAttr, IntArray(0), false, null, 24)
}
