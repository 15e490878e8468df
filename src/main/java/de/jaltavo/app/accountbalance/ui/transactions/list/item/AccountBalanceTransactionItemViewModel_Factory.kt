/*
 * Builds a transaction row view model by passing three provider results to its constructor, then
 * setting its observable field from a fourth provider. The observable is only attached after
 * construction, so it is not yet set while the constructor runs.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item

import dagger.internal.Factory
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.network.UrlBuilder
import javax.inject.Provider

class AccountBalanceTransactionItemViewModel_Factory(
    val urlBuilderProvider: Provider<UrlBuilder>,
    val resourceHelperProvider: Provider<ResourceHelper>,
    val configProvider: Provider<RuntimeConfig<AccountBalanceConfig>>,
    val observableProvider: Provider<AccountBalanceTransactionItemViewModelObservable>
) : Factory<AccountBalanceTransactionItemViewModel> {

    override fun get(): AccountBalanceTransactionItemViewModel {
        val instance = AccountBalanceTransactionItemViewModel(urlBuilderProvider.get(), resourceHelperProvider.get(), configProvider.get())

        injectObservable(instance)
        return instance
    }

    private fun injectObservable(instance: AccountBalanceTransactionItemViewModel) {
        val observable = observableProvider.get()
        instance.observable = observable
        // Registering the view model's callback lets it react when properties of this observable
        // change.
        observable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
    }
}
