package de.jaltavo.core.ui.ext

import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the running transition of this MotionLayout completes. The listener is removed
 * once it fires or when the waiting coroutine is cancelled.
 */
@ExperimentalCoroutinesApi
suspend fun MotionLayout.awaitTransitionComplete() = suspendCancellableCoroutine<Unit> { continuation ->
    val listener = object : SimpleTransitionListener() {
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            removeTransitionListener(this)
            continuation.resume(Unit) {}
        }
    }
    continuation.invokeOnCancellation { removeTransitionListener(listener) }
    addTransitionListener(listener)
}
