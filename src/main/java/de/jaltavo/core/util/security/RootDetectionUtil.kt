/*
 * Models a root check as one of two results and keeps the latest one in a companion subject that
 * every instance and caller share.
 */
package de.jaltavo.core.util.security

import de.jaltavo.core.tracking.TrackerDelegate
import io.reactivex.subjects.BehaviorSubject

class RootDetectionUtil(trackerDelegate: TrackerDelegate) {
    sealed class Result {
        object Safe : Result()
        object Rooted : Result()
    }

    companion object {
        /**
         * A BehaviorSubject replays its latest value to new subscribers, but it starts empty, so
         * nothing is emitted until a result is pushed.
         */
        val resultSubject: BehaviorSubject<Result> = BehaviorSubject.create()
    }
}
