package de.jaltavo.core.ui.snackbar

import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Takes the snackbar requests of the whole app; the [SnackbarHelper] of the resumed screen shows
 * them.
 */
class SnackbarManager {

    private val showEvents = PublishSubject.create<ShowSnackbarEvent>()
    private val dismissEvents = PublishSubject.create<Unit>()

    val events: Observable<ShowSnackbarEvent>
        get() = showEvents

    val dismissals: Observable<Unit>
        get() = dismissEvents

    fun show(event: ShowSnackbarEvent) {
        showEvents.onNext(event)
    }

    /** Hides the snackbar on screen, if any. */
    fun dismiss() {
        dismissEvents.onNext(Unit)
    }
}
