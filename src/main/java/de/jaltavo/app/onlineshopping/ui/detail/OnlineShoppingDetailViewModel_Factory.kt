/*
 * Dagger factory that builds OnlineShoppingDetailViewModel, calling each provider once per get()
 * call. The observable is not a constructor parameter, so it is fetched from its own provider and
 * assigned to the new instance afterwards.
 */
package de.jaltavo.app.onlineshopping.ui.detail

import dagger.internal.Factory
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.interactor.GetDetailItemsInteractor
import de.jaltavo.app.onlineshopping.interactor.GetJtsActionInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

class OnlineShoppingDetailViewModel_Factory(
   private val trackerDelegateProvider: Provider<TrackerDelegate>,
   private val detailItemsInteractorProvider: Provider<GetDetailItemsInteractor>,
   private val jtsActionInteractorProvider: Provider<GetJtsActionInteractor>,
   private val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
   private val snackbarManagerProvider: Provider<SnackbarManager>,
   private val resourceHelperProvider: Provider<ResourceHelper>,
   private val onlineShoppingConfigProvider: Provider<RuntimeConfig<OnlineShoppingConfig>>,
   private val observableProvider: Provider<OnlineShoppingDetailViewModelObservable>
) : Factory<OnlineShoppingDetailViewModel> {
   /**
    * Each call creates a separate view model with dependencies fetched fresh from the providers.
    * Whether these are shared instances depends on the providers' scopes.
    */
   override fun get(): OnlineShoppingDetailViewModel {
      val webPage: OnlineShoppingDetailViewModel = OnlineShoppingDetailViewModel(
         trackerDelegate = trackerDelegateProvider.get(),
         getDetailItemsInteractor = detailItemsInteractorProvider.get(),
         getJtsActionInteractor = jtsActionInteractorProvider.get(),
         restApiErrorHandler = restApiErrorHandlerProvider.get(),
         snackbarManager = snackbarManagerProvider.get(),
         resourceHelper = resourceHelperProvider.get(),
         onlineShoppingConfig = onlineShoppingConfigProvider.get()
      )

      // onInitialized, onJtsButtonClicked and trackJumpToShop all read observable, so it has to be
      // in place before the instance is handed out.
      webPage.observable = observableProvider.get()
      return webPage
   }
}
