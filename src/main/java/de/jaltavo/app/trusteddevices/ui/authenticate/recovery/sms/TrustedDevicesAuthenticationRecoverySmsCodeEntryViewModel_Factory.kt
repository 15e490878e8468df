/*
 * Builds the SMS code-entry view model for dependency injection. Each get call asks every provider
 * for a fresh value and passes six of those values to the constructor, then wires in the
 * observable. The observable is set and its callback registered only after construction, so the
 * view model cannot read observable inside its constructor.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms

import dagger.internal.Factory

import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
import de.jaltavo.app.trusteddevices.interactor.RequestConfirmationCodeInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager

import javax.inject.Provider

class TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel_Factory(
    val requestConfirmationCodeInteractorProvider: Provider<RequestConfirmationCodeInteractor>,
    val getSecureAccessTokenInteractorProvider: Provider<GetSecureAccessTokenInteractor>,
    val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
    val snackbarManagerProvider: Provider<SnackbarManager>,
    val resourceHelperProvider: Provider<ResourceHelper>,
    val trackerDelegateProvider: Provider<TrackerDelegate>,
    val observableProvider: Provider<TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable>
) : Factory<TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel> {
    override fun get(): TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel {
        val instance = TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel(
            requestConfirmationCodeInteractorProvider.get(),
            getSecureAccessTokenInteractorProvider.get(),
            restApiErrorHandlerProvider.get(),
            snackbarManagerProvider.get(),
            resourceHelperProvider.get(),
            trackerDelegateProvider.get()
        )
        val observable = observableProvider.get()
        instance.observable = observable
        // Registering instance.onPropertyChangedCallback lets the view model hear property changes
        // that this observable raises.
        observable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)

        return instance
    }
}
