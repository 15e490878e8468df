/*
 * Each get() builds a new LegalViewModel from the current provider values and gives it an
 * observable before returning it.
 */
package de.jaltavo.app.account.ui.legal

import dagger.internal.Factory
import de.jaltavo.app.account.AccountConfig
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

/**
 * Builds LegalViewModel from injected providers and attaches its observable.
 */
class LegalViewModel_Factory(
    val trackerDelegateProvider: Provider<TrackerDelegate>,
    val accountConfigProvider: Provider<RuntimeConfig<AccountConfig>>,
    val observableProvider: Provider<LegalViewModelObservable>
) : Factory<LegalViewModel> {

    override fun get(): LegalViewModel =
        LegalViewModel(trackerDelegateProvider.get(), accountConfigProvider.get()).apply {
            // Registers the view model's onPropertyChangedCallback on the observable, so that
            // callback hears each property change the observable notifies.
            observable = observableProvider.get().apply { addOnPropertyChangedCallback(onPropertyChangedCallback) }
        }

}
