package de.jaltavo.app.onlineshopping.ui.detail

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import de.jaltavo.core.api.data.DigitalShop
import javax.inject.Inject

/**
 * Binding state for the detail screen. It starts with no shop details and loading off until the
 * view model sets them.
 */
class OnlineShoppingDetailViewModelObservable @Inject constructor() : BaseObservable() {
   // 61 and 118 are the data binding field ids notified on change
   @get:Bindable
   var digitalShopDetails: DigitalShop? by bindable<DigitalShop?>(null, 61)

   @get:Bindable
   var loading: Boolean by bindable(false, 118)
}
