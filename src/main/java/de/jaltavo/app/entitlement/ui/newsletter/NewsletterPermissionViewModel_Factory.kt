/*
 * Builds a NewsletterPermissionViewModel each time Dagger asks for one, resolving its dependencies
 * from the providers supplied at construction. Construction happens in two steps: the constructor
 * receives ten dependencies, then the observable is set as a property. The view model's
 * property-changed callback is then registered on that observable. Whether each dependency is
 * fresh or shared per call depends on the bindings behind its provider.
 */
package de.jaltavo.app.entitlement.ui.newsletter

import dagger.internal.Factory
import de.jaltavo.app.entitlement.interactor.ClearEntitlementCacheInteractor
import de.jaltavo.app.entitlement.interactor.GetEntitlementsLegalTextsInteractor
import de.jaltavo.app.entitlement.interactor.GetNewsLetterPermissionInteractor
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionAndEmailInteractor
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionInteractor
import de.jaltavo.app.util.WebViewHelper
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

/**
 * Holds eleven providers. The first ten feed the constructor, and the observable provider is used
 * only after construction.
 */
public class NewsletterPermissionViewModel_Factory(
  val resourceHelperProvider: Provider<ResourceHelper>,
  val webViewHelperProvider: Provider<WebViewHelper>,
  val getEntitlementsLegalTextsInteractorProvider:
      Provider<GetEntitlementsLegalTextsInteractor>,
  val getNewsLetterPermissionInteractorProvider:
      Provider<GetNewsLetterPermissionInteractor>,
  val updateEntitlementsPermissionInteractorProvider:
      Provider<UpdateEntitlementsPermissionInteractor>,
  val updateEntitlementsPermissionAndEmailInteractorProvider:
      Provider<UpdateEntitlementsPermissionAndEmailInteractor>,
  val clearEntitlementCacheInteractorProvider: Provider<ClearEntitlementCacheInteractor>,
  val trackerDelegateProvider: Provider<TrackerDelegate>,
  val errorCommandProvider: Provider<ErrorCommand>,
  val snackbarManagerProvider: Provider<SnackbarManager>,
  val observableProvider: Provider<NewsletterPermissionViewModelObservable>
) : Factory<NewsletterPermissionViewModel> {
  public override fun `get`(): NewsletterPermissionViewModel {
    // errorCommandProvider is passed as the provider itself, not resolved with get(), so the view
    // model decides when and how often it obtains an ErrorCommand.
    val instance =
        NewsletterPermissionViewModel(resourceHelperProvider.get(), webViewHelperProvider.get(),
        getEntitlementsLegalTextsInteractorProvider.get(),
        getNewsLetterPermissionInteractorProvider.get(),
        updateEntitlementsPermissionInteractorProvider.get(),
        updateEntitlementsPermissionAndEmailInteractorProvider.get(),
        clearEntitlementCacheInteractorProvider.get(), trackerDelegateProvider.get(),
        errorCommandProvider, snackbarManagerProvider.get())
    // Also registers the view model's property-changed callback on the observable
    instance.observable = observableProvider.get()
    // This must follow the assignment above, because it reads the observable just set. The
    // callback is tied to that particular observable instance.
    instance.observable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
    val instance1 = instance
    return instance1
  }
}
