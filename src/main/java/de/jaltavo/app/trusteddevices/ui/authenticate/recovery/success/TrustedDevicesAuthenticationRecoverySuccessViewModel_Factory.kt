/*
 * Builds the recovery success view model from injected providers. The constructor takes no
 * observable, so the factory attaches one after construction and registers the instance's
 * property-change callback on it, wiring the loading flag back to the view model.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.AddCurrentDeviceAsTrustedInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

class TrustedDevicesAuthenticationRecoverySuccessViewModel_Factory(
    private val trackerDelegateProvider: Provider<TrackerDelegate>,
    private val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
    private val addCurrentDeviceAsTrustedInteractorProvider: Provider<AddCurrentDeviceAsTrustedInteractor>,
    private val snackbarManagerProvider: Provider<SnackbarManager>,
    private val observableProvider: Provider<TrustedDevicesAuthenticationRecoverySuccessViewModelObservable>
): Factory<TrustedDevicesAuthenticationRecoverySuccessViewModel>{

    /**
     * Each call builds a new view model, with every dependency drawn from its provider at that
     * moment.
     */
    override fun get(): TrustedDevicesAuthenticationRecoverySuccessViewModel =
        TrustedDevicesAuthenticationRecoverySuccessViewModel(
            trackerDelegateProvider.get(),
            restApiErrorHandlerProvider.get(),
            addCurrentDeviceAsTrustedInteractorProvider.get(),
            snackbarManagerProvider.get()
    ).also { instance ->
        instance.observable = observableProvider.get().apply { addOnPropertyChangedCallback(instance.onPropertyChangedCallback) }
    }

}
