/*
 * Creates AccountBalanceDetailViewModel instances for dagger from one provider per dependency. It
 * then completes each one by attaching an observable that the constructor does not take.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails

import dagger.internal.Factory
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.app.accountbalance.interactors.ConvertAccountBalanceDetailItemsInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class AccountBalanceDetailViewModel_Factory(
    private val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
    private val accountBalanceConfigProvider: Provider<RuntimeConfig<AccountBalanceConfig>>,
    private val getAccountBalanceInteractorProvider: Provider<GetAccountBalanceInteractor>,
    private val convertInteractorProvider: Provider<ConvertAccountBalanceDetailItemsInteractor>,
    private val resourceHelperProvider: Provider<ResourceHelper>,
    private val trackerDelegateProvider: Provider<TrackerDelegate>,
    private val observableProvider: Provider<AccountBalanceDetailViewModelObservable>
) : Factory<AccountBalanceDetailViewModel> {

    /**
     * Each call constructs a new view model and asks every provider for its value again.
     */
    override fun get(): AccountBalanceDetailViewModel {
        return AccountBalanceDetailViewModel(
            restApiErrorHandler = restApiErrorHandlerProvider.get(),
            accountBalanceConfig = accountBalanceConfigProvider.get(),
            getAccountBalanceInteractor = getAccountBalanceInteractorProvider.get(),
            convertAccountBalanceDetailItemsInteractor = convertInteractorProvider.get(),
            resourceHelper = resourceHelperProvider.get(),
            trackerDelegate = trackerDelegateProvider.get()
        ).apply {
            // onInitialized writes to observable, so the view model needs this assignment before
            // it starts. The view model's own onPropertyChangedCallback is registered on the new
            // observable so that it receives property changes from it.
            observable = observableProvider.get().apply {
                addOnPropertyChangedCallback(onPropertyChangedCallback)
            }
        }
    }
}
