/*
 * Bindable state shared by the detail view model and its layout: the loaded shop and a loading
 * flag. Each notifies its own data binding field id when set.
 */
package de.jaltavo.app.onlineshopping.ui.detail

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import de.jaltavo.core.api.data.DigitalShop
import javax.inject.Inject

class OnlineShoppingDetailViewModelObservable @Inject constructor() : BaseObservable() {
   // 61 and 118 are the data binding field ids notified on change
   @get:Bindable
   var digitalShopDetails: DigitalShop? by MediaSessionCompat.bindable<DigitalShop?>(this, null, 61, IntArray(0), false, null, 24)

   @get:Bindable
   var loading: Boolean by MediaSessionCompat.bindable(this, false, 118, IntArray(0), false, null, 24)
}
