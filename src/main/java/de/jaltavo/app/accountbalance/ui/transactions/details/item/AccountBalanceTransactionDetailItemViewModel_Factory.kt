/*
 * Builds a transaction detail item view model from injected providers. Each get() pulls one value
 * from each provider and constructs the view model. It then hands the observable to the
 * BaseViewModel members injector, so the instance is complete only when get() returns.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details.item

import dagger.internal.Factory
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.core.android.BaseViewModel_MembersInjector
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import javax.inject.Provider

class AccountBalanceTransactionDetailItemViewModel_Factory(
	resourceHelperProvider : Provider<ResourceHelper>,
	configProvider : Provider<RuntimeConfig<AccountBalanceConfig>>,
	observableProvider : Provider<AccountBalanceTransactionDetailItemViewModelObservable>
) : Factory<AccountBalanceTransactionDetailItemViewModel> {

	private val resourceHelperProvider : Provider<ResourceHelper>

	private val configProvider : Provider<RuntimeConfig<AccountBalanceConfig>>

	private val observableProvider : Provider<AccountBalanceTransactionDetailItemViewModelObservable>
	override fun get() : AccountBalanceTransactionDetailItemViewModel {
		val instance = AccountBalanceTransactionDetailItemViewModel(resourceHelperProvider.get(), configProvider.get())
		// The observable is injected after construction, so nothing in the view model's
		// constructor or initializers can use it.
		BaseViewModel_MembersInjector.injectObservable(instance, observableProvider.get())
		return instance
	}

	/**
	 * Copies the constructor arguments into the private provider fields that get() reads.
	 */
	init {
		this.resourceHelperProvider = resourceHelperProvider
		this.configProvider = configProvider
		this.observableProvider = observableProvider
	}
}
