/*
 * Builds a TrustedDevicesPhoneViewModel for Dagger and attaches its observable before handing it
 * out. Each dependency is pulled from its Provider at call time. The observable is not a
 * constructor argument, so it is assigned afterwards. The view model's property-changed callback
 * is then registered on that observable.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.phone

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.InvalidateMfaDashboardCacheInteractor
import de.jaltavo.app.trusteddevices.interactor.IsValidPhoneNumberInteractor
import de.jaltavo.app.trusteddevices.interactor.UpdateRecoveryPhoneNumberInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

internal class TrustedDevicesPhoneViewModel_Factory(
    private val isValidPhoneNumberInteractor: Provider<IsValidPhoneNumberInteractor>,
    private val updateRecoveryPhoneNumberInteractor: Provider<UpdateRecoveryPhoneNumberInteractor>,
    private val invalidateMfaDashboardCacheInteractor: Provider<InvalidateMfaDashboardCacheInteractor>,
    private val restApiErrorHandler: Provider<RestApiErrorHandler>,
    private val trackerDelegate: Provider<TrackerDelegate>,
    private val resourceHelper: Provider<ResourceHelper>,
    private val observableProvider: Provider<TrustedDevicesPhoneViewModelObservable>,
) : Factory<TrustedDevicesPhoneViewModel> {
  /**
   * Every call builds a new instance and takes new values from each Provider, so scoping depends
   * on the providers, not on this factory.
   */
  override fun `get`(): TrustedDevicesPhoneViewModel {
    val instance = TrustedDevicesPhoneViewModel(
      isValidPhoneNumberInteractor.`get`(), updateRecoveryPhoneNumberInteractor.`get`(),
          invalidateMfaDashboardCacheInteractor.`get`(), restApiErrorHandler.`get`(),
          trackerDelegate.`get`(), resourceHelper.`get`())
    val observable__ = observableProvider.`get`()
    // The observable is assigned after construction, so the constructor cannot rely on it.
    instance.observable = observable__
    // Registering the instance's callback routes property changes of this observable back into the
    // view model.
    observable__.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
    return instance
  }
}
