/*
 * Builds TrustedDevicesConfirmDeregisterViewModel for dependency injection from eight providers.
 * Each get() call asks seven providers for the constructor arguments and the eighth for the
 * data-binding observable, then injects that observable into the new instance before returning it.
 * Nothing is cached, so every call yields a new view model with whatever instances the providers
 * hand out.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.remove

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.DeregisterTrustedDeviceInteractor
import de.jaltavo.app.trusteddevices.interactor.GetStoredTrustedDeviceInteractor
import de.jaltavo.app.trusteddevices.interactor.InvalidateMfaDashboardCacheInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

/**
 * The constructor parameters are copied into same-named public properties below, which get()
 * reads.
 */
class TrustedDevicesConfirmDeregisterViewModel_Factory(
    getStoredTrustedDeviceInteractorProvider: Provider<GetStoredTrustedDeviceInteractor>,
    deregisterTrustedDeviceInteractorProvider: Provider<DeregisterTrustedDeviceInteractor>,
    invalidateMfaDashboardCacheInteractorProvider: Provider<InvalidateMfaDashboardCacheInteractor>,
    restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
    snackbarManagerProvider: Provider<SnackbarManager>,
    resourceHelperProvider: Provider<ResourceHelper>,
    trackerDelegateProvider: Provider<TrackerDelegate>,
    observableProvider: Provider<TrustedDevicesConfirmDeregisterViewModelObservable>
) : Factory<TrustedDevicesConfirmDeregisterViewModel> {

    /**
     * Providers are kept rather than their values, so each get() resolves the dependencies again
     * at call time.
     */
    val getStoredTrustedDeviceInteractorProvider: Provider<GetStoredTrustedDeviceInteractor> =
        getStoredTrustedDeviceInteractorProvider

    val deregisterTrustedDeviceInteractorProvider: Provider<DeregisterTrustedDeviceInteractor> =
        deregisterTrustedDeviceInteractorProvider

    val invalidateMfaDashboardCacheInteractorProvider: Provider<InvalidateMfaDashboardCacheInteractor> =
        invalidateMfaDashboardCacheInteractorProvider

    val restApiErrorHandlerProvider: Provider<RestApiErrorHandler> = restApiErrorHandlerProvider

    val snackbarManagerProvider: Provider<SnackbarManager> = snackbarManagerProvider

    val resourceHelperProvider: Provider<ResourceHelper> = resourceHelperProvider

    val trackerDelegateProvider: Provider<TrackerDelegate> = trackerDelegateProvider

    /**
     * Not a constructor argument of the view model; it is only used after construction, through
     * injectObservable.
     */
    val observableProvider: Provider<TrustedDevicesConfirmDeregisterViewModelObservable> = observableProvider

    /**
     * The seven arguments are passed by position, so their order must match the view model's
     * constructor exactly.
     */
    override fun get(): TrustedDevicesConfirmDeregisterViewModel {
        val instance = TrustedDevicesConfirmDeregisterViewModel(
                getStoredTrustedDeviceInteractorProvider.get(),
                deregisterTrustedDeviceInteractorProvider.get(),
                invalidateMfaDashboardCacheInteractorProvider.get(),
                restApiErrorHandlerProvider.get(),
                snackbarManagerProvider.get(),
                resourceHelperProvider.get(),
                trackerDelegateProvider.get()
        )
        // Attaches the observable and registers the view model's property callback on it.
        instance.injectObservable(observableProvider.get())
        // Returned only after injection, so callers never receive the instance without its
        // observable.
        return instance
    }
}
