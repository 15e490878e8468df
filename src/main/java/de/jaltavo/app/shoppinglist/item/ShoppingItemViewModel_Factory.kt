/*
 * Factory that builds a ShoppingItemViewModel from its providers and attaches the observable
 * afterwards.
 */
package de.jaltavo.app.shoppinglist.item

import dagger.internal.Factory

import de.jaltavo.app.shoppinglist.ui.ShoppingListTrackingHelper
import de.jaltavo.core.android.BaseViewModel

import javax.inject.Provider

class ShoppingItemViewModel_Factory(
        private val repositoryProvider: Provider<ShoppingItemRepository>,
        private val trackingHelperProvider: Provider<ShoppingListTrackingHelper>,
        private val observableProvider: Provider<ShoppingItemViewModelObservable>
)
    : Factory<BaseViewModel<ShoppingItemViewModelObservable>> {

    override fun get() =
            ShoppingItemViewModel(
                    repositoryProvider.get(),
                    trackingHelperProvider.get()
            ).apply {
                // The observable is not a constructor argument, so it is set here after
                // construction and the view model's onPropertyChangedCallback is registered on it;
                // each get() asks all three providers again.
                observable = observableProvider.get().apply {
                    addOnPropertyChangedCallback(onPropertyChangedCallback)
                }
            }
}
