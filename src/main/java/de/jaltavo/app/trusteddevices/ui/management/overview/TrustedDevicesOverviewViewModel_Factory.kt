/*
 * Dagger factory for the overview view model. Each call to get reads every provider once, builds a
 * new view model, and then assigns the observable, which is not a constructor parameter. The
 * argument order must match the view model's constructor, and the observable must be assigned
 * before the view model handles a pending-requests click.
 */
package de.jaltavo.app.trusteddevices.ui.management.overview

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.TrustedDevicesConfig
import de.jaltavo.app.trusteddevices.interactor.GetPendingAuthorizationRequestsInteractor
import de.jaltavo.app.trusteddevices.interactor.GetTrustedDevicesEmailFeedbackIntentInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class TrustedDevicesOverviewViewModel_Factory(
  private val pendingRequestsInteractorProvider: Provider<GetPendingAuthorizationRequestsInteractor>,
  private val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
  private val trackerDelegateProvider: Provider<TrackerDelegate>,
  private val trustedDevicesConfigProvider: Provider<RuntimeConfig<TrustedDevicesConfig>>,
  private val resourceHelperProvider: Provider<ResourceHelper>,
  private val emailFeedbackIntentInteractorProvider:
      Provider<GetTrustedDevicesEmailFeedbackIntentInteractor>,
  private val observableProvider: Provider<TrustedDevicesOverviewViewModelObservable>
) : Factory<TrustedDevicesOverviewViewModel> {
  override fun get(): TrustedDevicesOverviewViewModel {
    // These six values are passed positionally, in the same order the constructor declares them;
    // reordering the parameters on either side would mismatch values of the same type.
    val instance = TrustedDevicesOverviewViewModel(
        pendingRequestsInteractorProvider.get(),
        restApiErrorHandlerProvider.get(),
        trackerDelegateProvider.get(),
        trustedDevicesConfigProvider.get(),
        resourceHelperProvider.get(),
        emailFeedbackIntentInteractorProvider.get()
        )
    // apply assigns observable on the new instance and returns that same instance, so callers
    // always receive a view model whose observable is already set.
    return instance.apply {
      observable = observableProvider.get()
    }
  }
}
