/*
 * Holds the card screen's display state as data-binding fields that the view model writes: the
 * alias number, background images, barcode text and bitmap, and the enabled and progress flags.
 * Each property is delegated to MediaSessionCompat.bindable with this observable, a start value
 * and its BR id. Only cardAliasNumber carries @get:Bindable.
 */
package de.jaltavo.app.cardselection.ui.paybackcard

import android.graphics.Bitmap
import android.support.v4.media.session.MediaSessionCompat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.jaltavo.core.api.data.Image

import javax.inject.Inject

import mx.payback.client.android.BR

class PaybackCardSelectionViewModelObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var cardAliasNumber: String? by MediaSessionCompat
        .bindable(this, null, BR.cardAliasNumber, intArrayOf(36), false, null)

    var backgroundImages: List<Image>? by MediaSessionCompat
        .bindable(this, null, BR.backgroundImages, intArrayOf(), false, null)

    var barCodeText: String? by MediaSessionCompat
        .bindable(this, null, BR.barCodeText, intArrayOf(), false, null)

    /**
     * Starts as false and passes BR.barCodeText in its id array.
     */
    var barCodeEnabled: Boolean by MediaSessionCompat
        .bindable(this, false, BR.barCodeEnabled, intArrayOf(BR.barCodeText), false, null)

    var showProgress: Boolean by MediaSessionCompat
        .bindable(this, false, BR.showProgress, intArrayOf(), false, null)

    var barCodeBitmap: Bitmap? by MediaSessionCompat
        .bindable(this, null, BR.barCodeBitmap, intArrayOf(), false, null)
}
