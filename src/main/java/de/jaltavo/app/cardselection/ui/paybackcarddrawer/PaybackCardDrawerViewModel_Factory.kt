/*
 * Builds PaybackCardDrawerViewModel for Dagger. On each get() it resolves the card number
 * interactor and the tracker, constructs the view model, and attaches an observable from
 * observableProvider. It then registers the view model's callback on that observable, the same
 * wiring the card selection factory uses.
 */
package de.jaltavo.app.cardselection.ui.paybackcarddrawer

import dagger.internal.Factory
import de.jaltavo.core.interactor.GetCardNumberInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class PaybackCardDrawerViewModel_Factory(
        private val getCardNumberInteractorProvider: Provider<GetCardNumberInteractor>,
        private val trackerDelegateProvider: Provider<TrackerDelegate>,
        private val observableProvider: Provider<PaybackCardDrawerViewModelObservable>
) : Factory<PaybackCardDrawerViewModel> {
	override fun get(): PaybackCardDrawerViewModel {
		val instance = PaybackCardDrawerViewModel(
				getCardNumberInteractor = getCardNumberInteractorProvider.get(),
				trackerDelegate = trackerDelegateProvider.get()
		)
		val observable = observableProvider.get()
		// The observable is assigned after construction, so onInitialized must not run before
		// get() returns. The fragment calls it later in onCreate.
		instance.observable = observable
		observable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
		return instance
	}
}
