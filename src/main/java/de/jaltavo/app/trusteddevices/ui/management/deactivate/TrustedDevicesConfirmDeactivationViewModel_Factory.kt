/*
 * Builds the confirmation view model from one provider per dependency. get() asks each provider
 * for its value on every call and constructs the view model. It then attaches the observable and
 * registers the view model's property-change callback on it, so the observable is wired after
 * construction rather than through the constructor.
 */
package de.jaltavo.app.trusteddevices.ui.management.deactivate

import de.jaltavo.app.trusteddevices.interactor.DisableMfaInteractor
import de.jaltavo.app.trusteddevices.interactor.InvalidateMfaDashboardCacheInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

internal class TrustedDevicesConfirmDeactivationViewModel_Factory : dagger.internal.Factory<de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesConfirmDeactivationViewModel> {
  private val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>

  private val disableMfaInteractorProvider: Provider<DisableMfaInteractor>

  private val invalidateMfaDashboardCacheInteractorProvider:
      Provider<InvalidateMfaDashboardCacheInteractor>

  private val trackerDelegateProvider: Provider<TrackerDelegate>

  /**
   * Supplies the observable, which the view model takes as a property rather than a constructor
   * argument.
   */
  private val observableProvider: Provider<TrustedDevicesConfirmDeactivationViewModelObservable>

  /**
   * Only stores the providers; no dependency is requested until get().
   */
  public constructor(
    restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
    disableMfaInteractorProvider: Provider<DisableMfaInteractor>,
    invalidateMfaDashboardCacheInteractorProvider: Provider<InvalidateMfaDashboardCacheInteractor>,
    trackerDelegateProvider: Provider<TrackerDelegate>,
    observableProvider: Provider<TrustedDevicesConfirmDeactivationViewModelObservable>,
  ) {
    this.restApiErrorHandlerProvider = restApiErrorHandlerProvider
    this.disableMfaInteractorProvider = disableMfaInteractorProvider
    this.invalidateMfaDashboardCacheInteractorProvider =
        invalidateMfaDashboardCacheInteractorProvider
    this.trackerDelegateProvider = trackerDelegateProvider
    this.observableProvider = observableProvider
  }

  /**
   * Each call builds a new view model; nothing is cached here.
   */
  public override fun `get`(): de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesConfirmDeactivationViewModel {
    return TrustedDevicesConfirmDeactivationViewModel(
      restApiErrorHandler = restApiErrorHandlerProvider.get(),
      disableMfaInteractor = disableMfaInteractorProvider.get(),
      invalidateMfaDashboardCache =
          invalidateMfaDashboardCacheInteractorProvider.get(),
      trackerDelegate = trackerDelegateProvider.get(),
    ).apply {
      // The observable must be assigned before the callback is registered; the !! throws
      // NullPointerException if it is still null here.
      observable = observableProvider.get()
      observable!!.addOnPropertyChangedCallback(onPropertyChangedCallback)
    }
  }
}
