/*
 * Loads the card number when the view model is initialized and writes it into the observable for
 * data binding. It also reports a page view to the tracker each time the drawer reports the
 * EXPANDED state. The fragment observes dismissEvent.
 */
package de.jaltavo.app.cardselection.ui.paybackcarddrawer

import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.bottomsheet.BottomSheetState
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.interactor.GetCardNumberInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import mx.payback.client.android.R

class PaybackCardDrawerViewModel @Inject constructor(
        private val getCardNumberInteractor: GetCardNumberInteractor,
        private val trackerDelegate: TrackerDelegate
) : BaseViewModel<PaybackCardDrawerViewModelObservable>() {

	/**
	 * This string resource id is used both as the drawer title and as the page identifier sent to
	 * the tracker.
	 */
	val cardNumberTitleRes = R.string.adb_digital_card_drawer_info_cardnumber

	override fun onInitialized() {
		// Passing the subscription to addDisposable ties it to the view model's disposables. Only
		// the success case is handled.
		addDisposable(getCardNumberInteractor().applySchedulers()
				.subscribeBy(
						onSuccess = { number ->
							with(observable) {
								cardNumber = number
							}
						}
				))
	}

	/**
	 * Single-shot event: each value is delivered once rather than replayed to new observers.
	 */
	val dismissEvent = SingleLiveEvent<Unit>()

	// Tracks the drawer page only once it is fully expanded
	fun trackVisibilityChanges(bottomSheetState: BottomSheetState) {
		if (bottomSheetState == BottomSheetState.EXPANDED) {
			trackerDelegate.trackPage(
					cardNumberTitleRes
			)
		}
	}
}
