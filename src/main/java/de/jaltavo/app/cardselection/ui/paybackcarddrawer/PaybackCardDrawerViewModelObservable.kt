/*
 * Holds the card number as a data-binding property. The drawer view model sets it once the number
 * loads, and layouts bound to it then update.
 */
package de.jaltavo.app.cardselection.ui.paybackcarddrawer

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import javax.inject.Inject

class PaybackCardDrawerViewModelObservable @Inject constructor() : BaseObservable() {
	// initial value and data binding property id
	var cardNumber: String by MediaSessionCompat.bindable(this, "", 37, intArrayOf(), false, null, 24)
}
