/*
 * Builds PartnerContextSplashViewModel for Dagger. Each get() creates a new view model with a
 * tracker from its provider, then attaches a fresh observable.
 */
package de.jaltavo.app.ui.partnercontext

import dagger.internal.Factory
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class PartnerContextSplashViewModel_Factory(
    val trackerDelegateProvider: Provider<TrackerDelegate>,
    val observableProvider: Provider<PartnerContextSplashViewModelObservable>
) : Factory<PartnerContextSplashViewModel> {

    override fun get(): PartnerContextSplashViewModel = PartnerContextSplashViewModel(
        trackerDelegateProvider.get()
    ).apply {
        val splashObservable = observableProvider.get()
        observable = splashObservable
        // Registered after the assignment above, so the view model's callback listens to the same
        // observable it now holds.
        splashObservable.addOnPropertyChangedCallback(onPropertyChangedCallback)
    }
}
