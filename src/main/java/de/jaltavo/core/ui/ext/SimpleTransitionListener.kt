/*
 * Implements every MotionLayout.TransitionListener callback as an empty body, so a subclass
 * overrides only the callbacks it needs and inherits no-ops for the rest.
 */
package de.jaltavo.core.ui.ext

import androidx.constraintlayout.motion.widget.MotionLayout

open class SimpleTransitionListener : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
    }

    /**
     * MotionLayout calls this when a KeyTrigger fires; it is left empty so triggers are ignored by
     * default.
     */
    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
