/*
 * Each get() makes a new view model and a new observable, and wires them together before
 * returning, so bind() finds an observable in place.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item

import dagger.internal.Factory
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import javax.inject.Provider

/**
 * Builds AccountBalanceDetailItemViewModel and attaches a new observable.
 */
class AccountBalanceDetailItemViewModel_Factory(
    val resourceHelperProvider: Provider<ResourceHelper>,
    val accountBalanceConfigProvider: Provider<RuntimeConfig<AccountBalanceConfig>>,
    val observableProvider: Provider<AccountBalanceDetailItemViewModelObservable>
) : Factory<AccountBalanceDetailItemViewModel> {

    override fun get(): AccountBalanceDetailItemViewModel =
        AccountBalanceDetailItemViewModel(resourceHelperProvider.get(), accountBalanceConfigProvider.get()).apply {
            // The view model's onPropertyChangedCallback is registered on the observable, so it
            // hears each property the observable notifies.
            observable = observableProvider.get().apply { addOnPropertyChangedCallback(onPropertyChangedCallback) }
        }

}
