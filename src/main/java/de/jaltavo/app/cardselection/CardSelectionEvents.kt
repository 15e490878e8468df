/*
 * Carries a finish signal; a PublishSubject delivers only to current subscribers.
 */
package de.jaltavo.app.cardselection

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

data class CardSelectionEvents(
    val finish: Subject<Unit> = PublishSubject.create(),
)
