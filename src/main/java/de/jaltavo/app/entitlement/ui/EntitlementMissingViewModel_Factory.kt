package de.jaltavo.app.entitlement.ui

import dagger.internal.Factory
import de.jaltavo.app.util.WebViewHelper
import de.jaltavo.core.reactive.commands.ErrorCommand
import javax.inject.Provider

class EntitlementMissingViewModel_Factory(private val webViewHelperProvider: Provider<WebViewHelper>,
                                          private val repositoryProvider: Provider<EntitlementMissingRepository>,
                                          private val trackingHelperProvider: Provider<EntitlementMissingTrackingHelper>,
                                          private val errorCommandProvider: Provider<ErrorCommand>,
                                          private val observableProvider: Provider<EntitlementMissingViewModelObservable>)
                                         : Factory<EntitlementMissingViewModel> {

    override fun get(): EntitlementMissingViewModel {
        // The ErrorCommand provider is passed unresolved; the view model calls get() per
        // subscription, so each request gets its own command.
        return EntitlementMissingViewModel(webViewHelperProvider.get(), repositoryProvider.get(), trackingHelperProvider.get(), errorCommandProvider)
                .also {
                    // The observable is attached after construction, so the constructor must not
                    // read it.
                    it.observable = observableProvider.get()
                }
    }
}
