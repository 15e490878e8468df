/*
 * Builds the view model from injected providers and then attaches the observable separately,
 * because the constructor does not take it. Each get call reads every provider again and wires a
 * fresh view model.
 */
package de.jaltavo.app.trusteddevices.ui.push

import dagger.internal.Factory

import de.jaltavo.app.trusteddevices.interactor.ProcessTrustedDevicesPushInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager

import javax.inject.Provider

class TrustedDevicesPushLoginInfoViewModel_Factory(
  private val interactorProvider: Provider<ProcessTrustedDevicesPushInteractor>,
  private val errorHandlerProvider: Provider<RestApiErrorHandler>,
  private val resourceHelperProvider: Provider<ResourceHelper>,
  private val snackbarManagerProvider: Provider<SnackbarManager>,
  private val trackerDelegateProvider: Provider<TrackerDelegate>,
  private val observableProvider: Provider<TrustedDevicesPushLoginInfoViewModelObservable>
) : Factory<TrustedDevicesPushLoginInfoViewModel> {
  override fun get(): TrustedDevicesPushLoginInfoViewModel {
    val viewModel = TrustedDevicesPushLoginInfoViewModel(interactorProvider.get(), errorHandlerProvider.get(), resourceHelperProvider.get(), snackbarManagerProvider.get(), trackerDelegateProvider.get())
    // The observable has to be in place before the callback registration below and before onShown,
    // which writes to it.
    viewModel.observable = observableProvider.get()
    // Registers the view model's own change callback, so that property changes on the observable
    // reach the view model.
    viewModel.observable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)
    return viewModel
  }
}
