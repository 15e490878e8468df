/*
 * Builds CouponDetailViewModel for Dagger from six providers. Five of them feed the constructor.
 * The sixth supplies the observable, which is not a constructor argument and is attached through
 * injectObservable after construction.
 */
package de.jaltavo.app.coupon.ui.detail

import dagger.internal.Factory

import de.jaltavo.app.coupon.interactor.GetCouponInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager

import javax.inject.Provider

class CouponDetailViewModel_Factory(
    val trackerProvider: Provider<TrackerDelegate>,
    val errorHandlerProvider: Provider<RestApiErrorHandler>,
    val snackbarManagerProvider: Provider<SnackbarManager>,
    val resourceHelperProvider: Provider<ResourceHelper>,
    val getCouponInteractorProvider: Provider<GetCouponInteractor>,
    val observableProvider: Provider<CouponDetailViewModelObservable>
) : Factory<CouponDetailViewModel> {

    /**
     * Each call reads every provider anew, so whether instances are shared is up to the providers.
     * The observable is attached before the instance is returned, and therefore before the screen
     * can call onInitialized.
     */
    override fun get(): CouponDetailViewModel {
        val instance = CouponDetailViewModel(trackerProvider.get(), errorHandlerProvider.get(), snackbarManagerProvider.get(), resourceHelperProvider.get(), getCouponInteractorProvider.get())
        instance.injectObservable(observableProvider.get())
        return instance
    }
}
