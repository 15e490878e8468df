/*
 * Builds the confirm view model for Dagger from five providers. Four of them feed the constructor.
 * The fifth supplies an observable that is attached after construction instead of being passed in.
 * The observable is set on the view model first, and only then is the view model's callback added,
 * so later property changes on that observable reach the view model.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm

import dagger.internal.Factory

import de.jaltavo.app.trusteddevices.interactor.ReviewAuthorizationChallengeRequestInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Provider

class TrustedDevicesAuthenticateConfirmViewModel_Factory(
  val interactorProvider: Provider<ReviewAuthorizationChallengeRequestInteractor>,
  val resourceHelperProvider: Provider<ResourceHelper>,
  val errorHandlerProvider: Provider<RestApiErrorHandler>,
  val trackerDelegateProvider: Provider<TrackerDelegate>,
  val observableProvider: Provider<TrustedDevicesAuthenticateConfirmViewModelObservable>
) : Factory<TrustedDevicesAuthenticateConfirmViewModel> {
  /**
   * Each call asks every provider again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  override fun get(): TrustedDevicesAuthenticateConfirmViewModel {
      val viewModel = TrustedDevicesAuthenticateConfirmViewModel(interactorProvider.get(), resourceHelperProvider.get(),
          errorHandlerProvider.get(), trackerDelegateProvider.get())
      // Inject the observable and register the view model's change callback on it
      val observable = observableProvider.get()
      viewModel.observable = observable
      observable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)
      return viewModel
  }
}
