/*
 * Extension that adapts BottomSheetBehavior's two-method callback to a single lambda that receives
 * only the new state.
 */
package de.jaltavo.core.android.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Calls [onStateChanged] with each new state of the sheet.
 */
fun <V : View> BottomSheetBehavior<V>.addStateChangedCallback(onStateChanged: (Int) -> Unit) {
    // This adds to the behavior's callbacks, so any callbacks already registered stay in place.
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = onStateChanged(newState)

        // Slide offsets are ignored.
        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    })
}
