package de.jaltavo.core.android.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent

/**
 * Shared by an activity that hosts a bottom sheet and the fragments inside it: fragments ask for
 * a config or a toggle, the activity applies them and reports the sheet's state back.
 */
class BottomSheetViewModel : BaseViewModel<BottomSheetObservable>() {

    /** The BottomSheetBehavior state, set by the activity on every change. */
    val stateEvent = MutableLiveData<Int>()

    /** The settled states only; dragging and settling are skipped. */
    val displayState: LiveData<BottomSheetState> = MediatorLiveData<BottomSheetState>().apply {
        addSource(stateEvent) { state ->
            BottomSheetState.values().firstOrNull { it.value == state }?.let { value = it }
        }
    }

    /** Kept, so the activity applies the latest config whenever it starts observing. */
    val configEvent = MutableLiveData<BottomSheetConfig>()

    /** Asks the sheet to switch between collapsed and expanded. */
    val expandedState = SingleLiveEvent<Unit>()

    val toggleEvent: LiveData<Unit> = expandedState

    fun setConfig(config: BottomSheetConfig) {
        configEvent.value = config
    }
}
