package de.jaltavo.core.ui.widget

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Binding adapter: registers [callback] with the bottom sheet behaviour of this view.
 */
fun View.setBottomSheetBehaviour(callback: BottomSheetBehavior.BottomSheetCallback) {
    BottomSheetBehavior.from(this).addBottomSheetCallback(callback)
}
