/*
 * Builds the legacy search view model for injection: its five constructor dependencies and its
 * observable come from providers, and the observable is linked to the view model before it is
 * returned.
 */
package de.jaltavo.app.onlineshopping.ui.search.legacy

import dagger.internal.Factory
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopsInteractor
import de.jaltavo.app.onlineshopping.interactor.GetJtsHistoryEntriesInteractor
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

/**
 * Every call builds a new view model and attaches a new observable to it.
 */
class OnlineShoppingSearchLegacyViewModel_Factory(
    val trackerDelegateProvider: Provider<TrackerDelegate>,
    val resourceHelperProvider: Provider<ResourceHelper>,
    val getDigitalShopsInteractorProvider: Provider<GetDigitalShopsInteractor>,
    val getJtsHistoryEntriesInteractorProvider: Provider<GetJtsHistoryEntriesInteractor>,
    val errorCommandProvider: Provider<ErrorCommand>,
    val observableProvider: Provider<OnlineShoppingSearchLegacyViewModelObservable>
) : Factory<OnlineShoppingSearchLegacyViewModel> {
    override fun get() = OnlineShoppingSearchLegacyViewModel(
        trackerDelegateProvider.get(),
        resourceHelperProvider.get(),
        getDigitalShopsInteractorProvider.get(),
        getJtsHistoryEntriesInteractorProvider.get(),
        errorCommandProvider.get()
    ).apply {
        // The observable is assigned after construction, so the view model's constructor and
        // property initializers cannot use it.
        observable = observableProvider.get().apply {
            // Registering the view model's callback makes each notifyPropertyChanged on this
            // observable reach the view model.
            addOnPropertyChangedCallback(onPropertyChangedCallback)
        }
    }
}
