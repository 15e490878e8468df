/*
 * Builds the postal recovery code request view model for Dagger from providers. The view model's
 * constructor takes five dependencies, while its bound observable comes from a separate provider
 * and is attached after construction. Each get call creates a view model, assigns it an observable
 * and registers the view model's property-changed callback on that observable before returning it.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.RequestConfirmationCodeInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

class TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel_Factory(
    private val errorHandlerProvider: Provider<RestApiErrorHandler>,
    private val snackbarManagerProvider: Provider<SnackbarManager>,
    private val resourceHelperProvider: Provider<ResourceHelper>,
    private val trackerDelegateProvider: Provider<TrackerDelegate>,
    private val requestConfirmationCodeInteractorProvider: Provider<RequestConfirmationCodeInteractor>,
    private val observableProvider: Provider<TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable>
) : Factory<TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel> {

    override fun get(): TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel =
        TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel(
            errorHandlerProvider.get(),
            snackbarManagerProvider.get(),
            resourceHelperProvider.get(),
            trackerDelegateProvider.get(),
            requestConfirmationCodeInteractorProvider.get()
        ).also { viewModel ->
            val observable = observableProvider.get()
            // This must precede initialize or any click, since both write to observable.
            viewModel.observable = observable
            observable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)
        }
}
