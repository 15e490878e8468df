/*
 * Creates the header view model for Dagger. The config and resource helper providers feed the
 * constructor. Then the observable provider's instance is set as the view model's observable and
 * subscribed to with the view model's property-changed callback before the view model is returned.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item

import dagger.internal.Factory
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import javax.inject.Provider

class AccountBalanceTransactionItemHeaderViewModel_Factory(
        private val accountBalanceConfig: Provider<RuntimeConfig<AccountBalanceConfig>>,
        private val resourceHelper: Provider<ResourceHelper>,
        private val observable: Provider<AccountBalanceTransactionItemHeaderViewModelObservable>) :
        Factory<AccountBalanceTransactionItemHeaderViewModel> {

    override fun get(): AccountBalanceTransactionItemHeaderViewModel {
        // Arguments are passed by position, so their order must follow the constructor's.
        val viewModel = AccountBalanceTransactionItemHeaderViewModel(
                accountBalanceConfig.get(), resourceHelper.get())
        val viewModelObservable = observable.get()
        viewModel.observable = viewModelObservable
        viewModelObservable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)
        return viewModel
    }

}
