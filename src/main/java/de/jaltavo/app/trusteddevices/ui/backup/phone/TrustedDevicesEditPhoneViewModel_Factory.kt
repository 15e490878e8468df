/*
 * Creates the edit-phone view model for Dagger. Each call to get builds a new instance and asks
 * every Provider for its value again. The constructor arguments are passed in declaration order.
 * The observable is not a constructor parameter, so it is injected into the built instance as a
 * separate step before the instance is returned.
 */
package de.jaltavo.app.trusteddevices.ui.backup.phone

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.InvalidateMfaDashboardCacheInteractor
import de.jaltavo.app.trusteddevices.interactor.IsValidPhoneNumberInteractor
import de.jaltavo.app.trusteddevices.interactor.UpdateRecoveryPhoneNumberInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

internal class TrustedDevicesEditPhoneViewModel_Factory(
						private val isValidPhoneNumberInteractorProvider: Provider<IsValidPhoneNumberInteractor>,
						private val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
						private val updateRecoveryPhoneNumberInteractorProvider: Provider<UpdateRecoveryPhoneNumberInteractor>,
						private val resourceHelperProvider: Provider<ResourceHelper>,
						private val invalidateMfaDashboardCacheInteractorProvider: Provider<InvalidateMfaDashboardCacheInteractor>,
						private val trackerDelegateProvider: Provider<TrackerDelegate>,
						private val observableProvider: Provider<TrustedDevicesEditPhoneViewModelObservable>
					) : Factory<TrustedDevicesEditPhoneViewModel> {

	/**
	 * Every call reads each provider anew, so scoping of the dependencies is left to the
	 * providers.
	 */
	override fun get(): TrustedDevicesEditPhoneViewModel {
		val instance = TrustedDevicesEditPhoneViewModel(
			isValidPhoneNumberInteractorProvider.get(),
			restApiErrorHandlerProvider.get(),
			updateRecoveryPhoneNumberInteractorProvider.get(),
			resourceHelperProvider.get(),
			invalidateMfaDashboardCacheInteractorProvider.get(),
			trackerDelegateProvider.get(),
				)
		// The observable must be set before submitRecoveryPhoneNumber runs, because that method
		// reads phoneText from it.
		instance.observable = observableProvider.get()
		return instance
	}

}
