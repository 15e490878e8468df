package de.jaltavo.core.android.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The settled states of a bottom sheet, each with its BottomSheetBehavior state. */
enum class BottomSheetState(val value: Int) {
    EXPANDED(BottomSheetBehavior.STATE_EXPANDED),
    COLLAPSED(BottomSheetBehavior.STATE_COLLAPSED),
    HIDDEN(BottomSheetBehavior.STATE_HIDDEN),
    HALF_EXPANDED(BottomSheetBehavior.STATE_HALF_EXPANDED)
}
