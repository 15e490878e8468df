package de.jaltavo.app.main.ui

import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import javax.inject.Inject

/**
 * View model of [MainActivity]. The layout's card button sends [fabClickEvent].
 */
class MainViewModel @Inject constructor() : BaseViewModel<MainViewModelObservable>() {

    val fabClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
}
