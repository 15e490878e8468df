/*
 * Builds the recovery choice ViewModel for Dagger from six providers. The ViewModel's constructor
 * takes five of them. The observable is fetched separately in get(), assigned after construction
 * and linked to the ViewModel's property change callback.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.GetObfuscatedRecoveryContactDataInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

class TrustedDevicesAuthenticationRecoveryChoiceViewModel_Factory(
    private val interactorProvider: Provider<GetObfuscatedRecoveryContactDataInteractor>,
    private val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
    private val snackbarManagerProvider: Provider<SnackbarManager>,
    private val resourceHelperProvider: Provider<ResourceHelper>,
    private val trackerDelegateProvider: Provider<TrackerDelegate>,
    private val observableProvider: Provider<TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable>
) : Factory<TrustedDevicesAuthenticationRecoveryChoiceViewModel> {

    /**
     * Each call constructs a new ViewModel and pulls one observable from its provider.
     */
    override fun get(): TrustedDevicesAuthenticationRecoveryChoiceViewModel {
        return TrustedDevicesAuthenticationRecoveryChoiceViewModel(
            interactorProvider.get(),
            restApiErrorHandlerProvider.get(),
            snackbarManagerProvider.get(),
            resourceHelperProvider.get(),
            trackerDelegateProvider.get()
            ).also {
            val observable = observableProvider.get()
            it.observable = observable
            // Registering the ViewModel's onPropertyChangedCallback lets it receive property
            // change notifications from this observable.
            observable.addOnPropertyChangedCallback(it.onPropertyChangedCallback)
        }
    }
}
