/*
 * Each get() builds a view model with no dependencies and attaches a fresh observable, registering
 * the view model's callback on it.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item

import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds AccountBalanceLegendItemViewModel and attaches a new observable.
 */
class AccountBalanceLegendItemViewModel_Factory(
    val observableProvider: Provider<AccountBalanceLegendItemViewModelObservable>
) : Factory<AccountBalanceLegendItemViewModel> {

    override fun get(): AccountBalanceLegendItemViewModel =
        AccountBalanceLegendItemViewModel().apply {
            // This is done before returning, so the adapter can write to the observable at once.
            observable = observableProvider.get().apply { addOnPropertyChangedCallback(onPropertyChangedCallback) }
        }

}
