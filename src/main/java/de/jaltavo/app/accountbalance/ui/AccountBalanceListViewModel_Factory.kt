/*
 * Builds an AccountBalanceListViewModel on each get() call: it passes a fresh config from
 * configProvider to the constructor, then injects the observable from observableProvider before
 * returning the view model.
 */
package de.jaltavo.app.accountbalance.ui

import dagger.internal.Factory
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.core.config.RuntimeConfig
import javax.inject.Provider

class AccountBalanceListViewModel_Factory(
    val configProvider: Provider<RuntimeConfig<AccountBalanceConfig>>,
    val observableProvider: Provider<AccountBalanceListViewModelObservable>
) : Factory<AccountBalanceListViewModel> {
  override fun get(): AccountBalanceListViewModel {
    val viewModel = AccountBalanceListViewModel(configProvider.get())
    viewModel.injectObservable(observableProvider.get())
    return viewModel
  }
}
