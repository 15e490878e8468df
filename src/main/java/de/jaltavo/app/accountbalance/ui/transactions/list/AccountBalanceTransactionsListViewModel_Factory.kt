/*
 * Builds the transactions list view model for Dagger from eight providers: seven supply the
 * constructor arguments, and the eighth supplies an observable that is attached to the view model
 * before it is returned. Each call to get() asks every provider once.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list

import dagger.internal.Factory
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.app.accountbalance.interactors.GetAccountBalanceTransactionsInteractor
import de.jaltavo.app.accountbalance.interactors.InvalidateGetAccountTransactionsCacheInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class AccountBalanceTransactionsListViewModel_Factory(
        private val transactionsInteractor: Provider<GetAccountBalanceTransactionsInteractor>,
        private val cacheInvalidationInteractor: Provider<InvalidateGetAccountTransactionsCacheInteractor>,
        private val accountBalanceInteractor: Provider<GetAccountBalanceInteractor>,
        private val runtimeConfig: Provider<RuntimeConfig<AccountBalanceConfig>>,
        private val restApiErrorHandler: Provider<RestApiErrorHandler>,
        private val trackerDelegate: Provider<TrackerDelegate>,
        private val resourceHelper: Provider<ResourceHelper>,
        private val observable: Provider<AccountBalanceTransactionsListViewModelObservable>) :
        Factory<AccountBalanceTransactionsListViewModel> {

    override fun get(): AccountBalanceTransactionsListViewModel {
        // Arguments are passed by position, so the order of these provider calls must match the
        // order of the constructor's parameters.
        val viewModel = AccountBalanceTransactionsListViewModel(transactionsInteractor.get(), cacheInvalidationInteractor.get(),
                accountBalanceInteractor.get(), runtimeConfig.get(),
                restApiErrorHandler.get(), trackerDelegate.get(),
                resourceHelper.get())
        val viewModelObservable = observable.get()
        // The observable is assigned here, so callers receive a view model whose observable is
        // already in place.
        viewModel.observable = viewModelObservable
        // Registers the view model's own callback on the observable, so property changes raised by
        // the observable are delivered back to that same view model.
        viewModelObservable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)
        return viewModel
    }
}
