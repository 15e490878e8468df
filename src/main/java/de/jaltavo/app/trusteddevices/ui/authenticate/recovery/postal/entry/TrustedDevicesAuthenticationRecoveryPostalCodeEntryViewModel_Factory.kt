/*
 * Builds the postal-code recovery view model for Dagger: get resolves every provider, constructs
 * the view model, then injects its data-binding observable before returning it.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

/**
 * The observable is not a constructor parameter of the view model, so it has its own provider here
 * and is handed over separately.
 */
class TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel_Factory(
    val secureAccessTokenInteractorProvider: Provider<GetSecureAccessTokenInteractor>,
    val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
    val snackbarManagerProvider: Provider<SnackbarManager>,
    val resourceHelperProvider: Provider<ResourceHelper>,
    val trackerDelegateProvider: Provider<TrackerDelegate>,
    val observableProvider: Provider<TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable>
) : Factory<TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel> {
  public override fun `get`(): TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel {
    val instance = TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel(secureAccessTokenInteractorProvider.`get`(),
        restApiErrorHandlerProvider.`get`(), snackbarManagerProvider.`get`(),
        resourceHelperProvider.`get`(), trackerDelegateProvider.`get`())
    // The observable is injected after construction; onConfirmClicked reads
    // observable.recoveryCode, so the instance is usable only once this call has run.
    instance.injectObservable(observableProvider.`get`())
    return instance
  }
}
