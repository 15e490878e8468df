/*
 * Builds the change-secret view model from injected providers and wires its data-binding
 * observable to it. The observable is attached after construction, so the view model is usable
 * only once get has returned.
 */
package de.jaltavo.app.account.ui.changesecret

import dagger.internal.Factory
import de.jaltavo.app.account.interactor.ChangeSecretInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

/**
 * Factory that creates [ChangeSecretViewModel] instances and attaches their observable.
 */
class ChangeSecretViewModel_Factory(
  private val trackerDelegateProvider: Provider<TrackerDelegate>,
  private val snackbarManagerProvider: Provider<SnackbarManager>,
  private val resourceHelperProvider: Provider<ResourceHelper>,
  private val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
  private val changeSecretInteractorProvider: Provider<ChangeSecretInteractor>,
  private val observableProvider: Provider<ChangeSecretViewModelObservable>) : Factory<ChangeSecretViewModel> {

  override fun get(): ChangeSecretViewModel {
    
    // Each call creates a new view model and fetches a value from every provider.
    val viewModel = ChangeSecretViewModel(trackerDelegateProvider.get(), snackbarManagerProvider.get(), resourceHelperProvider.get(), restApiErrorHandlerProvider.get(), changeSecretInteractorProvider.get())
    
    // Registers the view model's callback on its observable, so changes to the bindable
    // properties, such as edits to the secret fields, are reported back to the view model.
    viewModel.observable = observableProvider.get().apply { addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback) }
    
    return viewModel
  }

}
