/*
 * Creates the debug screen view model from providers for the get, put and reset user-agent
 * interactors. It then assigns the observable from a separate provider and registers the view
 * model's callback on it. Registering has to follow the assignment, because apply reads observable
 * at that point.
 */
package de.jaltavo.app.inappbrowser.ui.debug

import dagger.internal.Factory
import de.jaltavo.app.inappbrowser.interactor.GetUserAgentInteractor
import de.jaltavo.app.inappbrowser.interactor.PutUserAgentInteractor
import de.jaltavo.app.inappbrowser.interactor.ResetUserAgentInteractor
import javax.inject.Provider

class InAppBrowserDebugScreenViewModel_Factory(
    val getUserAgentInteractorProvider: Provider<GetUserAgentInteractor>,
    val putUserAgentInteractorProvider: Provider<PutUserAgentInteractor>,
    val resetUserAgentInteractorProvider: Provider<ResetUserAgentInteractor>,
    val observableProvider: Provider<InAppBrowserDebugScreenViewModelObservable>
) : Factory<Any> {
    override fun get(): Any {
        return InAppBrowserDebugScreenViewModel(
            getUserAgentInteractorProvider.get(),
            putUserAgentInteractorProvider.get(),
            resetUserAgentInteractorProvider.get()
        ).apply {
            // Injecting the observable within the View Model.
            observable = observableProvider.get()
            observable.addOnPropertyChangedCallback(onPropertyChangedCallback)
        }
    }
}
