package de.jaltavo.app.main.ui

import dagger.internal.Factory
import javax.inject.Provider

class MainViewModel_Factory(val observableProvider: Provider<MainViewModelObservable>) : Factory<MainViewModel> {
    /**
     * The observable is attached after construction, as for the other view models.
     */
    override fun get(): MainViewModel {
        val viewModel = MainViewModel()
        val observable = observableProvider.get()
        viewModel.observable = observable
        observable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)
        return viewModel
    }
}
