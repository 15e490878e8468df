/*
 * Builds the pending-authentication view model for dependency injection. get() takes one value
 * from each of six providers and passes them to the constructor in its parameter order. It then
 * takes an observable from the seventh provider, registers the new instance's
 * onPropertyChangedCallback on it, and stores it in the instance's observable property. The
 * constructor never receives the observable, so it is wired up only when get() runs.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.pending

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenPollingInteractor
import de.jaltavo.app.trusteddevices.interactor.RemoveTrustedDeviceInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

class TrustedDevicesPendingAuthenticationViewModel_Factory(val pollingInteractorProvider: Provider<GetSecureAccessTokenPollingInteractor>,
                                                           val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
                                                           val resourceHelperProvider: Provider<ResourceHelper>,
                                                           val snackbarManagerProvider: Provider<SnackbarManager>,
                                                           val removeTrustedDeviceInteractorProvider: Provider<RemoveTrustedDeviceInteractor>,
                                                           val trackerDelegateProvider: Provider<TrackerDelegate>,
                                                           val observableProvider: Provider<TrustedDevicesPendingAuthenticationViewModelObservable>) : Factory<TrustedDevicesPendingAuthenticationViewModel> {

	override fun get(): TrustedDevicesPendingAuthenticationViewModel {
		val instance = TrustedDevicesPendingAuthenticationViewModel(pollingInteractorProvider.get(), restApiErrorHandlerProvider.get(), resourceHelperProvider.get(), snackbarManagerProvider.get(), removeTrustedDeviceInteractorProvider.get(), trackerDelegateProvider.get())
		// apply registers the callback on the observable and returns that observable, which is
		// then assigned to instance.observable.
		instance.observable = observableProvider.get().apply { addOnPropertyChangedCallback(instance.onPropertyChangedCallback) }
		return instance
	}
}
