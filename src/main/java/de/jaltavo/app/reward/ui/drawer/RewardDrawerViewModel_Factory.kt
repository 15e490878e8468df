/*
 * Builds RewardDrawerViewModel from four providers, each read once for every get. The observable
 * is attached afterwards, not passed to the constructor.
 */
package de.jaltavo.app.reward.ui.drawer

import dagger.internal.Factory
import de.jaltavo.app.reward.interactor.GetRewardInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

/**
 * Builds RewardDrawerViewModel from injected providers and attaches its observable.
 */
class RewardDrawerViewModel_Factory(
    val getAccountBalanceInteractorProvider: Provider<GetAccountBalanceInteractor>,
    val getRewardInteractorProvider: Provider<GetRewardInteractor>,
    val trackerDelegateProvider: Provider<TrackerDelegate>,
    val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
    val observableProvider: Provider<RewardDrawerViewModelObservable>
) : Factory<RewardDrawerViewModel> {

    /**
     * The constructor arguments follow the view model's parameter order, and every get returns a
     * new view model.
     */
    override fun get(): RewardDrawerViewModel =
        RewardDrawerViewModel(
            getAccountBalanceInteractorProvider.get(),
            getRewardInteractorProvider.get(),
            trackerDelegateProvider.get(),
            restApiErrorHandlerProvider.get()
        ).apply {
            // The observable has to be in place before onInitialized runs, because that method
            // writes balances and texts into it. Registering onPropertyChangedCallback here makes
            // those writes go through the view model.
            observable = observableProvider.get().apply { addOnPropertyChangedCallback(onPropertyChangedCallback) }
        }

}
