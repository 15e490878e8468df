package de.jaltavo.app.onlineshopping.ui.search

import dagger.internal.Factory
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

/**
 * Every call builds a new view model and attaches a new observable to it.
 */
class OnlineShoppingSearchViewModel_Factory(
    val trackerDelegateProvider: Provider<TrackerDelegate>,
    val observableProvider: Provider<OnlineShoppingSearchViewModelObservable>
) : Factory<OnlineShoppingSearchViewModel> {
    override fun get() = OnlineShoppingSearchViewModel(trackerDelegateProvider.get()).apply {
        observable = observableProvider.get().apply {
            addOnPropertyChangedCallback(onPropertyChangedCallback)
        }
    }
}
