/*
 * Builds MapSectionViewModel for dependency injection. Each get call pulls a value from every
 * provider, constructs the view model and then wires its observable. The observable is not a
 * constructor argument, so it is assigned after construction and the view model's property-change
 * callback is registered on it.
 */
package de.jaltavo.app.ui.coupons.detail

import dagger.internal.Factory

import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.interactor.GetBranchesInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.user.UserManager
import de.jaltavo.coupon.CouponLegacyConfig

import javax.inject.Provider

/**
 * Holds one provider per constructor parameter, in constructor order, plus one extra provider for
 * the observable.
 */
class MapSectionViewModel_Factory(private val configProvider: Provider<RuntimeConfig<CouponLegacyConfig>>,
                                  private val getBranchesInteractorProvider: Provider<GetBranchesInteractor>,
                                  private val getStoreItemInteractorProvider: Provider<GetStoreItemInteractor>,
                                  private val checkPermissionInteractorProvider: Provider<CheckPermissionInteractor>,
                                  private val couponMapWhiteListManagerProvider: Provider<CouponMapWhiteListManager>,
                                  private val snackbarManagerProvider: Provider<SnackbarManager>,
                                  private val trackerDelegateProvider: Provider<TrackerDelegate>,
                                  private val userManagerProvider: Provider<UserManager>,
                                  private val resourceHelperProvider: Provider<ResourceHelper>,
                                  private val observableProvider: Provider<MapSectionViewModelObservable>) : Factory<MapSectionViewModel> {
    /**
     * Calls every provider on each invocation; whether they return new or shared instances depends
     * on how each provider is scoped.
     */
    override fun get(): MapSectionViewModel {
        return MapSectionViewModel(configProvider.get(),
                getBranchesInteractorProvider.get(),
                getStoreItemInteractorProvider.get(),
                checkPermissionInteractorProvider.get(),
                couponMapWhiteListManagerProvider.get(),
                snackbarManagerProvider.get(),
                trackerDelegateProvider.get(),
                userManagerProvider.get(),
                resourceHelperProvider.get()).apply {
            observable = observableProvider.get()
            // Registered only after assignment, so the callback is attached to this exact
            // observable instance.
            observable.addOnPropertyChangedCallback(onPropertyChangedCallback)
        }
    }
}
